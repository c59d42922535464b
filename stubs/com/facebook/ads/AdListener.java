// Facebook ads stand-in: ad callbacks.
package com.facebook.ads;
public interface AdListener{void onError(Ad a,AdError e);void onAdLoaded(Ad a);void onAdClicked(Ad a);void onLoggingImpression(Ad a);}
