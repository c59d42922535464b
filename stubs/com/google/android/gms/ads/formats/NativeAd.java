// Mobile Ads stand-in: ad image.
package com.google.android.gms.ads.formats;
public class NativeAd{public abstract static class Image{public abstract android.graphics.drawable.Drawable getDrawable();}}
