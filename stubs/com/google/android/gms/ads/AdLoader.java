// Mobile Ads stand-in: blank native ads at once.
package com.google.android.gms.ads;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
public class AdLoader{
UnifiedNativeAd.OnUnifiedNativeAdLoadedListener n;AdListener l;public static class Builder{
AdLoader a=new AdLoader();public Builder(android.content.Context c,String u){}
public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener x){a.n=x;return this;}
public Builder withAdListener(AdListener x){a.l=x;return this;}public AdLoader build(){return a;}}
public void loadAd(AdRequest r){if(n!=null)n.onUnifiedNativeAdLoaded(new UnifiedNativeAd());if(l!=null)l.onAdLoaded();}
public void loadAds(AdRequest r,int c){while(c-->0)loadAd(r);}}
