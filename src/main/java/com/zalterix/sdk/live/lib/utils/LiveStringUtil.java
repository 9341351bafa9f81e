/*
 * Null-safe string tests. A string of spaces such as " " is not empty for isEmpty but is not valid
 * for isValid.
 */
package com.zalterix.sdk.live.lib.utils;

/**
 * String checks of the live SDK.
 */
public class LiveStringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * True when s holds something other than blanks.
     */
    public static boolean isValid(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
