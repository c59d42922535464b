// Play Core stand-in: 1 none, 2 available.
package com.google.android.play.core.appupdate;
public class AppUpdateInfo{int a;AppUpdateInfo(int x){a=x;}public int updateAvailability(){return a;}}
