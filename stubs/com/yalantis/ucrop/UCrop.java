// Small replacement for uCrop (not served here): starts UCropActivity to crop an image to the chosen ratio.
package com.yalantis.ucrop;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.yalantis.ucrop.model.AspectRatio;
public class UCrop{
public static final int REQUEST_CROP=69;
static final String IN="com.yalantis.ucrop.InputUri",OUT="com.yalantis.ucrop.OutputUri",X="com.yalantis.ucrop.AspectRatioX",Y="com.yalantis.ucrop.AspectRatioY";
private final Intent i=new Intent();
private UCrop(Uri s,Uri d){i.putExtra(IN,s).putExtra(OUT,d);}
public static UCrop of(Uri source,Uri destination){return new UCrop(source,destination);}
public UCrop withOptions(Options o){AspectRatio r=o.r;if(r!=null)i.putExtra(X,r.getAspectRatioX()).putExtra(Y,r.getAspectRatioY());return this;}
public void start(Activity a){a.startActivityForResult(i.setClass(a,UCropActivity.class),REQUEST_CROP);}
public static Uri getOutput(Intent result){return result.getParcelableExtra(OUT);}
public static class Options{
AspectRatio r;
public void setAspectRatioOptions(int selectedByDefault,AspectRatio... ratios){r=selectedByDefault>=0&&selectedByDefault<ratios.length?ratios[selectedByDefault]:null;}
}
}
