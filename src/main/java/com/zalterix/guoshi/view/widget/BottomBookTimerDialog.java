/*
 * Shows a list of timer labels from one string array in the same layout the speed picker uses,
 * with the row at a preset index marked as selected, and reports the tapped row. The caller sets
 * the index and the listener before the first show, because onCreate then builds the rows once,
 * sets the title and wires up the adapter and the cancel button. Tapping a row updates the
 * adapter's selection, closes the dialog, and passes the row's index and label to the listener.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.WidgetBookSpeedListAdapter;
import com.zalterix.guoshi.entity.BottomSpeedResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍控制界面 定时播放
 */
public class BottomBookTimerDialog extends Dialog {

    private Context mContext;

    TextView titleTextView;
    TextView cancelTextView;
    RecyclerView recyclerView;
    RelativeLayout noResultRl;
    String[] timerInfoArray;
    private List<BottomSpeedResult> bottomSpeedResultList;
    public BottomBookTimerDialog.OnBookClickListener mOnBookClickListener;
    /**
     * Index of the preselected row; it starts at 0, so the first row is marked unless
     * setSelectPosition says otherwise, and an index outside the array marks none.
     */
    private int mPosition;

    /**
     * The public constructors load the timer labels and create the list; the protected constructor
     * leaves them null, so onCreate would fail for dialogs built with it.
     */
    public BottomBookTimerDialog(Context context) {
        super(context, R.style.MaskDialog);
        this.mContext = context;
        timerInfoArray = mContext.getResources().getStringArray(R.array.audio_timer_info);
        bottomSpeedResultList = new ArrayList<>();
    }

    public BottomBookTimerDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        timerInfoArray = mContext.getResources().getStringArray(R.array.audio_timer_info);
        bottomSpeedResultList = new ArrayList<>();
    }

    protected BottomBookTimerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Has an effect only before the first show, since the rows are built in onCreate.
     */
    public void setSelectPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Selection is chosen by index rather than by value; for example, mPosition 2 marks the third
     * label. Rows carry only a label and a selection flag.
     */
    private void setDate() {
        for (int i = 0; i < timerInfoArray.length; i++) {
            BottomSpeedResult bottomSpeedResult = new BottomSpeedResult();
            bottomSpeedResult.info = timerInfoArray[i];
            if (i == mPosition) {
                bottomSpeedResult.select = true;
            } else {

                bottomSpeedResult.select = false;
            }
            bottomSpeedResultList.add(bottomSpeedResult);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.widget_book_control_dialog);
        titleTextView = (TextView) findViewById(R.id.title_tv);
        cancelTextView = (TextView) findViewById(R.id.cancel_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        noResultRl = (RelativeLayout) findViewById(R.id.no_result_rl);

        setDate();
        // The title is set in code because this layout is shared with the speed picker.
        titleTextView.setText("定时播放");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置LayoutManager
        recyclerView.setLayoutManager(layoutManager);

        WidgetBookSpeedListAdapter speedListAdapter = new WidgetBookSpeedListAdapter(mContext, bottomSpeedResultList);
        recyclerView.setAdapter(speedListAdapter);
        speedListAdapter.setOnListClickListener(new WidgetBookSpeedListAdapter.OnSpeedClickListener() {
            @Override
            public void onSpeedClick(View view, int position) {
                // The selection is updated before the dialog closes; the listener then gets the
                // label at the same index.
                speedListAdapter.updateData(position);
                dismiss();
                if (mOnBookClickListener != null) {
                    mOnBookClickListener.onBookTimerClick(position,timerInfoArray[position]);
                }
            }
        });

        cancelTextView.setOnClickListener(view -> {
            dismiss();
        });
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
        // On ACTION_DOWN, a press that no view inside the dialog consumed closes the dialog and is
        // reported as unhandled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    public interface OnBookClickListener {
        /**
         * position is the tapped row's index, and the string is timerInfoArray at that index.
         */
        void onBookTimerClick(int position, String speedInfo);
    }

    public void setOnBookClickListener(BottomBookTimerDialog.OnBookClickListener mOnBookClickListener) {
        this.mOnBookClickListener = mOnBookClickListener;
    }


}
