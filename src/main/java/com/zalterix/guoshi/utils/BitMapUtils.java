/*
 * Turns a Bitmap into a JPEG file small enough for upload by re-encoding it in memory until it
 * fits, then writing the last encoding once.
 */
package com.zalterix.guoshi.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compressing images for upload.
 */
public class BitMapUtils {

    /**
     * Largest size of a compressed image, in bytes.
     */
    private static final int MAX_SIZE = 200 * 1024;

    /**
     * Writes bitmap as a JPEG of at most about 200 KB to a new file in the temporary (cache)
     * directory, lowering the quality as needed.
     */
    public static File compressImageToFile(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 10 from 100 and stops at 10, so a very large bitmap can still end up
        // above 200 KB; for example, 300 KB at quality 100 and 180 KB at 90 stops at 90.
        while (out.size() > MAX_SIZE && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // createTempFile uses the default temporary directory, and nothing here deletes the file
        // afterwards.
        File file = File.createTempFile("upload", ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file;
    }
}
