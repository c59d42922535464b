/*
 * Shared ad settings: the provider switch, the AdMob unit IDs and Audience Network placements for
 * each ad format, targeting keywords, the interstitial click interval and how many native ads to
 * request.
 */
package app.ads

object AdsConstants {
    // "ADMOB" or any other value for Facebook Audience Network.
    var ADS_PROVIDER = "ADMOB"
    const val ADMOB_AD_UNIT = "ca-app-pub-3940256099942544/1033173712"
    const val ADMOB_BANNER_UNIT = "ca-app-pub-3940256099942544/6300978111"
    const val ADMOB_NATIVE_UNIT = "ca-app-pub-3940256099942544/2247696110"
    const val FACEBOOK_PLACEMENT = "IMG_16_9_APP_INSTALL#interstitial"
    const val FACEBOOK_BANNER_PLACEMENT = "IMG_16_9_APP_INSTALL#banner"
    const val FACEBOOK_NATIVE_PLACEMENT = "IMG_16_9_APP_INSTALL#native"
    const val KEYWORD_1 = "wallpaper"
    const val KEYWORD_2 = "motorcycle"
    const val KEYWORD_3 = "racing"
    const val KEYWORD_4 = "photo"
    const val KEYWORD_5 = "hd"
    // Every CLICK_INTERVAL-th click shows an interstitial first.
    const val CLICK_INTERVAL = 3
    /**
     * Number of AdMob native ads asked for in one loadAds call.
     */
    const val NATIVE_AD_COUNT = 5
}
