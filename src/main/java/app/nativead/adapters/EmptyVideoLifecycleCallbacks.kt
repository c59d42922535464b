/*
 * Video lifecycle callbacks whose only override, onVideoEnd, just calls the base implementation.
 */
package app.nativead.adapters

import com.google.android.gms.ads.VideoController

class EmptyVideoLifecycleCallbacks : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
