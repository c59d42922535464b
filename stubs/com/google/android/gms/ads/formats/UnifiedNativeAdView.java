// Mobile Ads stand-in: ad view.
package com.google.android.gms.ads.formats;
import android.content.Context;
import android.view.View;
public class UnifiedNativeAdView extends android.widget.FrameLayout{
MediaView m;View a,i;UnifiedNativeAd n;public UnifiedNativeAdView(Context c){super(c);}
public UnifiedNativeAdView(Context c,android.util.AttributeSet s){super(c,s);}
public MediaView getMediaView(){return m;}public void setMediaView(MediaView x){m=x;}
public View getCallToActionView(){return a;}public void setCallToActionView(View x){a=x;}
public View getIconView(){return i;}public void setIconView(View x){i=x;}public void setNativeAd(UnifiedNativeAd x){n=x;}}
