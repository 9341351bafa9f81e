/*
 * Looks up the views of a coupon bottom sheet once and hands them out through getters. The dialog
 * sets no text, visibility or listener of its own. After construction the caller fills the count,
 * amount and list, switches between the list and the empty view, and wires the button.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

/**
 * 优惠券弹窗
 * <p>
 * Bottom sheet with a coupon count, an amount (hidden at first), the coupon list or its empty
 * view, and one action button; the caller fills them and sets the button's action.
 */
public class CouponDialog extends Dialog {

    private final RecyclerView mCouponRecyclerView;
    private final TextView mNumberTextView, mMoneyTextView, mReceiveButton;
    private final RelativeLayout mNoDataRelativeLayout;

    public CouponDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.widget_coupon_dialog);
        // Each view is looked up once after the layout is set, so every getter keeps returning the
        // same instance.
        mCouponRecyclerView = findViewById(R.id.recyclerView);
        mNumberTextView = findViewById(R.id.number_tv);
        mMoneyTextView = findViewById(R.id.money_tv);
        mReceiveButton = findViewById(R.id.receive_tv);
        mNoDataRelativeLayout = findViewById(R.id.no_data_rl);
    }

    public RecyclerView getCouponRecyclerView() {
        return mCouponRecyclerView;
    }

    public TextView getNumberTextView() {
        return mNumberTextView;
    }

    public TextView getMoneyTextView() {
        return mMoneyTextView;
    }

    public TextView getReceiveButton() {
        return mReceiveButton;
    }

    public RelativeLayout getmNoDataRelativeLayout() {
        return mNoDataRelativeLayout;
    }
}
