/*
 * Lists homework videos and keeps at most one selected. A selected row swaps its thumbnail, info
 * and length labels for a panel with a progress bar and start and end time labels. The host calls
 * updateProgressData with a time value that all rows share, and only the selected row reads it.
 * The adapter is its own seek-bar listener and writes reported progress to the holder it bound
 * last. Delete controls follow the same mode and clicked-flag rules as the image adapter, and row
 * taps both notify the listener and select the row.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.HomeWorkVideoItemBinding;
import com.zalterix.guoshi.entity.VideoInfo;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.util.GLog;

import java.util.List;
import java.util.logging.Handler;

/**
 *
 * 作业视频
 */
public class HomeWorkVideoListAdapter extends RecyclerView.Adapter implements SeekBar.OnSeekBarChangeListener{
    private Handler mHandler;
    private String TAG = "HomeWorkVideoListAdapter";
    /**
     * Held by reference; deleteData and the select flags change the caller's list and its
     * VideoInfo items in place.
     */
    private List<VideoInfo> mListData;
    private Context context;
    private int mState;   //0 默认模式   1可编辑模式     其他 只能查看模式
    private boolean hasClick;    //是否有被点击   点击了就显示

    public HomeWorkVideoListAdapter(Context context, List<VideoInfo> listData,int state,boolean hasClick) {
        this.mListData = listData;
        this.context = context;
        this.mState = state;
        this.hasClick = hasClick;
    }


    private OnListClickListener mOnListClickListener;

    public interface OnListClickListener {
        void onVideoButtonClick(View view, int pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeWorkVideoItemBinding binding = DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.home_work_video_item, parent, false);

        ViewHolder mVideoListViewHolder = new ViewHolder(binding);
        return mVideoListViewHolder;
    }

    public void deleteData(int position) {
        mListData.remove(position);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * Sets position's flag to select, clears the flag on every other row, then rebinds all rows.
     * Passing false therefore leaves no row selected.
     */
    public void updateViewShow(int position,boolean select) {
        mListData.get(position).select = select;
        for(int i=0;i<mListData.size();i++) {
            if(i!=position) {
                mListData.get(i).select = false;
            }
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }


    /**
     * Shared by all rows but read only in the selected branch of onBindViewHolder. It is
     * subtracted from and compared with VideoInfo.length, so both must be in the same unit.
     */
    private long mTime;
    /**
     * Stores the time and rebinds every row, which redraws the selected row's bar and labels.
     */
    public void updateProgressData(int position,long time) {
        mTime = time;
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * Overwritten on each bind, so it refers to whichever row RecyclerView bound most recently;
     * onProgressChanged writes through it.
     */
    ViewHolder holder;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mHolder, final int position) {
        holder = (ViewHolder) mHolder;
        VideoInfo mBean = mListData.get(position);
        if (!mBean.select) {
            //没有选择的样式
            holder.binding.imageIv.setVisibility(View.VISIBLE);
            holder.binding.infoTv.setVisibility(View.VISIBLE);
            holder.binding.lengthTv.setVisibility(View.VISIBLE);
            holder.binding.selectLl.setVisibility(View.GONE);
        } else {
            //选中后 样式
            holder.binding.imageIv.setVisibility(View.GONE);
            holder.binding.infoTv.setVisibility(View.GONE);
            holder.binding.lengthTv.setVisibility(View.GONE);
            holder.binding.selectLl.setVisibility(View.VISIBLE);
            holder.binding.progress.setTouch(false);

            //播放中 右下角  播放时间
            long lastTime = mListData.get(position).length - mTime;
            int progspress = (int) ((float) lastTime / mListData.get(position).length * 100);
            if (mTime==mBean.length && progspress==0) {
                holder.binding.progress.setProgress(100);
            }else {
                holder.binding.progress.setProgress(progspress);
            }


            GLog.e(TAG, " progress:" + progspress + ",L:" + lastTime +",mTime:"+mTime);

            //播放完成
            if (mTime==mBean.length) {
                holder.binding.startTimeTv.setText(RangerUtils.videoSecondToTime1(mBean.length));
            } else {
                holder.binding.startTimeTv.setText(RangerUtils.videoSecondToTime1( lastTime));
            }

            holder.binding.endTimeTv.setText(RangerUtils.videoSecondToTime1(mBean.length));
            // Registered on each bind of a selected row, replacing the listener from any earlier
            // bind of this view.
            holder.binding.progress.setOnSeekBarChangeListener(this);
        }


        if (mState == 0) {
            //默认模式
            holder.binding.deleteRl.setVisibility(View.VISIBLE);
        } else if (mState == 1) {
            //可编辑模式
            if (hasClick) {
                //已经被点击了
                holder.binding.deleteRl.setVisibility(View.VISIBLE);
            } else {
                holder.binding.deleteRl.setVisibility(View.GONE);
            }
        } else {
            //只能查看模式
            holder.binding.deleteRl.setVisibility(View.GONE);
        }

        holder.binding.lengthTv.setText(RangerUtils.videoSecondToTime(mBean.length));

        // The listener is called first, then the row is selected; with no listener set, a tap
        // neither notifies nor selects.
        holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onVideoButtonClick(v, position);
                updateViewShow(position,true);
            }
        });

        //删除作业
        holder.binding.deleteRl.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onVideoButtonClick(v, position);
            }
        });

        //删除作业
        holder.binding.deleteIv.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onVideoButtonClick(v, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(mListData==null) {
            return 0;
        }

        return Math.max(mListData.size(), 0);
    }




    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }



    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        holder.binding.progress.setProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private HomeWorkVideoItemBinding binding;

        private ViewHolder(HomeWorkVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }



}
