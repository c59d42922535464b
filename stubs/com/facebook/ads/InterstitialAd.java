// Facebook ads stand-in: blank interstitial; show() reports it dismissed.
package com.facebook.ads;
public class InterstitialAd implements Ad{InterstitialAdListener l;boolean d;
public InterstitialAd(android.content.Context c,String p){}
public InterstitialAdLoadConfigBuilder buildLoadAdConfig(){return new InterstitialAdLoadConfigBuilder();}
public class InterstitialAdLoadConfigBuilder{
InterstitialLoadAdConfig c=new InterstitialLoadAdConfig();
public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener x){c.l=x;return this;}
public InterstitialLoadAdConfig build(){return c;}}
public static class InterstitialLoadAdConfig{InterstitialAdListener l;}
public void loadAd(){d=true;if(l!=null)l.onAdLoaded(this);}
public void loadAd(InterstitialLoadAdConfig c){if(c!=null)l=c.l;loadAd();}
public boolean isAdLoaded(){return d;}
public boolean show(){if(!d)return false;d=false;if(l!=null){l.onInterstitialDisplayed(this);l.onInterstitialDismissed(this);}return true;}
public void destroy(){}}
