/*
 * Shows a RecyclerView list of course entries as titled chips, highlighting those whose campId
 * matches the camp id given at construction. Rows are inflated through data binding into a private
 * ViewHolder. onBindViewHolder picks the text colour and background from that comparison and wires
 * a tap on the row's linear layout to the registered OnListClickListener. The adapter keeps no
 * selection state of its own, because the highlight depends only on the item data and the fixed
 * camp id.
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
import com.zalterix.guoshi.databinding.WidgetSwitchListItemBinding;
import com.zalterix.guoshi.entity.CourseResult;

import java.util.List;

public class WidgetSwitchListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CourseResult.DataBean.ListBean> mListData;
    private OnListClickListener mOnListClickListener;
    /**
     * Holds the holder most recently bound; each bind overwrites it, so it only refers to the
     * current row while onBindViewHolder runs.
     */
    ViewHolder holder;
    private int mCampId;

    /**
     * campId decides which rows are highlighted, and the class offers no way to change it
     * afterwards.
     */
    public WidgetSwitchListAdapter(Context mContext, List<CourseResult.DataBean.ListBean> mListData, int campId) {
        this.mListData = mListData;
        this.context = mContext;
        this.mCampId = campId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater binding = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WidgetSwitchListItemBinding mBinding = DataBindingUtil.inflate(binding,
                R.layout.widget_switch_list_item, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;
        CourseResult.DataBean.ListBean itemViewModel = mListData.get(position);
        this.holder.binding.itemTv.setText(itemViewModel.title);
        // Every item sharing the camp id is highlighted, e.g. with mCampId 7, all items whose
        // campId is 7 get white text on the yellow shape. Both branches set colour and background
        // so a recycled row never keeps the other look.
        if (itemViewModel.campId == mCampId) {
            this.holder.binding.itemTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            this.holder.binding.itemTv.setBackgroundResource(R.drawable.back_yellow_shape3);
        } else {
            this.holder.binding.itemTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            this.holder.binding.itemTv.setBackgroundResource(R.drawable.back_grey_shape3);
        }

        // The captured position is the one passed to this bind; with no listener registered, taps
        // are ignored.
        this.holder.binding.linear.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }

    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private WidgetSwitchListItemBinding binding;

        private ViewHolder(WidgetSwitchListItemBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }
}
