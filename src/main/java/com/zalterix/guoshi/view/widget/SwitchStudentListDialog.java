/*
 * Shows a dialog with a RecyclerView and a sum TextView that callers reach through the getters to
 * fill in. Only the one-argument constructor sets the layout and finds the views; the other two
 * leave both fields null, so their getters return null.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

public class SwitchStudentListDialog extends Dialog {

    RecyclerView recyclerView;

    TextView sumTextView;

    public SwitchStudentListDialog(Context context) {
        super(context, R.style.MaskDialog);
        // Content is set in the constructor, not in onCreate, so the views exist right after
        // construction, before show.
        setContentView(R.layout.widget_switch_list_dialog);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        sumTextView = (TextView) findViewById(R.id.sum_tv);
    }

    public SwitchStudentListDialog(Context context, int theme) {
        // No layout is set and no views are found here, so both getters return null for dialogs
        // built this way.
        super(context, theme);
    }

    protected SwitchStudentListDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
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
        // Any touch reaching the dialog itself closes it
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    public TextView getSumTextView() {
        return sumTextView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

}
