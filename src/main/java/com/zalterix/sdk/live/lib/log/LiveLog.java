/*
 * A thin static wrapper over android.util.Log that passes tag and message unchanged at the same
 * level.
 */
package com.zalterix.sdk.live.lib.log;

import android.util.Log;

/**
 * Log of the live SDK, written to the platform log.
 */
public class LiveLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
