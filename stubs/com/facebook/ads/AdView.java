// Facebook ads stand-in: blank banner.
package com.facebook.ads;
public class AdView extends android.view.View{public AdView(android.content.Context c,String p,AdSize s){super(c);}public void loadAd(){}public void destroy(){}}
