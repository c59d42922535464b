// Mobile Ads stand-in: blank interstitial; show() reports it closed.
package com.google.android.gms.ads;
public class InterstitialAd{
String u;AdListener l;boolean d;public InterstitialAd(android.content.Context c){}
public String getAdUnitId(){return u;}public void setAdUnitId(String s){u=s;}
public AdListener getAdListener(){return l;}public void setAdListener(AdListener a){l=a;}
public void loadAd(AdRequest r){d=true;if(l!=null)l.onAdLoaded();}
public boolean isLoaded(){return d;}public void show(){if(d){d=false;if(l!=null)l.onAdClosed();}}}
