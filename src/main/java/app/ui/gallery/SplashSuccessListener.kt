/*
 * Success listener for a Play Core task on the splash screen. It reads the result as AppUpdateInfo
 * and either starts the update flow for the splash activity or moves on to the home screen.
 */
package app.ui.gallery

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.tasks.OnSuccessListener
import id.utasidaj.wallpapermotogp.presentation.main.SplashActivity

class SplashSuccessListener<ResultT>(
    private val activity: SplashActivity,
    private val  appUpdateManager: AppUpdateManager
): OnSuccessListener<ResultT>{
    override fun onSuccess(result: ResultT) {
        // The unchecked cast throws ClassCastException if the task delivers any other result type.
        val appUpdateInfo: AppUpdateInfo = result as AppUpdateInfo
        // Only availability code 2 starts the update flow; every other value goes straight to
        // navigateToHome.
        if (appUpdateInfo.updateAvailability() == 2) {
            // The flow's result is delivered to the activity under updateRequestCode, so the
            // activity's result handling must check that code.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                1,
                activity,
                activity.updateRequestCode
            )
        } else {
            activity.navigateToHome()
        }
    }
}
