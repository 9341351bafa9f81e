/*
 * Loading dialog with the RangerDialog style, whose message text is shown only after setText is
 * called. Touch-downs are swallowed without dismissing, while other touch events and key presses
 * go to the base Dialog.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalterix.guoshi.R;

public class LoadingDialog extends Dialog {
    private TextView mTextView;

    public LoadingDialog(Context context) {
        super(context, R.style.RangerDialog);
        setContentView(R.layout.ranger_ui_dialog_loading);
        // If the layout lacks android.R.id.message, mTextView stays null and both setText
        // overloads do nothing.
        mTextView = (TextView) this.findViewById(android.R.id.message);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setText(String text) {
        if (mTextView != null) {
            mTextView.setText(text);
            mTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes a string resource id instead of literal text and likewise makes the message visible.
     */
    public void setText(int textRes) {
        if (mTextView != null) {
            mTextView.setText(textRes);
            mTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN keeps the base Dialog handler from seeing the press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
