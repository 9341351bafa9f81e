/*
 * Callback for the controller's four buttons. Each method receives the tapped view, so one
 * listener can act on it directly.
 */
package com.britevo.player.listener;

import android.view.View;

/**
 * Told of the taps on the video controller's buttons.
 */
public interface IControllerListener {

    void onScreenButtonClick(View view);

    void onResolutionButtonClick(View view);

    void onSpeedButtonClick(View view);

    void onTimingButtonClick(View view);
}
