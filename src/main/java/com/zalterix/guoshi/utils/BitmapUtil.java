/*
 * Decodes a picked image in two passes over its content stream. A bounds-only decode gives the
 * full size, a sampled decode loads fewer pixels, and a final scale fits the box exactly.
 */
package com.zalterix.guoshi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reading images picked by the user.
 */
public class BitmapUtil {

    /**
     * Decodes the image at uri scaled down, keeping its aspect ratio, to fit within maxWidth by
     * maxHeight; a smaller image keeps its size.
     */
    public static Bitmap getResizedBitmap(Context context, Uri uri, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled in and no pixels are loaded, so even a very large
        // photo costs no bitmap memory here.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // A power-of-two sample size first, then an exact scale.
        int sampleSize = 1;
        // Doubles while both halved sides still reach the box, so the sampled image is never
        // smaller than the box. For 4000x3000 into 1000x1000 it stops at 2 (2000x1500), then scale
        // min(0.5, 0.667) = 0.5 gives 1000x750.
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        // The stream is opened again because the bounds pass consumed the first one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
