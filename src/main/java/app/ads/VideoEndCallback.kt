/*
 * Video lifecycle callback; its end handler only calls the base implementation.
 */
package app.ads

import com.google.android.gms.ads.VideoController

class VideoEndCallback : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
