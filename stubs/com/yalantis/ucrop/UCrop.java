// uCrop replacement: starts UCropActivity to crop an image to the chosen ratio.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.yalantis.ucrop.model.AspectRatio;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    static final String INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(INPUT_URI, source).putExtra(OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) { return new UCrop(source, destination); }

    public UCrop withOptions(Options options) {
        AspectRatio ratio = options.aspectRatio;
        if (ratio != null) {
            intent.putExtra(RATIO_X, ratio.getAspectRatioX()).putExtra(RATIO_Y, ratio.getAspectRatioY());
        }
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, UCropActivity.class), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) { return result.getParcelableExtra(OUTPUT_URI); }

    public static class Options {
        AspectRatio aspectRatio;

        /**
         * Keeps only the default ratio, where uCrop passes all of them for the user to pick from;
         * an index outside the array leaves no ratio.
         */
        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... ratios) {
            boolean inRange = selectedByDefault >= 0 && selectedByDefault < ratios.length;
            aspectRatio = inRange ? ratios[selectedByDefault] : null;
        }
    }
}
