/*
 * Builds an update prompt from a fixed layout, looking up its views once in the one-argument
 * constructor and handing them out through getters, so the caller fills in version text, release
 * notes and download progress. The only behaviour it wires itself is the underlined "no update"
 * text, which dismisses the dialog, plus the fixed size text from setSize. The other two
 * constructors skip inflating the layout, so on those instances every view field stays null.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.guoshi.R;

public class UpdateDialog extends Dialog {

    RelativeLayout mRelativeLayout;

    TextView mNoUpdateTextView;

    /**
     * Unlike the other views, this one has a setter; replacing it changes only the stored
     * reference, not the view shown in the layout.
     */
    TextView closeTextView;

    TextView mSizeTextView;

    TextView mQueryUpdateTextView;

    TextView mUpdateVersionTextView;

    TextView mUpdateInfoTextView;

    LinearLayout mProgressBarLinearLayout;

    TextView mCurrentProgressTextView;

    ProgressBar mProgress;

    /**
     * 按钮
     */
    public TextView getCloseTextView() {
        return closeTextView;
    }

    public void setCloseTextView(TextView closeTextView) {
        this.closeTextView = closeTextView;
    }

    /**
     * 设置大小
     */
    public void setSize() {
        // The text is fixed because the method takes no size argument; it needs the view found by
        // the one-argument constructor.
        mSizeTextView.setText("需要消耗12M流量，建议在WIFI环境下更新");
    }

    /**
     * 初始化信息
     */
    public UpdateDialog(Context context) {
        super(context, R.style.MaskDialog);
        setContentView(R.layout.widget_update_progress);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.call_rl);
        mNoUpdateTextView = (TextView) findViewById(R.id.no_update_tv);
        closeTextView = (TextView) findViewById(R.id.close_tv);
        mSizeTextView = (TextView) findViewById(R.id.info_size_tv);
        mQueryUpdateTextView = (TextView) findViewById(R.id.query_update_tv);
        mUpdateVersionTextView = (TextView) findViewById(R.id.update_version_tv);
        mUpdateInfoTextView = (TextView) findViewById(R.id.update_info_tv);
        mProgressBarLinearLayout = (LinearLayout) findViewById(R.id.progress_bar_ll);
        mCurrentProgressTextView = (TextView) findViewById(R.id.current_progress_tv);
        mProgress = (ProgressBar) findViewById(R.id.progressbar);

        //下划线
        mNoUpdateTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mNoUpdateTextView.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Neither this constructor nor the next calls setContentView, so the getters return null and
     * setSize cannot be used on such an instance.
     */
    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    protected UpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
        // A down event returns false without reaching Dialog's own handler, so it is never
        // consumed here; moves, ups and other actions keep the default behaviour.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }

    }

    /**
     * The dialog writes nothing into these views apart from the size text, so content and progress
     * come from the caller through these getters.
     */
    public RelativeLayout getmRelativeLayout() {
        return mRelativeLayout;
    }

    public TextView getmNoUpdateTextView() {
        return mNoUpdateTextView;
    }

    public TextView getmSizeTextView() {
        return mSizeTextView;
    }

    public TextView getmQueryUpdateTextView() {
        return mQueryUpdateTextView;
    }

    public TextView getmUpdateVersionTextView() {
        return mUpdateVersionTextView;
    }

    public TextView getmUpdateInfoTextView() {
        return mUpdateInfoTextView;
    }

    public TextView getmCurrentProgressTextView() {
        return mCurrentProgressTextView;
    }

    public LinearLayout getmProgressBarLinearLayout() {
        return mProgressBarLinearLayout;
    }

    public ProgressBar getmProgress() {
        return mProgress;
    }
}
