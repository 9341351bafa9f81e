// Stand-in: the live player and the user-info check and collect screens belong to the live service,
// which cannot be had here, so every route opens LiveUnavailableActivity, which says so.
package com.zalterix.sdk.live.pull.manager;

import android.app.Activity;
import android.content.Intent;

import com.zalterix.sdk.live.pull.ui.activity.LiveUnavailableActivity;

public class ActivityRouter {

    /**
     * Every route returns the same explicit intent to LiveUnavailableActivity with no extras;
     * callers start it themselves.
     */
    public static Intent createLiveIntent(Activity activity) {
        return new Intent(activity, LiveUnavailableActivity.class);
    }

    /**
     * Delegates to createLiveIntent, so the returned intent cannot tell the check route from the
     * collect or live route.
     */
    public static Intent createUserInfoCheckIntent(Activity activity) {
        return createLiveIntent(activity);
    }

    public static Intent createUserInfoCollectIntent(Activity activity) {
        return createLiveIntent(activity);
    }
}
