/*
 * Shows a timeline of course videos. Each row is built from video_list_item and has connecting
 * lines, a locked or play state, and a pair of swappable panels. Two flags are stored on the data
 * objects themselves. select marks the playing video, and click marks the row whose right panel is
 * open. updateData and updateViewShow each leave at most one row with their flag set and then
 * rebind every row. onBindViewHolder styles a row through setLineShow and wires its tap targets
 * through setViewClick.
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
import com.zalterix.guoshi.databinding.VideoListItemBinding;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class VideoStudyListAdapter extends RecyclerView.Adapter {

    private List<VideoListResult.DataBean.MaterialBeansBean> mListData;
    private Context context;
    ViewHolder holder;
    private OnListClickListener mOnListClickListener;

    /**
     * The list is held by reference, and the select and click flags are written directly into the
     * caller's objects.
     */
    public VideoStudyListAdapter(Context context, List<VideoListResult.DataBean.MaterialBeansBean> listData) {
        mListData = listData;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        VideoListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.video_list_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Marks the given row as selected and clears every other row. For example, selecting index 2
     * of four rows leaves select true only at index 2. All rows are then rebound.
     */
    public void updateData(int position, boolean isShow) {
        mListData.get(position).select = true;
        for (int i = 0; i < mListData.size(); i++) {
            if (i != position) {
                mListData.get(i).select = false;
            }
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * Sets the given row's click flag to isShow and clears it on every other row. Opening one
     * row's panel therefore closes any other open panel, and passing false leaves no panel open.
     */
    public void updateViewShow(int position, boolean isShow) {
        mListData.get(position).click = isShow;
        for (int i = 0; i < mListData.size(); i++) {
            if (i != position) {
                mListData.get(i).click = false;
            }
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        holder = (ViewHolder) _holder;
        final VideoListResult.DataBean.MaterialBeansBean item = mListData.get(position);
        holder.binding.setItemViewModel(item);
        // Holders are not reused, so each bind starts from a freshly inflated row. setLineShow
        // only ever hides the bottom line and never shows it again, so a reused view from the last
        // row would otherwise keep its line hidden.
        holder.setIsRecyclable(false);
        // An empty title leaves whatever the data binding already placed in the view.
        if (!TextUtils.isEmpty(item.title)) {
            holder.binding.titleTv.setText(item.title);
        }
        setLineShow(holder, item, position);
        setViewClick(holder, item, position);
    }

    private void setViewClick(ViewHolder holder, VideoListResult.DataBean.MaterialBeansBean item, int position) {
        // The panels are swapped immediately on the tapped row. updateViewShow then closes the
        // other rows and rebinds, reapplying the same state from item.click.
        holder.binding.unlockLeftRl.setOnClickListener(view -> {
            item.click = true;
            holder.binding.unlockLeftRl.setVisibility(View.GONE);
            holder.binding.unlockRightRl.setVisibility(View.VISIBLE);
            updateViewShow(position, true);
        });

        holder.binding.closeRightRl.setOnClickListener(view -> {
            item.click = false;
            holder.binding.unlockLeftRl.setVisibility(View.VISIBLE);
            holder.binding.unlockRightRl.setVisibility(View.GONE);
            updateViewShow(position, false);
        });

        // The detail text, the teacher text and the whole container all report through
        // onButtonClick with the same position, so the listener must tell them apart by the view
        // it receives.
        holder.binding.detailTv.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        holder.binding.teacherTv.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });
    }

    private void setLineShow(ViewHolder holder, VideoListResult.DataBean.MaterialBeansBean item, int position) {
        // The first row has no line above it.
        if (position == 0) {
            holder.binding.lineTopIv.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.lineTopIv.setVisibility(View.VISIBLE);
        }
        // The bottom line is hidden on the last row, whether the list has one entry or several.
        if (mListData.size() > 1) {
            if (position == mListData.size() - 1) {
                holder.binding.lineBottomIv.setVisibility(View.GONE);
            }
        } else if (mListData.size() == 1) {
            holder.binding.lineBottomIv.setVisibility(View.GONE);
        }

        // An unLock value of 0 gets the open style with duration text. Any other value gets the
        // locked style with a start date.
        if (item.unLock == 0) {
            holder.binding.unlockLeftRl.setVisibility(View.VISIBLE);


            StringBuilder info = new StringBuilder();
            info.append("课程时长：" + RangerUtils.secondToTime(item.totalTime));
            // The learned time is appended only when extra is nonzero, and it is truncated to
            // whole seconds: 95.8 becomes 95.
            if (item.extra != 0.0f) {
                info.append("  |  " + "已学：" + RangerUtils.secondToTime((long) item.extra));
            }
            holder.binding.infoTv.setText(info.toString());

            // select chooses between the playing imagery with white text and the idle imagery with
            // black and grey text.
            if (item.select) {
                holder.binding.lineStateIv.setImageResource(R.mipmap.video_line_playing);
                holder.binding.videoStateIv.setImageResource(R.mipmap.video_state_playing);
                holder.binding.linearBgLl.setBackgroundResource(R.drawable.back_yellow_shape3);
                holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
                holder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            } else {
                holder.binding.lineStateIv.setImageResource(R.mipmap.video_line_play);
                holder.binding.videoStateIv.setImageResource(R.mipmap.video_state_play);
                holder.binding.linearBgLl.setBackgroundResource(R.drawable.back_grey_shape3);
                holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
                holder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
            }
            // Reapplies the panel choice from item.click, so a panel opened by a tap stays open
            // after the list is rebound.
            if (item.click) {
                holder.binding.unlockLeftRl.setVisibility(View.GONE);
                holder.binding.unlockRightRl.setVisibility(View.VISIBLE);
            } else {
                holder.binding.unlockLeftRl.setVisibility(View.VISIBLE);
                holder.binding.unlockRightRl.setVisibility(View.GONE);
            }
        } else {
            holder.binding.unlockLeftRl.setVisibility(View.GONE);
            holder.binding.lineStateIv.setImageResource(R.mipmap.video_line_lock);
            holder.binding.lineBottomIv.setBackgroundResource(R.color.ranger_color_grey);
            holder.binding.videoStateIv.setImageResource(R.mipmap.video_state_lock);
            holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
            holder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
            holder.binding.infoTv.setText(DateUtil.parseDate(item.startTime) + "开课");
            // For a locked row after the first, the line above it is yellow when the previous row
            // is unlocked and grey when it is locked. The colour therefore changes exactly where
            // the locked stretch begins.
            if (mListData.size() > 1 && position != 0) {
                if (mListData.get(position - 1).unLock == 0) {
                    holder.binding.lineTopIv.setBackgroundResource(R.color.ranger_color_yellow);
                } else {
                    holder.binding.lineTopIv.setBackgroundResource(R.color.ranger_color_grey);
                }
            }
        }
        // A tap anywhere on the row is also forwarded with this row's position.
        holder.binding.container.setOnClickListener(view -> {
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

        private VideoListItemBinding binding;

        private ViewHolder(VideoListItemBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

    public void setOnListClickListener(OnListClickListener listener) {
        this.mOnListClickListener = listener;
    }

    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }
}
