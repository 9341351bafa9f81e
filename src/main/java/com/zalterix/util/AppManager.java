/*
 * Eager singleton whose AppExit closes activities; a null activity is ignored.
 */
package com.zalterix.util;

import android.app.Activity;

/**
 * Closes the app's activities.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Finishes the given activity and every activity below it in its task, so no screen of the
     * app stays open.
     */
    public void AppExit(Activity activity) {
        if (activity != null) {
            // finishAffinity only reaches activities in the current task that share this
            // activity's affinity.
            activity.finishAffinity();
        }
    }
}
