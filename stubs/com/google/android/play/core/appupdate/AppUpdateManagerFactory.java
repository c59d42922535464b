// Play Core stand-in: no update unless a test sets one.
package com.google.android.play.core.appupdate;
import com.google.android.play.core.tasks.Task;
public final class AppUpdateManagerFactory{
private static boolean u;
public static AppUpdateManager create(android.content.Context c){return new M();}
public static void setUpdateAvailable(boolean b){u=b;}
private static class M implements AppUpdateManager{
public Task<AppUpdateInfo> getAppUpdateInfo(){return new Task<>(new AppUpdateInfo(u?2:1));}
public boolean startUpdateFlowForResult(AppUpdateInfo i,int t,android.app.Activity a,int r){a.startActivityForResult(new android.content.Intent("com.google.android.play.core.appupdate.UPDATE"),r);return true;}}}
