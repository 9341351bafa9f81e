// Stand-in for com.shuyu.gsyvideoplayer.listener.LockClickListener of GSYVideoPlayer (not served
// here): told when the screen lock of the player is switched.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told that the lock button was clicked and whether the player is now locked.
 */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
