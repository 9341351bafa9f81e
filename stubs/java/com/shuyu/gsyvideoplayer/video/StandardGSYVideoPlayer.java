// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer of GSYVideoPlayer (not served
// here): the player with the standard controls. The controls are the subclass's own layout; the
// dialogs of the standard player (mobile-data tip, seek, volume, brightness) are not shown.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Player with the hooks of the standard controls.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /** Asks before playing on mobile data; subclasses show their own prompt. */
    public void showWifiDialog() {
    }

    /** The seek, volume and brightness dialogs are never shown, so there is nothing to close. */
    protected void dismissProgressDialog() {
    }

    protected void dismissVolumeDialog() {
    }

    protected void dismissBrightnessDialog() {
    }
}
