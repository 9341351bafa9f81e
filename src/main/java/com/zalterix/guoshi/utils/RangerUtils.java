/*
 * Static helpers for unit conversion, number and duration formatting, version comparison, phone
 * checks, asset reading and the dialer. The only shared state is the last click time read and
 * written by isFastClick, which every caller uses in common.
 */
package com.zalterix.guoshi.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Small static helpers used across the app: units, formatting, input checks and device state.
 */
public class RangerUtils {

    /**
     * Two calls closer together than this count as one fast click.
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 0 means no click yet, so the very first call never counts as fast.
     */
    private static long lastClickTime;

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Screen width in dp.
     */
    public static int getScreenWidthDp(Context context) {
        // For example, 1080 px at density 2.75 is 392.7, truncated to 392.
        return (int) (context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the previous call was less than a second ago; every call restarts the interval.
     */
    public static boolean isFastClick() {
        // elapsedRealtime keeps counting through wall-clock changes, so setting the clock cannot
        // make a click look fast or slow.
        long now = SystemClock.elapsedRealtime();
        // The timestamp is shared by every caller, so two different buttons tapped within a second
        // also count as one fast click.
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME;
        // The time is stored even for a fast click, so tapping steadily every 0.8 s keeps
        // returning true.
        lastClickTime = now;
        return fast;
    }

    /**
     * The app's version name, for example "2.3.3"; "" if it cannot be read.
     */
    public static String getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares two version names part by part as numbers, so "1.10.0" is newer than "1.9.2";
     * below 0 when a is older than b.
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Non-digit characters are stripped from each part, and a missing part counts as 0. So
            // "2.3.3-beta" against "2.3.3" compares 3 with 3 and is equal, and "2.3" equals
            // "2.3.0".
            String sa = i < pa.length ? pa[i].replaceAll("\\D", "") : "";
            String sb = i < pb.length ? pb[i].replaceAll("\\D", "") : "";
            // An empty part, as from "" or "1..2", counts as 0, so an empty a makes any non-zero b
            // newer.
            long x = sa.isEmpty() ? 0 : Long.parseLong(sa);
            long y = sb.isEmpty() ? 0 : Long.parseLong(sb);
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Drops trailing zeros and a trailing dot of a number: "12.50" gives "12.5", "12.0" gives "12".
     */
    public static String subZeroAndDot(String s) {
        // The dot check keeps whole numbers intact: without it "100" would lose its zeros and
        // become "1". A leading dot (".50") or null is also returned unchanged.
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * Rounds half up to two decimals, for example 12.345 gives 12.35.
     */
    public static double round(double value) {
        // Going through Double.toString makes 1.005 round to 1.01, where a BigDecimal built from
        // the double itself would see 1.00499... and give 1.0.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Size in megabytes with two decimals, for example 1572864 gives "1.50M".
     */
    public static String byte2M(long size) {
        // The default locale may use a comma, giving "1,50M".
        return String.format(Locale.getDefault(), "%.2fM", size / 1024f / 1024f);
    }

    public static String byte2M1(int size) {
        return byte2M(size);
    }

    /**
     * Opens the dialer with phone filled in.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Masks the middle four digits of a phone number: "13812345678" gives "138****5678".
     */
    public static String hideNumber(String phone) {
        // Anything of 11 or more characters is masked; a 12-character string keeps its last five
        // characters after the stars.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNum(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * Reads a text file from assets, "" if it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so the lines are joined with no separator. If
                // reading fails halfway, the part read so far is returned.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(int millis) {
        // Integer division drops the milliseconds: 59999 gives "00:59".
        return videoSecondToTime3(millis / 1000);
    }

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String videoSecondToTime3(long seconds) {
        if (seconds < 3600) {
            return videoSecondToTime1(seconds);
        }
        // For example, 3725 gives "1:02:05", with the hours not zero-padded.
        return String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Seconds as "mm:ss", minutes not capped: 3725 gives "62:05".
     */
    public static String videoSecondToTime1(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Length of a voice clip: 45 gives 45", 65 gives 1'05".
     */
    public static String videoSecondToTime(long seconds) {
        if (seconds < 60) {
            return seconds + "\"";
        }
        return String.format(Locale.getDefault(), "%d'%02d\"", seconds / 60, seconds % 60);
    }

    /**
     * Seconds as "hh:mm:ss", for example 3725 gives "01:02:05".
     */
    public static String secondToTime(long seconds) {
        // Hours are not capped at 24: 90000 gives "25:00:00".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
