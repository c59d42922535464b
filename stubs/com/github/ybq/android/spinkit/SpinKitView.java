// SpinKit replacement: a plain indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ignores SpinKit style and color attributes, unlike the library, and shows the platform's default
 * indeterminate spinner.
 */
public class SpinKitView extends android.widget.ProgressBar {
    public SpinKitView(Context context) { this(context, null); }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
