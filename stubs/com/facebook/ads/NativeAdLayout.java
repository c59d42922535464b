// Facebook ads stand-in: ad layout.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeAdLayout extends android.widget.FrameLayout {
    public NativeAdLayout(Context context) { super(context); }
    public NativeAdLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
