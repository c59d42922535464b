// Facebook ads stand-in: blank media view.
package com.facebook.ads;
import android.content.Context;
public class MediaView extends android.widget.FrameLayout{public MediaView(Context c){super(c);}public MediaView(Context c,android.util.AttributeSet s){super(c,s);}}
