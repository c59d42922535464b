// Facebook ads stand-in: blank native ad.
package com.facebook.ads;
import android.view.View;
public class NativeAd implements Ad{NativeAdListener l;boolean d;
public NativeAd(android.content.Context c,String p){}
public NativeAdLoadConfigBuilder buildLoadAdConfig(){return new NativeAdLoadConfigBuilder();}
public class NativeAdLoadConfigBuilder{NativeLoadAdConfig c=new NativeLoadAdConfig();
public NativeAdLoadConfigBuilder withAdListener(NativeAdListener x){c.l=x;return this;}
public NativeLoadAdConfig build(){return c;}}
public static class NativeLoadAdConfig{NativeAdListener l;}
public void loadAd(NativeLoadAdConfig c){if(c!=null)l=c.l;d=true;if(l!=null)l.onAdLoaded(this);}
public boolean isAdLoaded(){return d;}public boolean isAdInvalidated(){return false;}
public String getAdvertiserName(){return"";}public String getAdBodyText(){return"";}public String getAdSocialContext(){return"";}public String getAdCallToAction(){return"";}public String getSponsoredTranslation(){return "Sponsored";}
public boolean hasCallToAction(){return false;}
public void registerViewForInteraction(View v,MediaView m,java.util.List<View> c){}public void destroy(){}}
