// Stand-in for com.smarx.notchlib.NotchScreenManager of NotchScreenTool (not served here): tells
// whether the screen has a notch. It answers at once that it has none.
package com.smarx.notchlib;

import android.app.Activity;

/**
 * Notch queries; every screen counts as one without a notch.
 */
public class NotchScreenManager {

    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    private NotchScreenManager() {
    }

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    public void getNotchInfo(Activity activity, INotchScreen.NotchScreenCallback callback) {
        // The activity is ignored, while the library reads any notch from its window.
        callback.onResult(new INotchScreen.NotchScreenInfo());
    }
}
