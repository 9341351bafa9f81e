/*
 * Bottom dialog with a title, a list and a query text view, which the caller fills through the
 * three getters. Only the one-argument constructor sets the layout and finds these views; with the
 * other constructors the getters return null. A press that no view inside consumes closes the
 * dialog on ACTION_DOWN.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

public class BottomListDialog extends Dialog {

    TextView titleTextView;
    TextView queryTextView;
    RecyclerView recyclerView;
    public BottomListDialog(Context context) {
        super(context, R.style.MaskDialog);
        setContentView(R.layout.widget_bottom_list_dialog);
        titleTextView = (TextView) findViewById(R.id.title_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        queryTextView = (TextView) findViewById(R.id.query_tv);
    }

    public BottomListDialog(Context context, int theme) {
        super(context, theme);
    }

    protected BottomListDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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

    /**
     * The views returned are the ones on screen, so text or an adapter set on them appears in the
     * dialog.
     */
    public TextView getTitle() {
        return titleTextView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getQueryTextView() {
        return queryTextView;
    }
}
