/*
 * Converts with the context's display density, rounding half up. At density 2.75, 10 dp gives 28
 * px (27.5 + 0.5), and 28 px gives 10 dp (10.18 + 0.5, truncated).
 */
package com.zalterix.sdk.ui.feedback;

import android.content.Context;

/**
 * dp / px conversion for UiMenuPlusView.
 */
public class MenuPlusUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
