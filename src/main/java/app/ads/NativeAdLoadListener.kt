/*
 * Each loaded unified native ad is appended to AdsManager.unifiedNativeAds.
 */
package app.ads

import com.google.android.gms.ads.formats.UnifiedNativeAd

val NativeAdLoadListener = UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    AdsManager.unifiedNativeAds.add(it)
}
