/*
 * Receives each button tap as a separate call; neither method takes an argument or returns a
 * value.
 */
package com.zalterix.sdk.live.lib.ui.listener;

/**
 * Clicks on the buttons of a two-button dialog.
 */
public interface OnTwoButtonClickListener {

    void onLeftClick();

    void onRightClick();
}
