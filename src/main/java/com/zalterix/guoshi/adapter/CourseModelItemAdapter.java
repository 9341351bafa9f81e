/*
 * Shows a row of label chips from HomeDictListResult beans, one data-bound course_type_item each,
 * and tracks which chip is selected. updateData sets select on the chosen index, clears it on
 * every other bean and then refreshes all rows. onBindViewHolder turns that flag into a
 * black-on-yellow or grey-on-grey style. Taps are forwarded with their position to an optional
 * listener. The adapter keeps the caller's list rather than a copy, so the caller and the adapter
 * share the select flags.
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
import com.zalterix.guoshi.databinding.CourseTypeItemBinding;
import com.zalterix.guoshi.entity.home.HomeDictListResult;

import java.util.List;

public class CourseModelItemAdapter extends RecyclerView.Adapter {
    private static final String TAG = "CourseTypeItemAdapter";
    private List<HomeDictListResult.DataBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;

    public CourseModelItemAdapter(Context context, List<HomeDictListResult.DataBean> mMyOrders) {
        this.mListData = mMyOrders;
        this.context = context;
    }

    /**
     * Walks the whole list so only the chosen bean is selected. For example, position 2 in a list
     * of 4 gives false, false, true, false. A position outside the list matches no index, so every
     * flag is cleared.
     */
    public void updateData(int position){
        for (int i = 0;i<mListData.size();i++){
            if(position == i){
                mListData.get(i).select = true;
            }else{
                mListData.get(i).select = false;
            }
        }
        notifyItemChanged(position);
        // A full refresh is needed because the row that was selected before also lost its flag,
        // and its index is not tracked.
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CourseTypeItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.course_type_item, parent, false
        );
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        HomeDictListResult.DataBean bean = mListData.get(position);
        viewHolder.binding.setItemViewModel(bean);
        viewHolder.binding.titleTv.setText(bean.label);
        // Both branches set the colour and the background, so a recycled holder never keeps the
        // other state's styling.
        if(bean.select){
            viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black4));
            viewHolder.binding.titleTv.setBackgroundResource(R.drawable.course_back_yellow_shape11);
        }else{
            viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            viewHolder.binding.titleTv.setBackgroundResource(R.drawable.course_back_grey_shape11);
        }
        // The listener is read at click time, and the position passed on is the one captured at
        // this bind.
        viewHolder.binding.container.setOnClickListener(v -> {
            if (null != mOnListClickListener) {
                mOnListClickListener.onModelButtonClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CourseTypeItemBinding binding;

        private ViewHolder(CourseTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public interface OnListClickListener {
        void onModelButtonClick(View view, int position);
    }
}
