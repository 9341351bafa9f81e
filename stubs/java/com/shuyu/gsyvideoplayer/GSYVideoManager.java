// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager of GSYVideoPlayer (not served here): leaves
// the window fullscreen of a player.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Player-wide actions.
 */
public class GSYVideoManager {

    private GSYVideoManager() {
    }

    /**
     * Closes the fullscreen player shown over the activity's content, if any; returns whether one
     * was closed (so a back press is used up).
     */
    public static boolean backFromWindowFull(Context context) {
        // The context must itself be an Activity in this stub, unlike GSYVideoPlayer, which
        // unwraps a ContextWrapper to reach the activity.
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof GSYVideoPlayer
                    && ((GSYVideoPlayer) content.getChildAt(i)).onBackFullscreen()) {
                return true;
            }
        }
        return false;
    }
}
