/*
 * A Glide bitmap transformation that center-crops to the target size, paints the crop through a
 * rounded-rectangle mask and then squares off chosen corners. The radius and corner flags are read
 * both when drawing and when building the cache key. setExceptCorner must therefore be called
 * before the instance is handed to Glide, or cached results will not match the drawing.
 */
package com.zalterix.guoshi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that center-crops an image and rounds its corners; corners named in
 * setExceptCorner stay square.
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Leads the cache key, so the key also differs from those of other transformations whose
     * fields print the same.
     */
    private static final String ID = "com.zalterix.guoshi.utils.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    /**
     * @param radius corner radius in px
     */
    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Corners passed as true are not rounded.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the result exactly outWidth by outHeight, so the rounded rectangle
        // spans the whole target.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Pixels outside the rounded corners are left transparent, which shows only if the bitmap
        // keeps its alpha channel.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader is anchored at the canvas origin, so every shape drawn with this paint
        // shows the source pixels at their own position. This is what lets the corner squares
        // below line up seamlessly with the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners are painted over the rounded ones.
        if (exceptLeftTop) {
            // With radius 20 this square covers 0 to 20 on both axes, exactly the area the arc cut
            // away.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // For example, radius 12 with only the top-left corner excepted gives ID +
        // "12.0truefalsefalsefalse". equals, hashCode and the disk key all derive from this one
        // string, so they always agree.
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && key().equals(((CornerTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
