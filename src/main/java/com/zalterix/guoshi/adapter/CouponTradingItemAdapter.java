/*
 * Lets the user choose a coupon during a purchase in rows of the coupon_trading_item layout, each
 * showing title, scope, amount, date range and a checkbox that mirrors the item's select flag. Row
 * taps are reported through the listener. updateData toggles the tapped item, clears all the
 * others and rebinds, so after each call at most one item is selected and the checkboxes follow
 * the flags.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CouponTradingItemBinding;
import com.zalterix.guoshi.entity.coupon.CouponListResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

/**
 * 交易时选择优惠券的列表
 */
public class CouponTradingItemAdapter extends RecyclerView.Adapter {
    private static final String TAG = "CouponTradingItemAdapter";
    private Context context;
    private List<CouponListResult.DataBean> mListData;
    private CouponTradingItemAdapter.OnListClickListener mOnListClickListener;

    public CouponTradingItemAdapter(Context context,List<CouponListResult.DataBean> listData) {
        this.mListData = listData;
        this.context = context;
    }

    // 切换该项的选中状态并清除之前各项的选中，返回该项是否被选中
    public boolean updateData(int position) {
        // Example: with item 1 selected, updateData(1) clears it and returns false, while
        // updateData(2) clears item 1, sets item 2 and returns true; a position outside the list
        // clears every item and returns false.
        boolean selecTrue = false;
        for(int j = 0;j < mListData.size();j++){
            if(position != j){
                mListData.get(j).select = false;
                continue;
            }
            if(mListData.get(position).select){
                mListData.get(j).select = false;
            }else{
                mListData.get(j).select = true;
                selecTrue = true;
            }
            continue;
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
        return selecTrue;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        CouponTradingItemBinding binding = DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.coupon_trading_item,parent,false);
        return new CouponTradingItemAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponTradingItemAdapter.ViewHolder viewHolder = (CouponTradingItemAdapter.ViewHolder) holder;
        CouponListResult.DataBean model = mListData.get(position);
        viewHolder.binding.setItemViewModel(model);

        if(!TextUtils.isEmpty(model.targetName)){
            viewHolder.binding.titleTv.setText(model.targetName);
        }

        // Scope 1 is labelled single-category and 2 all-category; other values keep the recycled
        // text.
        if(model.couponScope == 1){
            viewHolder.binding.limitTv.setText("单品类优惠");
        }else if(model.couponScope == 2){
            viewHolder.binding.limitTv.setText("全品类优惠");
        }

        // A null couponMoney leaves amountTv unwritten, so the row keeps whatever text the view
        // already had.
        if(model.couponMoney != null){
            viewHolder.binding.amountTv.setText(RangerUtils.subZeroAndDot(model.couponMoney+""));
        }
        // Example: both times give "start - end", only endTime gives " - end", and neither gives
        // an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if(!TextUtils.isEmpty(model.startTime)){
            stringBuilder.append(DateUtil.parseDate16(model.startTime));
        }
        if(!TextUtils.isEmpty(model.endTime)){
            stringBuilder.append(" - ");
            stringBuilder.append(DateUtil.parseDate16(model.endTime));
        }
        viewHolder.binding.dataTv.setText(stringBuilder.toString());

        // Set from select on every bind, so after updateData's rebind each box shows its item's
        // flag.
        viewHolder.binding.checkbox.setChecked(model.select);
        // The whole row is the tap target, and it reports the position captured at this bind.
        viewHolder.binding.container.setOnClickListener(v -> {
            if(mOnListClickListener != null){
                mOnListClickListener.onCouponButtonClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CouponTradingItemBinding binding;

        private ViewHolder(CouponTradingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(CouponTradingItemAdapter.OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onCouponButtonClick(View view, int position);
    }
}
