/*
 * init reads FLAG_DEBUGGABLE from the app's ApplicationInfo. Until init runs, the public isDebug
 * flag stays false.
 */
package com.zalterix.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Whether the app runs as a debug build.
 */
public class Debug {

    /**
     * True when the app is debuggable; set by init.
     */
    public static boolean isDebug;

    public static void init(Context context) {
        isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
