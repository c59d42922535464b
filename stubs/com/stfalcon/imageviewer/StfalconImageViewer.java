// Small replacement for StfalconImageViewer (not served here): a full-screen dialog showing the first image.
package com.stfalcon.imageviewer;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.stfalcon.imageviewer.loader.ImageLoader;
import java.util.List;
public class StfalconImageViewer<T>{
public static class Builder<T>{
private final Context c;private final List<T> l;private final ImageLoader<T> il;
public Builder(Context context,List<T> images,ImageLoader<T> imageLoader){c=context;l=images;il=imageLoader;}
public StfalconImageViewer<T> show(){
Dialog d=new Dialog(c,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
ImageView v=new ImageView(c);v.setScaleType(ImageView.ScaleType.FIT_CENTER);
d.setContentView(v,new ViewGroup.LayoutParams(-1,-1));
if(!l.isEmpty())il.loadImage(v,l.get(0));
d.show();return new StfalconImageViewer<>();}
}
}
