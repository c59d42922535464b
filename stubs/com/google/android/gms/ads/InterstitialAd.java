// Mobile Ads stand-in: blank interstitial; show() reports it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    String adUnitId;
    AdListener adListener;
    boolean loaded;

    public InterstitialAd(Context context) {}
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdRequest request) {
        loaded = true;
        // Reports loaded at once; the real ad loads over the network first.
        if (adListener != null) adListener.onAdLoaded();
    }

    public boolean isLoaded() { return loaded; }

    public void show() {
        if (loaded) {
            loaded = false;
            if (adListener != null) adListener.onAdClosed();
        }
    }
}
