// Mobile Ads stand-in: blank media view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows no ad media, unlike the library's MediaView.
 */
public class MediaView extends android.widget.FrameLayout {
    public MediaView(Context context) { super(context); }
    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }
}
