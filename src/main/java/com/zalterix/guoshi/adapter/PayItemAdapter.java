/*
 * Shows a list of payment options and marks one of them as selected. Each row is inflated through
 * data binding, and each bind reads the item's name, type and select flag to set the title, logo,
 * checkbox and background. Row taps are only reported to the listener with the row's position. The
 * selection changes only when updateData rewrites the select flags in the shared list and rebinds.
 * The list is held by reference, so caller edits to it show after the next notify.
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
import com.zalterix.guoshi.databinding.PayTypeItemBinding;
import com.zalterix.guoshi.entity.PayItemEntity;

import java.util.List;

public class PayItemAdapter extends RecyclerView.Adapter {

    private static final String TAG = "PayItemAdapter";

    private Context context;

    private List<PayItemEntity> mListData;

    public PayItemAdapter(@NonNull Context context, List<PayItemEntity> list) {
        this.mListData = list;
        this.context = context;
    }

    /**
     * Makes position the only selected entry by setting select to true there and false everywhere
     * else, so at most one row is selected afterwards. A position outside 0..size-1 leaves every
     * entry unselected. notifyDataSetChanged rebinds all rows, so the previously selected row also
     * redraws without its highlight.
     */
    public void updateData(int position) {
        for (int i = 0; i < mListData.size(); i++) {
            if (position == i) {
                mListData.get(i).select = true;
            } else {
                mListData.get(i).select = false;
            }
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PayTypeItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.pay_type_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        PayItemEntity data = mListData.get(position);
        // The checkbox only displays state, so taps fall through to the container listener and its
        // checked state comes only from data.select.
        viewHolder.binding.checkbox.setClickable(false);
        viewHolder.binding.checkbox.setEnabled(false);
        // An empty or null name leaves whatever title the reused view already shows.
        if (!TextUtils.isEmpty(data.name)) {
            viewHolder.binding.titleTv.setText(data.name);
        }
        // Types 1, 2 and 3 each pick one of three logos; any other value leaves the image view as
        // it was.
        if (data.type == 1) {
            viewHolder.binding.logoIv.setImageResource(R.mipmap.pay_ali_logo);
        } else if (data.type == 2) {
            viewHolder.binding.logoIv.setImageResource(R.mipmap.pay_wx_logo);
        } else if (data.type == 3) {
            viewHolder.binding.logoIv.setImageResource(R.mipmap.pay_code_logo);
        }
        // Both branches set the checkbox and the background, so a recycled view never keeps the
        // previous row's selection look.
        if (data.select) {
            viewHolder.binding.checkbox.setChecked(true);
            viewHolder.binding.container.setBackgroundResource(R.drawable.pay_type_select);
        } else {
            viewHolder.binding.container.setBackgroundResource(R.drawable.pay_type_no_select);
            viewHolder.binding.checkbox.setChecked(false);
        }
        // The lambda captures the position at bind time and passes it to the listener unchanged.
        viewHolder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onCouponButtonClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public interface OnListClickListener {
        void onCouponButtonClick(View view, int position);
    }

    private OnListClickListener mOnListClickListener;

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private PayTypeItemBinding binding;

        private ViewHolder(@NonNull PayTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
