/*
 * Dialog in the action-sheet style that shows a call layout and hands its container view to the
 * caller. Only the one-argument constructor sets the layout and finds the container; with the
 * other constructors getRelativeLayout returns null. A press that no inner view consumes closes
 * the dialog on ACTION_DOWN.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.zalterix.guoshi.R;

/**
 * 拨打电话对话框
 */
public class CallPhoneDialog extends Dialog {

    RelativeLayout mRelativeLayout;

    public CallPhoneDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.widget_call_phone_dialog);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.call_rl);
    }

    public CallPhoneDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CallPhoneDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    public RelativeLayout getRelativeLayout() {
        return mRelativeLayout;
    }

}
