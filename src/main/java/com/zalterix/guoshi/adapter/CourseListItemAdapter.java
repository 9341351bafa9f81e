/*
 * Shows a list of group-info beans in a RecyclerView, one data-bound course_info_item row per
 * bean. The constructor keeps the caller's list and a purchase flag, and getItemCount reads that
 * list's size directly, so the caller must notify the adapter after changing the list. Each bind
 * hands the bean to the binding and then sets the number badge. Only when the flag is 1 and the
 * bean's unLockNum is non-zero does the row show its 1-based position on one background; every
 * other case shows an empty badge on the other background.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CourseInfoItemBinding;
import com.zalterix.guoshi.entity.CourseResult;

import java.util.List;

public class CourseListItemAdapter extends RecyclerView.Adapter {
    private List<CourseResult.DataBean.ListBean.CameGroupInfoListBean> mListData;
    private Context context;
    /**
     * Only the value 1 turns on numbered badges in onBindViewHolder; any other value gives every
     * row the blank badge.
     */
    private int mIsBuy;

    public CourseListItemAdapter(Context context, int mIsBuy, List<CourseResult.DataBean.ListBean.CameGroupInfoListBean> mCourses) {
        this.mListData = mCourses;
        this.context = context;
        this.mIsBuy = mIsBuy;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CourseInfoItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.course_info_item, parent, false
        );
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CourseResult.DataBean.ListBean.CameGroupInfoListBean bean = mListData.get(position);
        viewHolder.binding.setItemViewModel(bean);
        if (mIsBuy == 1) {
            // With the flag at 1, an unLockNum of 0 still gets the blank badge. The text is
            // cleared because a RecyclerView holder can arrive already showing a number from
            // another row.
            if (bean.unLockNum == 0) {
                viewHolder.binding.numberTv.setBackground(context.getResources().getDrawable(R.mipmap.unlock));
                viewHolder.binding.numberTv.setText("");
            } else {
                // The addition runs before the string concatenation, so position 0 shows "1" and
                // position 4 shows "5".
                viewHolder.binding.numberTv.setText(position + 1 + "");
                viewHolder.binding.numberTv.setBackground(context.getResources().getDrawable(R.mipmap.unlock_bg));
            }
        }else {
            viewHolder.binding.numberTv.setBackground(context.getResources().getDrawable(R.mipmap.unlock));
            viewHolder.binding.numberTv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CourseInfoItemBinding binding;

        private ViewHolder(CourseInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
