// Mobile Ads stand-in: loads blank native ads at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    AdListener adListener;

    public static class Builder {
        AdLoader adLoader = new AdLoader();

        public Builder(Context context, String adUnitId) {}

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            adLoader.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adLoader.adListener = listener;
            return this;
        }

        public AdLoader build() { return adLoader; }
    }

    public void loadAd(AdRequest request) {
        // Delivers a blank ad at once; the real loader fetches over the network and answers later.
        if (nativeAdListener != null) nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        if (adListener != null) adListener.onAdLoaded();
    }

    public void loadAds(AdRequest request, int count) {
        while (count-- > 0) loadAd(request);
    }
}
