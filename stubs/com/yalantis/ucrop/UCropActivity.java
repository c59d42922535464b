// uCrop's UCropActivity replacement: centre-crops the source to the ratio and saves it, no UI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.OUTPUT_URI);
        try {
            // Decodes the URI's path as a file, so only file URIs work; uCrop opens the URI
            // through a content resolver.
            Bitmap source = BitmapFactory.decodeFile(input.getPath());
            if (source == null) throw new IOException("cannot decode " + input);
            int sourceWidth = source.getWidth();
            int sourceHeight = source.getHeight();
            int width = sourceWidth;
            int height = sourceHeight;
            float ratioX = intent.getFloatExtra(UCrop.RATIO_X, 0);
            float ratioY = intent.getFloatExtra(UCrop.RATIO_Y, 0);
            if (ratioX > 0 && ratioY > 0) {
                if (sourceWidth * ratioY > sourceHeight * ratioX) {
                    width = Math.max(1, Math.round(sourceHeight * ratioX / ratioY));
                } else {
                    height = Math.max(1, Math.min(sourceHeight, Math.round(sourceWidth * ratioY / ratioX)));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (sourceWidth - width) / 2, (sourceHeight - height) / 2,
                    width, height);
            try (OutputStream out = new FileOutputStream(output.getPath())) {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("cannot encode");
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.OUTPUT_URI, output));
        } catch (IOException e) {
            // Failures give RESULT_CANCELED with no error; uCrop returns UCrop.RESULT_ERROR with
            // the error attached.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
