/*
 * Wraps a network-warning layout with confirm and cancel buttons, an info text and a checkbox,
 * none of which it wires itself. Callers fetch the views through the getters, attach their own
 * listeners and read the checkbox. It keeps Dialog's default cancel behaviour and refuses
 * touch-down events.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalterix.guoshi.R;

public class VideoNetworkDialog extends Dialog {

    Button mButton;

    Button mCancelButton;

    TextView mInfoTextView;

    CheckBox mCheckBox;

    /**
     * 按钮
     */
    public Button getButton() {
        return mButton;
    }

    public Button getCancelButton() {
        return mCancelButton;
    }

    /**
     * 初始化信息
     */
    public VideoNetworkDialog(Context context) {
        super(context, R.style.MaskDialog);
        setContentView(R.layout.widget_video_network_dialog);
        mButton = (Button) findViewById(R.id.network_click_bt);
        mCancelButton = (Button) findViewById(R.id.network_cancel_bt);
        mInfoTextView = (TextView) findViewById(R.id.info_tv);
        mCheckBox = (CheckBox) findViewById(R.id.checkbox);
    }

    /**
     * Skips setContentView, so every view field stays null unless filled through the setters.
     */
    public VideoNetworkDialog(Context context, int theme) {
        super(context, theme);
    }

    protected VideoNetworkDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch-down returns false before Dialog's own handler sees it; other actions use the
        // default.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }

    }

    /**
     * Returns the same field as getButton, so either name gives the same view.
     */
    public Button getmButton() {
        return mButton;
    }

    /**
     * Setters replace the stored reference only; the view shown in the layout is not swapped,
     * though later getter calls return the new object.
     */
    public void setmButton(Button mButton) {
        this.mButton = mButton;
    }

    public Button getmCancelButton() {
        return mCancelButton;
    }

    public void setmCancelButton(Button mCancelButton) {
        this.mCancelButton = mCancelButton;
    }

    public TextView getmInfoTextView() {
        return mInfoTextView;
    }

    public void setmInfoTextView(TextView mInfoTextView) {
        this.mInfoTextView = mInfoTextView;
    }

    public CheckBox getmCheckBox() {
        return mCheckBox;
    }

    public void setmCheckBox(CheckBox mCheckBox) {
        this.mCheckBox = mCheckBox;
    }
}
