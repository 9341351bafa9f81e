/*
 * fastblur copies the bitmap and reads its pixels into one array. It runs boxBlur over every row
 * and then every column, three times, and writes the array back. boxBlur works through a single
 * scratch buffer sized for the longer side.
 */
package com.zalterix.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Bitmap effects.
 */
public class ImageUtils {

    /**
     * Returns a blurred copy of the bitmap: three passes of a box blur of the given radius in
     * pixels, horizontal then vertical, which come close to a Gaussian blur.
     */
    public static Bitmap fastblur(Context context, Bitmap source, int radius) {
        // The source is left untouched; the mutable ARGB_8888 copy gives one int per pixel, in the
        // layout the channel shifts below expect.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // A radius below 1 or an empty image returns the unblurred copy, which is still a new
        // bitmap.
        if (radius < 1 || w == 0 || h == 0) {
            return bitmap;
        }
        int[] pixels = new int[w * h];
        // One buffer serves every row (w long) and column (h long), because boxBlur copies its
        // line into it before writing the results back.
        int[] buffer = new int[Math.max(w, h)];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            for (int y = 0; y < h; y++) {
                // Rows start at y * w with step 1; columns start at x with step w.
                boxBlur(pixels, y * w, 1, w, radius, buffer);
            }
            for (int x = 0; x < w; x++) {
                boxBlur(pixels, x, w, h, radius, buffer);
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Blurs one row or column of n pixels starting at start, step apart, in place: each channel
     * becomes the mean over the window of radius pixels on each side, clamped at the edges.
     */
    private static void boxBlur(int[] pixels, int start, int step, int n, int radius, int[] buffer) {
        for (int i = 0; i < n; i++) {
            buffer[i] = pixels[start + i * step];
        }
        // Each mean divides by the full window, clamped repeats included; radius 2 gives a window
        // of 5.
        int window = 2 * radius + 1;
        long a = 0, r = 0, g = 0, b = 0;
        // Primes the sums for pixel 0. Indexes below 0 repeat the first pixel and those past n - 1
        // repeat the last, so radius 2 with n 3 sums p0, p0, p0, p1, p2.
        for (int i = -radius; i <= radius; i++) {
            int p = buffer[Math.min(Math.max(i, 0), n - 1)];
            a += p >>> 24;
            r += (p >> 16) & 0xff;
            g += (p >> 8) & 0xff;
            b += p & 0xff;
        }
        for (int i = 0; i < n; i++) {
            pixels[start + i * step] = (int) (a / window) << 24 | (int) (r / window) << 16
                    | (int) (g / window) << 8 | (int) (b / window);
            // Slides the window: the pixel leaving at i - radius, clamped to 0, is dropped, and
            // the one entering at i + radius + 1, clamped to n - 1, is added. Reading from buffer
            // rather than pixels keeps means already written out of later sums.
            int out = buffer[Math.max(i - radius, 0)];
            int in = buffer[Math.min(i + radius + 1, n - 1)];
            a += (in >>> 24) - (out >>> 24);
            r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
            g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
            b += (in & 0xff) - (out & 0xff);
        }
    }
}
