/*
 * Lists NoPayReasonEntity items as rows with a reason text and a checkbox that mirrors each
 * entity's select flag. A tap on a row reports its position through onReasonButtonClick. The
 * checkbox changes only when updateData rewrites the select flags and refreshes the rows, which
 * gives single selection.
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
import com.zalterix.guoshi.databinding.NoPayReasonItemBinding;
import com.zalterix.guoshi.entity.NoPayReasonEntity;

import java.util.List;

public class NoPayReasonItemAdapter extends RecyclerView.Adapter {
    private static final String TAG = "CouponTradingItemAdapter";
    private List<NoPayReasonEntity> mListData;
    private Context context;

    public NoPayReasonItemAdapter(Context context, List<NoPayReasonEntity> data) {
        this.mListData = data;
        this.context = context;
    }

    public void updateData(int poi) {
        // Only the entity at poi keeps select true: poi 1 in a 3-item list leaves index 1 checked,
        // and an out-of-range poi leaves all unchecked.
        for (int i = 0;i<mListData.size();i++){
            mListData.get(i).select = poi == i;
        }
        notifyItemChanged(poi);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoPayReasonItemBinding noPayReasonItemBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.no_pay_reason_item, parent, false);
        return new ViewHolder(noPayReasonItemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        NoPayReasonEntity entity = mListData.get(position);
        if (!TextUtils.isEmpty(entity.reason)){
            holder.binding.titleTv.setText(entity.reason);
        }
        // The checkbox is set in both cases, so a recycled row never keeps the state of the entity
        // it showed before.
        if (entity.select){
            holder.binding.checkbox.setChecked(true);
        } else {
            holder.binding.checkbox.setChecked(false);
        }

        // The listener receives the position captured when this row was bound; while no listener
        // is set, the tap has no effect.
        holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onReasonButtonClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private OnListClickListener mOnListClickListener;

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onReasonButtonClick(View view, int position);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private NoPayReasonItemBinding binding;

        private ViewHolder(NoPayReasonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
