/*
 * Tracks an Audience Network interstitial for an AdsManager. Each event is logged through Timber
 * when a tree is planted. Displaying sets the shared isInterstitialShowing flag, and dismissing
 * clears it and runs the host's close callback.
 */
package app.ads

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import timber.log.Timber

class FacebookInterstitialListener(private val host: AdsManager) :
    InterstitialAdListener {
    override fun onAdClicked(ad: Ad?) {
        if (Timber.treeCount() > 0) {
            Timber.d("inters ad clicked")
        }
    }

    override fun onAdLoaded(ad: Ad?) {
        if (Timber.treeCount() > 0) {
            Timber.d("fb inters ad loaded")
        }
    }

    override fun onError(ad: Ad?, error: AdError?) {
        if (Timber.treeCount() > 0) {
            // A null error throws here, but only while logging is enabled.
            Timber.d("inters ad error : ${error!!.errorMessage}")
        }
    }

    override fun onInterstitialDismissed(ad: Ad?) {
        if (Timber.treeCount() > 0) {
            Timber.d("inters ad dismissed")
        }
        AdsManager.isInterstitialShowing = false
        host.adCloseCallback?.onAdClosed()
    }

    override fun onInterstitialDisplayed(ad: Ad?) {
        if (Timber.treeCount() > 0) {
            Timber.d("inters ad displayed")
        }
        AdsManager.isInterstitialShowing = true
        // The next ad starts loading as soon as this one is displayed, not when it is dismissed.
        host.fbInterstitial?.loadAd()
    }

    override fun onLoggingImpression(ad: Ad?) {
        if (Timber.treeCount() > 0) {
            Timber.d("inters ad loggin impression")
        }
    }
}
