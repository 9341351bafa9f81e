/*
 * Shows a list of playback speeds built from two string arrays, marks the entry equal to the
 * current speed, and reports the tapped entry to a listener. The caller sets the speed and the
 * listener and then calls show; the first show runs onCreate, which builds the rows and wires up
 * the adapter and the cancel button. Picking a row updates the adapter's selection, closes the
 * dialog, and then calls the listener with the row's index, its label and its speed parsed as a
 * float.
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
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍 控制界面 选择倍速
 */
public class BottomBookSpeedDialog extends Dialog {

    private static final String TAG = "BottomBookSpeedDialog";
    private Context mContext;

    TextView titleTextView;
    TextView cancelTextView;
    RecyclerView recyclerView;
    RelativeLayout noResultRl;
    /**
     * speedInfoArray and speedArray are read in parallel by index: entry i of speedInfoArray is
     * the label for the speed text in speedArray[i].
     */
    String[] speedInfoArray;
    String[] speedArray;
    /**
     * Row models appended by setDate; the adapter is built on this list.
     */
    private List<BottomSpeedResult> bottomSpeedResultList;
    /**
     * The row whose parsed value equals this exactly, by float ==, is marked selected; for
     * example, setSpeed(1.5f) matches a "1.5" entry.
     */
    private float mSpeed;
    public OnBookClickListener mOnBookClickListener;

    /**
     * This constructor and the theme one load the speed arrays and create the list; the protected
     * one leaves them null, so onCreate would throw if built that way.
     */
    public BottomBookSpeedDialog(Context context) {
        super(context, R.style.MaskDialog);
        GLog.e(TAG,"---BottomBookSpeedDialog--");
        this.mContext = context;
        speedInfoArray = mContext.getResources().getStringArray(R.array.audio_speed_info);
        speedArray = mContext.getResources().getStringArray(R.array.audio_speed);
        bottomSpeedResultList = new ArrayList<>();
    }

    public BottomBookSpeedDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        speedInfoArray = mContext.getResources().getStringArray(R.array.audio_speed_info);
        speedArray = mContext.getResources().getStringArray(R.array.audio_speed);
        bottomSpeedResultList = new ArrayList<>();
    }

    protected BottomBookSpeedDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Builds one row per speedArray entry, so speedInfoArray needs at least as many entries or
     * reading it throws; rows are appended, not replaced.
     */
    private void setDate() {
        for (int i = 0; i < speedArray.length; i++) {
            BottomSpeedResult bottomSpeedResult = new BottomSpeedResult();
            bottomSpeedResult.speed = Float.parseFloat(speedArray[i]);
            bottomSpeedResult.info = speedInfoArray[i];
            if (mSpeed == Float.parseFloat(speedArray[i])) {
                bottomSpeedResult.select = true;
            } else {
                bottomSpeedResult.select = false;
            }
            bottomSpeedResultList.add(bottomSpeedResult);
        }
    }

    /**
     * Only affects the rows if called before the first show, because onCreate builds them once
     * from this value.
     */
    public void setSpeed(float speed) {
        GLog.e(TAG,"---setSpeed--");
        this.mSpeed = speed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built-in outside-cancel is off; presses that nothing inside the dialog handles are
        // dismissed by onTouchEvent instead.
        this.setCanceledOnTouchOutside(false);
        GLog.e(TAG,"---onCreate--");
        setContentView(R.layout.widget_book_control_dialog);
        titleTextView = (TextView) findViewById(R.id.title_tv);
        cancelTextView = (TextView) findViewById(R.id.cancel_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        noResultRl = (RelativeLayout) findViewById(R.id.no_result_rl);

        // Rows must exist before the adapter below is created on the list.
        setDate();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置LayoutManager
        recyclerView.setLayoutManager(layoutManager);

        WidgetBookSpeedListAdapter speedListAdapter = new WidgetBookSpeedListAdapter(mContext, bottomSpeedResultList);
        recyclerView.setAdapter(speedListAdapter);
        speedListAdapter.setOnListClickListener(new WidgetBookSpeedListAdapter.OnSpeedClickListener() {
            @Override
            public void onSpeedClick(View view, int position) {
                // The listener gets the label and speed read again from the arrays at this
                // position, not from the row model.
                speedListAdapter.updateData(position);
                dismiss();
                if (mOnBookClickListener != null) {
                    mOnBookClickListener.onBookSpeedClick(position, speedInfoArray[position], Float.parseFloat(speedArray[position]));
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
        // A press that no view inside the dialog consumes ends up here; on ACTION_DOWN the dialog
        // closes and the event is reported as unhandled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    public interface OnBookClickListener {
        void onBookSpeedClick(int position, String speedInfo, float speed);
    }

    public void setOnBookClickListener(OnBookClickListener mOnBookClickListener) {
        this.mOnBookClickListener = mOnBookClickListener;
    }

}
