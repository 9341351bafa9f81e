/*
 * Uses the system resources, so no Context is needed. At density 1.5, 3 dp gives 5 px (4.5 + 0.5).
 */
package com.zalterix.sdk.utils;

import android.content.res.Resources;

/**
 * Size conversion with the screen's density.
 */
public class SizeUtils {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
