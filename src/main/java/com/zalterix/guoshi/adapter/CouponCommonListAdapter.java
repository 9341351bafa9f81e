/*
 * Shows the user's coupons in RecyclerView rows built from the coupon_common_item layout, one per
 * element of the list passed to the constructor. onBindViewHolder writes the title, the amount
 * with a text size picked by its length, a scope label and a date range. It then styles the row
 * from the coupon status, setting the background, badge text and colours. The receive button
 * reports taps to an optional listener together with the row position.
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
import com.zalterix.guoshi.databinding.CouponCommonItemBinding;
import com.zalterix.guoshi.entity.coupon.MyCouponListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class CouponCommonListAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten with each holder as it is bound, so it refers to the row bound most recently;
     * onBindViewHolder reads it only within the same call.
     */
    ViewHolder holder;
    private Context context;
    CornerTransform cornerTransform;
    private List<MyCouponListResult.DataBean.RecordsBean> mListData;
    private CouponCommonListAdapter.OnListClickListener mOnListClickListener;

    public CouponCommonListAdapter(Context context , List<MyCouponListResult.DataBean.RecordsBean> listData) {
        this.mListData = listData;
        this.context = context;
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        CouponCommonItemBinding binding = DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.coupon_common_item,parent,false);
        return new CouponCommonListAdapter.ViewHolder(binding);
    }

    /**
     * The list is not changed here; the single-row notify is followed by notifyDataSetChanged,
     * which rebinds every row.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;
        MyCouponListResult.DataBean.RecordsBean model = mListData.get(position);
        this.holder.binding.setItemViewModel(model);
        if(!TextUtils.isEmpty(model.targetName)){
            this.holder.binding.titleTv.setText(model.targetName);
        }

        // If couponMoney is null, the amount text is cleared and the size keeps whatever the recycled row had.
        if(model.couponMoney != null){
            // info is the string form of couponMoney after RangerUtils.subZeroAndDot, and its
            // length after that call picks the text size.
            String info = RangerUtils.subZeroAndDot(model.couponMoney+"");
            this.holder.binding.amountTv.setText(info);
            // Example: a 6-character result such as "1000.5" drops to 18sp, while a 4-character
            // one such as "99.9" stays at 24sp.
            if(info.length() >= 6){
                this.holder.binding.amountTv.setTextSize(18f);
            }else{
                this.holder.binding.amountTv.setTextSize(24f);
            }
        }else{
            this.holder.binding.amountTv.setText("");
        }

        // A scope other than 1 or 2 leaves limitTv with the text the recycled row had.
        if(model.couponScope == 1){//优惠价范围（1全部商品，2指定商品）
            this.holder.binding.limitTv.setText("全品类优惠");
        }else if(model.couponScope == 2){
            this.holder.binding.limitTv.setText("单品类优惠");
        }
        // Example: both times give "start - end", only endTime gives " - end", and neither gives
        // an empty string that clears the recycled text.
        StringBuilder stringBuilder = new StringBuilder();
        if(!TextUtils.isEmpty(model.startTime)){
            stringBuilder.append(DateUtil.parseDate16(model.startTime));
        }
        if(!TextUtils.isEmpty(model.endTime)){
            stringBuilder.append(" - ");
            stringBuilder.append(DateUtil.parseDate16(model.endTime));
        }
        this.holder.binding.dataTv.setText(stringBuilder.toString());

        // Status 1 shows the receive button in black text; 2 and 3 hide it, show a badge with the
        // status word, grey the text and swap the background; other values keep the recycled row's
        // look.
        if(model.couponStatus == 1){//优惠券状态（1有效，2已使用，3过期）
            //有效
            this.holder.binding.couponItemLl.setBackgroundResource(R.mipmap.coupon_item_left);
            this.holder.binding.haveReceiveTv.setVisibility(View.GONE);
            this.holder.binding.noReceiveTv.setVisibility(View.VISIBLE);
            this.holder.binding.unitTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            this.holder.binding.amountTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            this.holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            this.holder.binding.limitTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            this.holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
        }else if(model.couponStatus == 2){
            //已使用
            this.holder.binding.couponItemLl.setBackgroundResource(R.mipmap.coupon_item_no_select);
            this.holder.binding.haveReceiveTv.setVisibility(View.VISIBLE);
            this.holder.binding.noReceiveTv.setVisibility(View.GONE);
            this.holder.binding.haveReceiveTv.setText("已使用");
            this.holder.binding.unitTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            this.holder.binding.amountTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            this.holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            this.holder.binding.limitTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            this.holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
        }else if(model.couponStatus == 3){
            //过期
            this.holder.binding.couponItemLl.setBackgroundResource(R.mipmap.coupon_item_no_select);
            this.holder.binding.haveReceiveTv.setVisibility(View.VISIBLE);
            this.holder.binding.noReceiveTv.setVisibility(View.GONE);
            this.holder.binding.haveReceiveTv.setText("已过期");
            this.holder.binding.unitTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            this.holder.binding.amountTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            this.holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            this.holder.binding.limitTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            this.holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
        }

        // The listener gets the position captured at this bind; rows with status 2 or 3 have this
        // button hidden.
        this.holder.binding.noReceiveTv.setOnClickListener(v -> {
            if(mOnListClickListener != null){
                mOnListClickListener.onButtonClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CouponCommonItemBinding binding;

        private ViewHolder(CouponCommonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(CouponCommonListAdapter.OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    /**
     * position is the index into the list passed to the constructor.
     */
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }
}
