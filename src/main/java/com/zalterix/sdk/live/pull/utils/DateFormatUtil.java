/*
 * Formats epoch milliseconds as 24-hour HH:mm in the default time zone, so 1:07 pm shows as 13:07.
 * Each call builds its own SimpleDateFormat.
 */
package com.zalterix.sdk.live.pull.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the live chat.
 */
public class DateFormatUtil {

    /**
     * Hours and minutes of a time in milliseconds, e.g. "09:05".
     */
    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }
}
