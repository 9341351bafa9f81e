/*
 * A plain value holder with fluent setters. Each setter stores its argument and returns this, so
 * calls can be chained, and the getters hand the same values to whatever shows the dialog. Texts
 * stay null until they are set, while cancelable and canKeyBack both start as true. Nothing here
 * creates, shows or validates a dialog, and no setter checks its argument.
 */
package com.zalterix.sdk.live.lib.helper;

import android.app.Activity;

/**
 * Holds the texts and flags of a two-button dialog; LiveDialogUtil.showTwoButtonDialog shows it.
 */
public class TwoButtonDialogBuilder {
    /**
     * The only value fixed at construction; getActivity returns it as given.
     */
    private final Activity activity;
    private String title;
    private String content;
    private String leftButtonText;
    private String rightButtonText;
    /**
     * True by default, so the dialog can be dismissed unless setCancelable(false) is called.
     */
    private boolean cancelable = true;
    /**
     * Stored separately from cancelable. This class does not combine the two flags, so the code
     * that reads them decides which one wins when they differ.
     */
    private boolean canKeyBack = true;

    public TwoButtonDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public TwoButtonDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public TwoButtonDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public TwoButtonDialogBuilder setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
        return this;
    }

    public TwoButtonDialogBuilder setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        return this;
    }

    /**
     * Whether a touch outside or the Back key may dismiss the dialog.
     */
    public TwoButtonDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Whether the Back key may dismiss the dialog.
     */
    public TwoButtonDialogBuilder setCanKeyBack(boolean canKeyBack) {
        this.canKeyBack = canKeyBack;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCanKeyBack() {
        return canKeyBack;
    }
}
