// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener of GSYVideoPlayer (not
// served here): told the playing position.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Told the progress of the video: percent played, percent buffered, position and duration in ms.
 */
public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
