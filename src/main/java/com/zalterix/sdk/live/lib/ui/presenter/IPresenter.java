/*
 * The single callback lets a screen stop its presenter's work when the screen is destroyed.
 */
package com.zalterix.sdk.live.lib.ui.presenter;

/**
 * A presenter that is told when its screen is destroyed.
 */
public interface IPresenter {

    void onDestroy();
}
