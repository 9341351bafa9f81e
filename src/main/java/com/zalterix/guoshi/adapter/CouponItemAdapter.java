/*
 * Lists coupons in rows of the coupon_item layout, where the data-binding model supplies the
 * content and only the receive button's click is wired in code. updateData sets the select flag on
 * one item and updateDataAll sets it on every item, and each then rebinds the rows. Nothing in
 * this class clears select, so once set it stays set for this list.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CouponItemBinding;
import com.zalterix.guoshi.entity.coupon.CouponListResult;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponItemAdapter extends RecyclerView.Adapter {
    private static final String TAG = "CouponItemAdapter";
    private Context context;
    private List<CouponListResult.DataBean> mListData;
    private CouponItemAdapter.OnListClickListener mOnListClickListener;

    public CouponItemAdapter(Context context,List<CouponListResult.DataBean> listData) {
        this.mListData = listData;
        this.context = context;
    }

    /**
     * Only the item whose index equals position is marked; a position outside 0 to size - 1
     * matches no index and marks nothing.
     */
    public void updateData(int position) {
        for(int j = 0;j < mListData.size();j++){
            if(position == j){
                mListData.get(j).select = true;
            }
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    //全部标记为选中
    public void updateDataAll() {
        // An empty list marks nothing and the rebind changes no rows.
        for(int j = 0;j < mListData.size();j++){
            mListData.get(j).select = true;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        CouponItemBinding binding = DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.coupon_item,parent,false);
        return new CouponItemAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponItemAdapter.ViewHolder viewHolder = (CouponItemAdapter.ViewHolder) holder;
        CouponListResult.DataBean model = mListData.get(position);
        // No view is set directly here; the row's content comes from the layout's bindings to
        // model.
        viewHolder.binding.setItemViewModel(model);
        // Reports the position captured at this bind.
        viewHolder.binding.noReceiveTv.setOnClickListener(v -> {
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
        private CouponItemBinding binding;

        private ViewHolder(CouponItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(CouponItemAdapter.OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onCouponButtonClick(View view, int position);
    }
}
