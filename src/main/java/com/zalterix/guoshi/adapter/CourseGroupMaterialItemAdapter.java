/*
 * Binds the group-material chapters as collapsible rows. Each row's title is numbered from its
 * position, and a chapter whose select flag is set shows a nested list of its materials, driven by
 * a new GroupItemAdapter. Chapter taps go to OnListClickListener, and updateData flips a chapter
 * open or closed. Taps inside a nested list reach this adapter through onGroupItemButtonClick and
 * pass on to OnGroupClickListener with both positions. updateDataSon marks one material as
 * selected across all chapters.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CourseGroupMaterialItemBinding;
import com.zalterix.guoshi.entity.course.GroupMaterialListResult;
import com.zalterix.util.GLog;

import java.util.List;

/**
 *
 * 课程-群资料
 *
 */
public class CourseGroupMaterialItemAdapter extends RecyclerView.Adapter implements GroupItemAdapter.OnListClickListener {


    private static final String TAG = "CourseGroupMaterialItemAdapter";
    private List<GroupMaterialListResult> mListData;
    private Context context;

    /**
     * Passed unchanged to every nested GroupItemAdapter this adapter creates.
     */
    private int purchaseStatus;

    public CourseGroupMaterialItemAdapter(Context context, List<GroupMaterialListResult> listData, int status) {
        this.mListData = listData;
        this.context = context;
        this.purchaseStatus = status;
    }

    /**
     * Flips the select flag of the chapter at position and rebinds, which expands or collapses its
     * nested list; a position outside the list matches no index, so no flag changes.
     */
    public void updateData(int position) {
        for (int i = 0; i < mListData.size(); i++) {
            if (position == i) {
                if (mListData.get(position).select) {
                    mListData.get(position).select = false;
                } else {
                    mListData.get(position).select = true;
                }
                break;
            }
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * Sets select on the material at index position inside the chapter at location and clears
     * select on the other materials of every chapter. It then hands the chosen material's fileId
     * to the adapter in mAdapter; fileId stays empty when location has no materials or position is
     * past its end. Any exception, for example from a null mAdapter before any chapter was
     * expanded, is caught and printed, and the list is then not refreshed.
     */
    public void updateDataSon(int position, int location) {
        try {
            String fileId = "";
            for (int i = 0; i < mListData.size(); i++) {
                if (location == i) {
                    if (mListData.get(location).materials != null && mListData.get(location).materials.size() > 0) {
                        for (int j = 0; j < mListData.get(location).materials.size(); j++) {
                            if (position == j) {
                                mListData.get(location).sonSelect = true;
                                mListData.get(location).materials.get(position).select = true;
                                fileId = mListData.get(location).materials.get(position).fileId;
                            } else {
                                mListData.get(location).sonSelect = false;
                                mListData.get(location).materials.get(j).select = false;
                            }
                        }
                    }
                } else {
                    if (mListData.get(i).materials != null && mListData.get(i).materials.size() > 0) {
                        for (int j = 0; j < mListData.get(i).materials.size(); j++) {
                            mListData.get(i).materials.get(j).select = false;
                            mListData.get(location).sonSelect = false;
                        }
                    }
                }
            }
            GLog.e(TAG, "-----------updateDataSon-position:" + position + ",father:" + location);
            mAdapter.updateData(position, location, fileId);
            notifyItemChanged(location);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGroupItemButtonClick(View view, int position, int fatherPosition) {
        if (mOnGroupClickListener != null) {
            mOnGroupClickListener.onGroupItemClick(view, position, fatherPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CourseGroupMaterialItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_group_material_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Overwritten each time an expanded chapter is bound, so it refers to the nested adapter of
     * the last expanded chapter bound.
     */
    GroupItemAdapter mAdapter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        GroupMaterialListResult model = mListData.get(position);
        holder.binding.setItemViewModel(model);
        // Keeps the holder out of the recycle pool, so a row holding a nested list is not reused
        // for another chapter.
        holder.setIsRecyclable(false);

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(model.name)) {
            // The chapter number is position + 1, so position 0 gives "第1章" and two spaces before
            // the name; an empty name leaves the whole title empty, number included.
            builder.append("第");
            builder.append((position + 1));
            builder.append("章");
            builder.append("  ");
            builder.append(model.name);
        }
        holder.binding.titleTv.setText(builder.toString());

        if (model.select) {
            holder.binding.stateIv.setImageResource(R.mipmap.group_top_bg);
            holder.binding.itemRecyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and nested adapter are built on every bind of an expanded
            // row, from the chapter's materials, its position and purchaseStatus. Registering this
            // adapter as their listener routes nested taps to onGroupItemButtonClick.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            holder.binding.itemRecyclerView.setLayoutManager(manager);
            GLog.e(TAG, "-------------position:" + position);
            mAdapter = new GroupItemAdapter(context, model.materials, position, purchaseStatus);

            holder.binding.itemRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            mAdapter.notifyDataSetChanged();
        } else {
            // A collapsed chapter only hides its nested list; any adapter already attached to it
            // stays in place.
            holder.binding.stateIv.setImageResource(R.mipmap.group_down_bg);
            holder.binding.itemRecyclerView.setVisibility(View.GONE);
        }

        // Reports the chapter position captured at bind time; the listener is read at tap time.
        holder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onGroupMaterialButtonClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CourseGroupMaterialItemBinding binding;

        private ViewHolder(CourseGroupMaterialItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnListClickListener mOnListClickListener;

    public interface OnListClickListener {
        void onGroupMaterialButtonClick(View view, int position);
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }


    private OnGroupClickListener mOnGroupClickListener;

    public interface OnGroupClickListener {
        void onGroupItemClick(View view, int position, int fatherPosition);
    }

    /**
     * Replaces any earlier listener; with none set, nested material taps are dropped in
     * onGroupItemButtonClick.
     */
    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener) {
        this.mOnGroupClickListener = onGroupClickListener;
    }
}
