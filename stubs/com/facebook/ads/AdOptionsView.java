// Facebook ads stand-in: ad options view.
package com.facebook.ads;
public class AdOptionsView extends android.widget.LinearLayout{public AdOptionsView(android.content.Context c,NativeAd a,NativeAdLayout l){super(c);}}
