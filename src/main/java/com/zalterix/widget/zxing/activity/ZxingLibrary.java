/*
 * Keeps the screen's display metrics in one static field for the code views to read.
 * initDisplayOpinion must run before they use it, because the field is null until then.
 */
package com.zalterix.widget.zxing.activity;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Set-up of the code views: the screen they are drawn for.
 */
public class ZxingLibrary {

    /**
     * Display metrics of the screen, recorded by initDisplayOpinion.
     */
    public static DisplayMetrics displayMetrics;

    /**
     * Records the activity's display metrics for the code views.
     */
    public static void initDisplayOpinion(Activity activity) {
        displayMetrics = activity.getResources().getDisplayMetrics();
    }
}
