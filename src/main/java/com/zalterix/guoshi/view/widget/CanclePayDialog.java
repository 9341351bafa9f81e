/*
 * Shows a confirm dialog with two buttons, click_bt and cancel_bt, and attaches no behaviour to
 * them. Callers get the buttons through getButton and getCancelButton and set their own listeners.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.Button;

import com.zalterix.guoshi.R;

public class CanclePayDialog extends Dialog {
    /**
     * The layout is inflated only here; the other constructors leave both button fields null.
     */
    public CanclePayDialog(Context context) {
        super(context, R.style.MaskDialog);
        setContentView(R.layout.widget_cancle_pay_dialog);
        mButton = (Button) findViewById(R.id.click_bt);
        mCancelButton = (Button) findViewById(R.id.cancel_bt);
    }

    Button mButton;
    Button mCancelButton;

    public CanclePayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CanclePayDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public Button getButton() {
        return mButton;
    }

    public Button getCancelButton() {
        return mCancelButton;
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
        // A down event that no view consumed is returned as unhandled and does not reach Dialog's
        // default touch handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onTouchEvent(event);
    }

}
