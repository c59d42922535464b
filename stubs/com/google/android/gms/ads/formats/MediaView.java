// Mobile Ads stand-in: blank media view.
package com.google.android.gms.ads.formats;
import android.content.Context;
public class MediaView extends android.widget.FrameLayout{public MediaView(Context c){super(c);}public MediaView(Context c,android.util.AttributeSet s){super(c,s);}}
