/*
 * Gives the account tests a click that clears the app's double-tap guard before each tap and then
 * runs the main looper, so every tap is handled even when taps come in quick succession.
 */
package com.zalterix.guoshi.account;

import android.os.Looper;
import android.view.View;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.utils.RangerUtils;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the start and account tests. */
abstract class AccountTestBase extends AppTestBase {

    /**
     * Clicks as a user would after a pause: the app's double-tap guard keeps its last tap time in
     * a static field that outlives the test's clock, so it is cleared first.
     */
    static void click(View view) {
        try {
            setStatic(RangerUtils.class, "lastClickTime", 0L);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs the work the click posted to the main thread, so callers can assert right after.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
