/*
 * Shows course chapters as expandable rows, each with a nested RecyclerView of the chapter's items
 * driven by ChaptersItemAdapter. updateData flips the isExpand flag of one chapter and refreshes
 * all rows. Binding an expanded chapter builds a new child adapter from the chapter's items, its
 * position and the purchase status, and registers this adapter as that child's listener. Child
 * clicks reach onGroupItemButtonClick and are passed on to the OnGroupClickListener. Taps on a
 * chapter header go to the OnListClickListener instead, and every holder is marked non-recyclable
 * at bind time.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CourseScheduleItemBinding;
import com.zalterix.guoshi.entity.course.CourseScheduleListResult;
import com.zalterix.util.GLog;

import java.util.List;

public class CourseScheduleItemAdapter extends RecyclerView.Adapter implements GroupItemAdapter.OnListClickListener, ChaptersItemAdapter.OnListClickListener {
    private static final String TAG = "CourseGroupMaterialItemAdapter";
    private OnListClickListener mOnListClickListener;
    private OnGroupClickListener mOnGroupClickListener;
    private List<CourseScheduleListResult.DataBean.ChaptersBean> mListData;
    private Context context;
    /**
     * Holds only the child adapter created by the most recent expanded bind; each expanded bind
     * replaces it.
     */
    ChaptersItemAdapter mAdapter;//课程安排知识内容adapter
    /**
     * Passed unchanged to every child adapter built in onBindViewHolder.
     */
    private int purchaseStatus;


    public CourseScheduleItemAdapter(Context context, List<CourseScheduleListResult.DataBean.ChaptersBean> mCourses, int status) {
        this.mListData = mCourses;
        this.context = context;
        this.purchaseStatus = status;
    }

    /**
     * Flips isExpand only for the chapter at position and stops searching. Other chapters keep
     * their state, so several chapters can be open at the same time.
     */
    public void updateData(int position) {
        for (int i = 0; i < mListData.size(); i++) {
            if (position == i) {
                if (mListData.get(position).isExpand) {
                    mListData.get(position).isExpand = false;
                } else {
                    mListData.get(position).isExpand = true;

                }
                break;
            }
        }

        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    public void updateDataSon(int position,int index) {

    }

    @Override
    public void onGroupItemButtonClick(View v, int position, int groupPosition) {
        if (null != mOnGroupClickListener) {
            mOnGroupClickListener.onGroupItemClick(v, position, groupPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CourseScheduleItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.course_schedule_item, parent, false
        );
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CourseScheduleListResult.DataBean.ChaptersBean bean = mListData.get(position);
        viewHolder.binding.setItemViewModel(bean);
        viewHolder.setIsRecyclable(false);
        if (!TextUtils.isEmpty(bean.chapterName)) {
            viewHolder.binding.titleTv.setText(bean.chapterName);
        }
        // Each expanded bind rebuilds the layout manager and the child adapter, so the nested list
        // reflects the current bean.items and purchaseStatus.
        if (bean.isExpand) {
            viewHolder.binding.stateIv.setImageResource(R.mipmap.group_top_bg);
            viewHolder.binding.itemRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManger = new LinearLayoutManager(context);
            linearLayoutManger.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.binding.itemRecyclerView.setLayoutManager(linearLayoutManger);
            GLog.e(TAG,"-------------position:"+position);
            mAdapter = new ChaptersItemAdapter(context, bean.items, position, purchaseStatus);
            viewHolder.binding.itemRecyclerView.setAdapter(mAdapter);
            // Registering this adapter as the child's listener is what routes child clicks back to
            // onGroupItemButtonClick.
            mAdapter.setOnListClickListener(this);
            mAdapter.notifyDataSetChanged();

        } else {
            // Collapsing only hides the nested list; the list keeps whatever adapter it last had.
            viewHolder.binding.stateIv.setImageResource(R.mipmap.group_down_bg);
            viewHolder.binding.itemRecyclerView.setVisibility(View.GONE);
        }
        // A header tap only notifies the listener. isExpand changes only when the caller calls
        // updateData.
        viewHolder.binding.container.setOnClickListener(v -> {
            if (null != mOnListClickListener) {
                mOnListClickListener.onGroupMaterialButtonClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CourseScheduleItemBinding binding;

        private ViewHolder(CourseScheduleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener) {
        this.mOnGroupClickListener = onGroupClickListener;
    }

    public interface OnListClickListener {
        void onGroupMaterialButtonClick(View view, int position);
    }

    public interface OnGroupClickListener {
        void onGroupItemClick(View view, int position, int groupPosition);
    }
}
