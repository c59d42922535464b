// Play Core stand-in: no update unless a test sets one.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManagerFactory {
    private static boolean updateAvailable;

    public static AppUpdateManager create(Context context) { return new Manager(); }
    public static void setUpdateAvailable(boolean available) { updateAvailable = available; }

    private static class Manager implements AppUpdateManager {
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return new Task<>(new AppUpdateInfo(updateAvailable ? 2 : 1));
        }

        /**
         * Ignores info and updateType and always returns true; Play Core instead launches Play's
         * own update screen, not this intent.
         */
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent("com.google.android.play.core.appupdate.UPDATE"), requestCode);
            return true;
        }
    }
}
