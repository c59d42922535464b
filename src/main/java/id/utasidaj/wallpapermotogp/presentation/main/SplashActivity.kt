/*
 * Launch screen. It asks the Play update manager for update info, hands success and failure to
 * listeners, and then moves on to HomeActivity.
 */
package id.utasidaj.wallpapermotogp.presentation.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.gallery.SplashFailureListener
import app.ui.gallery.SplashSuccessListener
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import id.utasidaj.wallpapermotogp.R
import org.jetbrains.anko.startActivity

class SplashActivity : AppCompatActivity() {

    /**
     * Request code expected back from the update flow.
     */
    val updateRequestCode = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(SplashSuccessListener(this, appUpdateManager))
            .addOnFailureListener(SplashFailureListener(this))
    }

    // Whatever the update flow ends with, the app goes on.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code do nothing here.
        if (requestCode == updateRequestCode) {
            navigateToHome()
        }
    }

    fun navigateToHome() {
        startActivity<HomeActivity>()
        // finish removes the splash, so Back from the home screen does not return to it.
        finish()
    }
}
