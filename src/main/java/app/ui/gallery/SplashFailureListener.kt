/*
 * Play Core task failure listener that ignores the exception and moves the splash screen on with
 * navigateToHome.
 */
package app.ui.gallery

import com.google.android.play.core.tasks.OnFailureListener
import id.utasidaj.wallpapermotogp.presentation.main.SplashActivity

class SplashFailureListener(
    private val activity: SplashActivity
) : OnFailureListener{
    override fun onFailure(e: Exception) {
        activity.navigateToHome()
    }
}
