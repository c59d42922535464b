/*
 * Logs native Audience Network ad events through Timber when at least one tree is planted. The
 * load event is the only one checked against anything else: it is compared with the shared
 * AdsManager.nativeAd.
 */
package app.ads

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import timber.log.Timber

class FanNativeAdListener : NativeAdListener {
    override fun onAdClicked(ad: Ad?) {
        // With no tree planted, the log call is skipped entirely.
        if (Timber.treeCount() > 0) {
            Timber.d("fan native clicked ")
        }
    }

    override fun onAdLoaded(ad: Ad?) {
        // Load events for any ad other than the current AdsManager.nativeAd are ignored.
        if (AdsManager.nativeAd != ad) {
            return
        }
        if (Timber.treeCount() > 0) {
            Timber.d("fan native loaded ")
        }
    }

    override fun onError(ad: Ad?, adError: AdError?) {
        if (Timber.treeCount() > 0) {
            // A null adError throws here when logging is enabled.
            Timber.d("fan native error : ${adError!!.errorMessage} ")
        }
    }

    override fun onLoggingImpression(ad: Ad?) {
        if (Timber.treeCount() > 0) {
            Timber.d("fan native loggin impression ")
        }
    }

    override fun onMediaDownloaded(ad: Ad?) {
        if (Timber.treeCount() > 0) {
            Timber.d("fan native media downloaded ")
        }
    }
}
