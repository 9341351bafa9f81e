/*
 * Builds and shows an AppCompat alert from a TwoButtonDialogBuilder. It maps the builder's two
 * buttons onto the alert's negative and positive buttons, and its two flags onto cancel and
 * Back-key handling.
 */
package com.zalterix.sdk.live.lib.utils;

import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.zalterix.sdk.live.lib.helper.TwoButtonDialogBuilder;
import com.zalterix.sdk.live.lib.ui.listener.OnTwoButtonClickListener;

/**
 * Dialogs of the live SDK.
 */
public class LiveDialogUtil {

    /**
     * Shows an alert with the builder's title, content and flags; the left button is the negative
     * one, the right the positive one, and each closes the dialog before telling the listener.
     */
    public static AlertDialog showTwoButtonDialog(TwoButtonDialogBuilder builder, OnTwoButtonClickListener listener) {
        // show() creates and displays the dialog in one step, and the returned dialog lets the
        // caller dismiss it later. The two flags combine: with isCancelable true and isCanKeyBack
        // false, a tap outside still cancels but Back does nothing; with isCancelable false,
        // neither of them cancels.
        return new AlertDialog.Builder(builder.getActivity())
                .setTitle(builder.getTitle())
                .setMessage(builder.getContent())
                .setNegativeButton(builder.getLeftButtonText(), (dialog, which) -> listener.onLeftClick())
                .setPositiveButton(builder.getRightButtonText(), (dialog, which) -> listener.onRightClick())
                .setCancelable(builder.isCancelable())
                // Consuming the Back key keeps the dialog open even when it is cancelable.
                .setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !builder.isCanKeyBack())
                .show();
    }
}
