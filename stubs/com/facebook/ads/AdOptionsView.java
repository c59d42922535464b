// Facebook ads stand-in: ad options view.
package com.facebook.ads;

import android.content.Context;

public class AdOptionsView extends android.widget.LinearLayout {
    /**
     * Both ads are ignored; the real view shows their AdChoices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) { super(context); }
}
