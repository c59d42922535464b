// Mobile Ads stand-in: ad view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class UnifiedNativeAdView extends android.widget.FrameLayout {
    MediaView mediaView;
    View callToActionView;
    View iconView;
    UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context) { super(context); }
    public UnifiedNativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }
    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView mediaView) { this.mediaView = mediaView; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getIconView() { return iconView; }
    public void setIconView(View view) { iconView = view; }
    /**
     * Only stores the ad; the real view also tracks its clicks and impressions.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) { this.nativeAd = nativeAd; }
}
