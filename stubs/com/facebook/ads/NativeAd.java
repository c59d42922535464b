// Facebook ads stand-in: blank native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeAd implements Ad {
    NativeAdListener listener;
    boolean loaded;

    public NativeAd(Context context, String placementId) {}
    public NativeAdLoadConfigBuilder buildLoadAdConfig() { return new NativeAdLoadConfigBuilder(); }

    public class NativeAdLoadConfigBuilder {
        NativeLoadAdConfig config = new NativeLoadAdConfig();

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            config.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() { return config; }
    }

    public static class NativeLoadAdConfig {
        NativeAdListener listener;
    }

    public void loadAd(NativeLoadAdConfig config) {
        if (config != null) listener = config.listener;
        loaded = true;
        // Reports a load at once, unlike the real ad, which fetches it first.
        if (listener != null) listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() { return loaded; }
    public boolean isAdInvalidated() { return false; }
    public String getAdvertiserName() { return ""; }
    public String getAdBodyText() { return ""; }
    public String getAdSocialContext() { return ""; }
    public String getAdCallToAction() { return ""; }
    public String getSponsoredTranslation() { return "Sponsored"; }
    public boolean hasCallToAction() { return false; }
    /**
     * Registers nothing, so no clicks or impressions are tracked.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {}
    public void destroy() {}
}
