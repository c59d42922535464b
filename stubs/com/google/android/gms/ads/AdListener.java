// Mobile Ads stand-in: ad callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdLoaded() {}
}
