// StfalconImageViewer replacement: a full-screen dialog showing the first image.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import com.stfalcon.imageviewer.loader.ImageLoader;
import java.util.List;

public class StfalconImageViewer<T> {
    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public StfalconImageViewer<T> show() {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            dialog.setContentView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Only the first image is shown, without the real viewer's paging and zoom; an empty
            // list leaves the screen black.
            if (!images.isEmpty()) imageLoader.loadImage(imageView, images.get(0));
            dialog.show();
            return new StfalconImageViewer<>();
        }
    }
}
