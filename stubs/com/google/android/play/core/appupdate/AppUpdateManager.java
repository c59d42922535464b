// Play Core stand-in: update manager.
package com.google.android.play.core.appupdate;
public interface AppUpdateManager{com.google.android.play.core.tasks.Task<AppUpdateInfo> getAppUpdateInfo();boolean startUpdateFlowForResult(AppUpdateInfo i,int t,android.app.Activity a,int r);}
