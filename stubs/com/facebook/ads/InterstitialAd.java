// Facebook ads stand-in: blank interstitial; show() reports it dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    InterstitialAdListener listener;
    boolean loaded;

    public InterstitialAd(Context context, String placementId) {}

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public class InterstitialAdLoadConfigBuilder {
        InterstitialLoadAdConfig config = new InterstitialLoadAdConfig();

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            config.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() { return config; }
    }

    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;
    }

    public void loadAd() {
        loaded = true;
        // Reports a load at once, on the calling thread, whereas the real ad loads over the
        // network and reports later.
        if (listener != null) listener.onAdLoaded(this);
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config != null) listener = config.listener;
        loadAd();
    }

    public boolean isAdLoaded() { return loaded; }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    public void destroy() { loaded = false; }
}
