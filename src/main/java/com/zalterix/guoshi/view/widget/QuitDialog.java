/*
 * Shows a small two-button dialog for quitting. The query_tv view only closes the dialog. The
 * cancel_tv view calls the registered quit callback and leaves closing to that callback. Only the
 * single-argument constructor inflates the layout and wires the buttons.
 */
package com.zalterix.guoshi.view.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.R;

/**
 * 退出
 *
 */
public class QuitDialog extends Dialog {
    
    TextView queryTextView, mCancelTextView;
    private OnClickListener mOnClickListener;

    public QuitDialog(Context context) {
        super(context, R.style.MaskDialog);
        setContentView(R.layout.widget_quit_dialog);

        queryTextView = findViewById(R.id.query_tv);
        mCancelTextView = findViewById(R.id.cancel_tv);

        // This button closes the dialog without notifying the listener.
        queryTextView.setOnClickListener(view1 -> dismiss());

        // This button does nothing if no listener is set, and it does not dismiss the dialog
        // itself.
        mCancelTextView.setOnClickListener(view1 -> {
            if (mOnClickListener != null){
                mOnClickListener.quit();
            }
        });

    }

    protected QuitDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public QuitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void show() {
        super.show();
    }

    public void dismiss() {
        super.dismiss();
    }

    /**
     * Returning false for ACTION_DOWN skips Dialog's default handling of that event. Other actions
     * go to super, which may cancel the dialog on an outside touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){

            case MotionEvent.ACTION_DOWN:
                return false;

            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnClickListener {
        void quit();
    }

    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Replaces any earlier listener. Passing null makes cancel_tv a no-op.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
