/*
 * Shows a dialog listing the reasons from the no_pay_reason string array and reports the one the
 * user picks. The constructor turns each array entry into an unselected entity, gives the list to
 * the adapter and registers itself for row taps. A tap stores that row's text in reason. The
 * cancel_bt button later passes that text to the OnButtonClickListener, while click_bt only closes
 * the dialog.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.NoPayReasonItemAdapter;
import com.zalterix.guoshi.entity.NoPayReasonEntity;

import java.util.ArrayList;
import java.util.List;

public class CancelPayReasonDialog extends Dialog implements NoPayReasonItemAdapter.OnListClickListener {
    /**
     * Only this constructor inflates the layout and wires the views. The other two leave the
     * button fields null, so getButton and getCancelButton return null for dialogs built through
     * them.
     */
    public CancelPayReasonDialog(Context context) {
        super(context, R.style.MaskDialog);
        setContentView(R.layout.widget_cancle_pay_reason_dialog);
        mButton = (Button) findViewById(R.id.click_bt);
        mCancelButton = (Button) findViewById(R.id.cancel_bt);
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        reasonArray = context.getResources().getStringArray(R.array.no_pay_reason);
        reasonEntityList = new ArrayList<>();
        // Each array entry becomes one entity, so list positions equal array positions.
        // onReasonButtonClick relies on this to map a tapped row back to its text.
        for (int i = 0; i < reasonArray.length; i++) {
            NoPayReasonEntity reasonEntity = new NoPayReasonEntity();
            reasonEntity.reason = reasonArray[i];
            reasonEntity.select = false;
            reasonEntityList.add(reasonEntity);
        }

        noPayReasonItemAdapter = new NoPayReasonItemAdapter(context, reasonEntityList);
        mRecyclerView.setAdapter(noPayReasonItemAdapter);
        noPayReasonItemAdapter.setOnListClickListener(this);
        noPayReasonItemAdapter.notifyDataSetChanged();

        mButton.setOnClickListener(v -> {
            dismiss();
        });
        mCancelButton.setOnClickListener(v -> {
            // Until a row is tapped, reason is still null, so the listener is not called and a
            // toast asks for a choice. The dialog stays open in both cases, which leaves dismissal
            // to the listener.
            if (!TextUtils.isEmpty(reason)) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.getSelectInfo(reason);
                }
            } else {
                Toast.makeText(context, "请选择一个原因", Toast.LENGTH_SHORT).show();
            }
        });
    }

    Button mButton;
    Button mCancelButton;
    NoPayReasonItemAdapter noPayReasonItemAdapter;
    String[] reasonArray;

    List<NoPayReasonEntity> reasonEntityList;
    private String reason;

    public CancelPayReasonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CancelPayReasonDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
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
        // A down event that no child view consumed is reported as unhandled and does not reach
        // Dialog's own touch handling. Every other action goes to the base class.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onTouchEvent(event);
    }


    private OnButtonClickListener mOnButtonClickListener;

    public void setOnListClickListener(OnButtonClickListener onButtonClickListener) {
        this.mOnButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onReasonButtonClick(View view, int position) {
        // The selection is kept as the tapped row's text, so reason always reflects the last tap.
        // For example, tapping row 2 and then row 0 leaves the text of entry 0.
        if (noPayReasonItemAdapter != null) {
            noPayReasonItemAdapter.updateData(position);
        }
        if (reasonEntityList != null && reasonEntityList.size() > 0) {
            reason = reasonEntityList.get(position).reason;
        }
    }

    public interface OnButtonClickListener {
        void getSelectInfo(String reason);
    }

}
