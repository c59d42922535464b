// Facebook ads stand-in: blank banner.
package com.facebook.ads;

import android.content.Context;

public class AdView extends android.view.View {
    public AdView(Context context, String placementId, AdSize adSize) { super(context); }
    /**
     * Does nothing; the real view requests a banner.
     */
    public void loadAd() {}
    public void destroy() {}

    // A blank banner 50dp high, as the banner sizes in use are.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), Math.round(50 * getResources().getDisplayMetrics().density));
    }
}
