/*
 * Builds a player view in code: a full-size video view, with a full-size controller stacked over
 * it, inside this frame. The controller is given the video view to drive.
 */
package com.britevo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.britevo.player.widget.BDCloudVideoView;

/**
 * A video player view: the video view with the controller drawn over it and bound to it. The
 * context must be an Activity, as the controller requires.
 */
public class RangerBaseVideoPlayer extends FrameLayout {

    public RangerBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        BDCloudVideoView videoView = new BDCloudVideoView(context);
        RangerVideoController controller = new RangerVideoController(context);
        controller.setMediaPlayerControl(videoView);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so the frame draws it above the video and offers it touches first.
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
