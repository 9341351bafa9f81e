/*
 * Wraps android.util.Log with one process-wide minimum priority. It starts at VERBOSE, so every d,
 * i and e call is logged.
 */
package com.zalterix.util;

import android.util.Log;

/**
 * Logging through android.util.Log that drops the messages below a set level.
 */
public class GLog {

    private static int level = Log.VERBOSE;

    /**
     * Sets the lowest priority logged (a Log constant); Log.ASSERT silences d, i and e.
     */
    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void d(String tag, String msg) {
        // Log priorities rise from DEBUG through INFO to ERROR, and a message passes when the set
        // level is at or below its own. With level INFO, d is dropped while i and e are logged.
        if (level <= Log.DEBUG) {
            // String.valueOf makes a null msg print as "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
