// Mobile Ads stand-in: blank native ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    VideoController videoController = new VideoController();

    /**
     * Always null; a real ad gives its own.
     */
    public String getCallToAction() { return null; }
    public NativeAd.Image getIcon() { return null; }
    public VideoController getVideoController() { return videoController; }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
