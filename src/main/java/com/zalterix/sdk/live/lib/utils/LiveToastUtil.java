/*
 * Shows the string resource resId as a long-duration toast in the given context.
 */
package com.zalterix.sdk.live.lib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the live SDK.
 */
public class LiveToastUtil {

    public static void showLongToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
