// Google Mobile Ads stand-in (not served here): ad callbacks.
package com.google.android.gms.ads;
public abstract class AdListener{public void onAdClosed(){}public void onAdFailedToLoad(int e){}public void onAdFailedToLoad(LoadAdError e){}public void onAdLoaded(){}}
