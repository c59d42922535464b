/*
 * Handles AdMob interstitial events for an AdsManager: events are logged through Timber only when
 * a tree is planted, and closing clears the shared showing flag and runs the host's close
 * callback.
 */
package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import timber.log.Timber

class AdmobInterstitialListener(private val host: AdsManager, private val request: AdRequest) :
    AdListener() {
    override fun onAdClosed() {
        if (Timber.treeCount() > 0) {
            Timber.d("inters ad closed")
        }
        AdsManager.isInterstitialShowing = false
        host.adCloseCallback?.onAdClosed()
        // Reloading with the request given at construction prepares the next interstitial as soon
        // as one closes.
        host.admobInterstitial?.loadAd(request)
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        if (Timber.treeCount() > 0) {
            Timber.e("admob failed to load inters ad : $errorCode")
        }
    }

    override fun onAdLoaded() {
        if (Timber.treeCount() > 0) {
            Timber.d("admob inters ad loaded")
        }
    }
}
