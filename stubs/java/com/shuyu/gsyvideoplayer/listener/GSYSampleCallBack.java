// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack of GSYVideoPlayer (not served
// here): the player's events, each doing nothing unless overridden. objects holds the video
// title and the player.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Receiver of the player's events; override the ones of interest.
 */
public class GSYSampleCallBack {

    /** The video is loaded and starts (or waits, without start-after-prepared). */
    public void onPrepared(String url, Object... objects) {
    }

    /** Playing was asked for without a video to play. */
    public void onClickStartError(String url, Object... objects) {
    }

    /** The video played to its end. */
    public void onAutoComplete(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
