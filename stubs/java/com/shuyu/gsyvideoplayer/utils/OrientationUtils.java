// Stand-in for com.shuyu.gsyvideoplayer.utils.OrientationUtils of GSYVideoPlayer (not served
// here): turns the activity between portrait and landscape for the player. It follows no
// orientation sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Screen orientation helper of a player.
 */
public class OrientationUtils {

    private final Activity mActivity;

    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        // The player is ignored, unlike the library's OrientationUtils, which keeps it and starts
        // a sensor listener that turns the screen with the device.
        mActivity = activity;
    }

    /** Turning with the device follows the sensor, which this stand-in does not watch. */
    public void setEnable(boolean enable) {
    }

    /** Switches to landscape from portrait, and back. */
    public void resolveByClick() {
        mActivity.setRequestedOrientation(isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Returns to portrait when in landscape. */
    public void backToProtVideo() {
        if (isLandscape()) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** There is no sensor listener to let go of. */
    public void releaseListener() {
    }

    private boolean isLandscape() {
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
