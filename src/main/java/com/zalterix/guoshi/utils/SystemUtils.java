/*
 * Reads the display metrics of an activity's window and renders views, attached or not, into
 * bitmaps. Those bitmaps can then be inserted into the system gallery.
 */
package com.zalterix.guoshi.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen metrics and images made from views, for sharing and saving.
 */
public class SystemUtils {

    public static DisplayMetrics getWindowDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Lays view out at exactly width by height px (it need not be attached) and draws it into a new
     * bitmap.
     */
    public static Bitmap generateImageFromView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Without measure and layout, a view that was never attached has zero size and draws
        // nothing.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Adds bitmap to the system gallery; false if it could not be stored.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // The timestamp gives each saved image its own title; insertImage returns null when the
        // insert fails, which becomes false here.
        String title = "guoshi_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null) != null;
    }
}
