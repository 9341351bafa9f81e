/*
 * Renders each course module of the schedule as a row whose look depends on whether the module is
 * unlocked. A non-zero unLockNum gives a dark title, yellow buttons, a study-progress ring and
 * unread badges. Zero gives a grey title, white inactive buttons and hidden badges.
 * onCreateViewHolder inflates a data-bound row, onBindViewHolder fills it from the list entry at
 * that position, and the four button areas report taps through the listener set with
 * setOnListClickListener. The list is read in place, so the caller must notify the adapter after
 * changing it.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CourseArrangeItemBinding;
import com.zalterix.guoshi.entity.CourseArrangeResult;
import com.zalterix.guoshi.utils.DateUtil;

import java.util.List;

/**
 *
 * 我的课程-课程表
 *
 */
public class CourseArrangeListAdapter extends RecyclerView.Adapter {


    /**
     * The caller's list, kept by reference; getItemCount and onBindViewHolder read it directly, so
     * later changes to it show up only after a notify call.
     */
    private List<CourseArrangeResult.DataBean> mListData;
    private Context context;

    public CourseArrangeListAdapter(Context context, List<CourseArrangeResult.DataBean> listData) {
        this.mListData = listData;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CourseArrangeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_arrange_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        CourseArrangeResult.DataBean model = mListData.get(position);
        holder.binding.setItemViewModel(model);
        // Keeps this holder out of RecyclerView's recycle pool, so a row styled for a locked
        // module is not handed to another position with that styling left over.
        holder.setIsRecyclable(false);
        // An empty name leaves the title view as it was rather than clearing it.
        if (!TextUtils.isEmpty(model.name)) {
            holder.binding.titleTv.setText(model.name);
        }

        // unLockNum only decides the branch here; any non-zero value, negative included, counts as
        // unlocked.
        if (model.unLockNum != 0) {

            // 可学习
            holder.binding.circleProgressBar.setTextVisible(true);
            holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            holder.binding.studyTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow));
            holder.binding.studyTv.setBackgroundResource(R.mipmap.course_bt_bg);

            holder.binding.workTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow));
            holder.binding.workTv.setBackgroundResource(R.mipmap.course_bt_bg);

            holder.binding.liveTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow));
            holder.binding.liveTv.setBackgroundResource(R.mipmap.course_bt_bg);

            holder.binding.faceTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow));
            holder.binding.faceTv.setBackgroundResource(R.mipmap.course_bt_bg);

            // When total is null the ring's value and unit are not touched.
            if (model.total != null) {
                // Progress is studyNum divided by total in float, truncated to a whole percent:
                // studyNum 3 and total 8 give 0.375, then 37, shown as "37%". A total of zero
                // makes the quotient infinite, or NaN if studyNum is also zero, and the int cast
                // turns those into Integer.MAX_VALUE and 0.
                float total = (float) model.studyNum / (float) model.total.intValue();
                int num = (int) (total * 100);
                holder.binding.circleProgressBar.setValue(num);
                holder.binding.circleProgressBar.setUnit(num + "%");
            }

            // 视频未看数量
            int videoUnReadNum = model.videoUnReadNum;
            // A zero count hides the badge; any other count, negative too, is shown as plain text.
            if (videoUnReadNum == 0) {
                holder.binding.studyHasNoReadTv.setVisibility(View.GONE);
            } else {
                holder.binding.studyHasNoReadTv.setVisibility(View.VISIBLE);
                holder.binding.studyHasNoReadTv.setText("" + videoUnReadNum);
            }

            // 面授未读数量
            int faceUnReadNum = model.faceUnReadNum;
            if (faceUnReadNum == 0) {
                holder.binding.faceHasNoReadTv.setVisibility(View.GONE);
            } else {
                holder.binding.faceHasNoReadTv.setVisibility(View.VISIBLE);
                holder.binding.faceHasNoReadTv.setText("" + faceUnReadNum);
            }

            int liveUnReadNum = model.liveUnReadNum;
            if (liveUnReadNum == 0) {
                holder.binding.liveHasNoReadTv.setVisibility(View.GONE);
            } else {
                holder.binding.liveHasNoReadTv.setVisibility(View.VISIBLE);
                holder.binding.liveHasNoReadTv.setText("" + liveUnReadNum);
            }

            // 设置模块
            holder.binding.circleProgressBar.setHint("模块" + model.position);

            // 开课时间
            if (!TextUtils.isEmpty(model.studyTime)) {
                // Only the part before the first comma is parsed as the start date; a studyTime
                // without a comma leaves timeTv with whatever text it already had.
                if (model.studyTime.contains(",")) {
                    String[] split = model.studyTime.split(",");
                    String date = DateUtil.parseDate(split[0]);
                    holder.binding.timeTv.setText(date);
                }
            }
        } else {

            // 未解锁
            holder.binding.circleProgressBar.setTextVisible(false);
            // Locked modules show an empty ring with its text hidden, whatever their studyNum.
            holder.binding.circleProgressBar.setValue(0.0f);
            holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
            holder.binding.studyTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            holder.binding.studyTv.setBackgroundResource(R.mipmap.unclick_course_bt_bg);

            holder.binding.workTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            holder.binding.workTv.setBackgroundResource(R.mipmap.unclick_course_bt_bg);

            holder.binding.liveTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            holder.binding.liveTv.setBackgroundResource(R.mipmap.unclick_course_bt_bg);

            holder.binding.faceTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            holder.binding.faceTv.setBackgroundResource(R.mipmap.unclick_course_bt_bg);

            holder.binding.studyHasNoReadTv.setVisibility(View.GONE);
            holder.binding.liveHasNoReadTv.setVisibility(View.GONE);
            // All three badges are hidden for locked modules regardless of their unread counts.
            holder.binding.faceHasNoReadTv.setVisibility(View.GONE);

            // 开课时间
            if (!TextUtils.isEmpty(model.studyTime)) {
                if (model.studyTime.contains(",")) {
                    String[] split = model.studyTime.split(",");
                    String date = DateUtil.parseDate(split[0]);
                    // Locked rows add the 开课 suffix to the date; unlocked rows show the bare date.
                    holder.binding.timeTv.setText(date + "开课");
                }
            }
        }

        // Each button area passes the tapped view and the position captured at bind time. The
        // listener is read when the tap happens, so one registered after binding still receives
        // it, and with none set taps do nothing. Only the view tells the areas apart in the
        // callback.
        holder.binding.studyRl.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        holder.binding.workRl.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        holder.binding.liveRl.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        holder.binding.liveRl.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        holder.binding.faceRl.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CourseArrangeItemBinding binding;

        private ViewHolder(CourseArrangeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnListClickListener mOnListClickListener;

    /**
     * Receives taps on the study, work, live and face areas of a row.
     */
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }
}
