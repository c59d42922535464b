/*
 * Places banners, shows Audience Network interstitials, runs the consent check and loads native
 * ads. requestConsent stores the caller's callback and the consent information on the instance,
 * then hands the instance to listener objects that reach back through it; the companion's
 * loadConsentForm does the same for the form. Native ads land in companion fields, so one screen's
 * load serves every other, and the shown and isInterstitialShowing flags are global too.
 */
package app.ads

import android.app.Activity
import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import app.util.callback.AdCloseCallback
import app.utils.local.LocalDataSource
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.facebook.ads.AdSize as FBAdSize
import com.facebook.ads.AdView as FBAdView
import com.facebook.ads.InterstitialAd as FBInterstitialAd

/**
 * Holds one ad screen's banner, interstitials and consent state (Koin makes one for each); the
 * native ads in the companion are shared by all screens.
 */
class AdsManager(val prefs: LocalDataSource) {

    var adView: AdView? = null
    var admobInterstitial: InterstitialAd? = null
    var fbInterstitial: FBInterstitialAd? = null
    var adCloseCallback: AdCloseCallback? = null
    var consentInformation: ConsentInformation? = null
    // Run once the consent step is over.
    var consentCallback: (() -> Unit)? = null

    /**
     * Adds the AdMob banner to the layout before loading it, and keeps it in adView so the owner
     * can reach it later.
     */
    fun bindAdmobBanner(layout: LinearLayoutCompat) {
        val banner = AdView(layout.context)
        banner.adSize = AdSize.BANNER
        banner.adUnitId = AdsConstants.ADMOB_BANNER_UNIT
        layout.addView(banner)
        banner.loadAd(AdRequest.Builder().build())
        adView = banner
    }

    /**
     * The Audience Network banner is added and loaded but not kept in any field.
     */
    fun bindFacebookBanner(layout: LinearLayoutCompat) {
        val banner = FBAdView(layout.context, AdsConstants.FACEBOOK_BANNER_PLACEMENT, FBAdSize.BANNER_HEIGHT_50)
        layout.addView(banner)
        banner.loadAd()
    }

    /**
     * With a loaded interstitial, sets the global shown flag and shows it; with none, the callback
     * runs at once so the caller never waits.
     */
    fun showFacebookThen(callback: AdCloseCallback) {
        val interstitial = fbInterstitial
        if (interstitial != null && interstitial.isAdLoaded) {
            shown = true
            interstitial.show()
        } else {
            callback.onAdClosed()
        }
    }

    fun requestConsent(activity: Activity, callback: () -> Unit) {
        // Stored before the request starts so that the listeners which finish the consent step can
        // find it through the owner.
        consentCallback = callback
        val information = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation = information
        information.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(),
            ConsentFormShowListener(this, activity), ConsentInfoListener(this))
    }

    fun loadNativeAds(context: Context) {
        AdLoader.Builder(context, AdsConstants.ADMOB_NATIVE_UNIT)
            .forUnifiedNativeAd(NativeAdLoadListener)
            .withAdListener(AdFailureListener())
            .build()
            .loadAds(AdRequest.Builder().build(), AdsConstants.NATIVE_AD_COUNT)
        // The Audience Network native ad is published to the companion before its load completes,
        // so readers can see an ad that is not loaded yet.
        val fanNativeAd = NativeAd(context, AdsConstants.FACEBOOK_NATIVE_PLACEMENT)
        nativeAd = fanNativeAd
        fanNativeAd.loadAd(fanNativeAd.buildLoadAdConfig().withAdListener(FanNativeAdListener()).build())
    }

    companion object {
        var isInterstitialShowing = false
        var shown = false
        val unifiedNativeAds = mutableListOf<UnifiedNativeAd>()
        var nativeAd: NativeAd? = null

        fun loadConsentForm(owner: AdsManager, activity: Activity) {
            UserMessagingPlatform.loadConsentForm(activity, ConsentFormLoadListener(owner, activity),
                ConsentFormLoadFailureListener(owner))
        }
    }
}
