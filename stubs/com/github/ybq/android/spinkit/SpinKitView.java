// Small replacement for SpinKit (not served here): a plain indeterminate ProgressBar.
package com.github.ybq.android.spinkit;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
public class SpinKitView extends ProgressBar{
public SpinKitView(Context c){this(c,null);}
public SpinKitView(Context c,AttributeSet a){super(c,a);setIndeterminate(true);}
}
