/*
 * Shows homework images in a RecyclerView, one URL string per row, loading each through Glide with
 * one drawable as both placeholder and error image. The host passes the list, a display mode and a
 * clicked flag to the constructor, then registers one OnListClickListener. That listener receives
 * taps from the delete area, the delete icon and the image itself, and tells them apart by the
 * View it is given. Rows are removed through deleteData, which edits the caller's list in place
 * and then refreshes every row.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.HomeWorkImageItemBinding;

import java.util.List;

/**
 *
 * 作业图片
 */
public class HomeWorkImageListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so deleteData removes entries from the caller's own list.
     */
    private List<String> mListData;
    private Context context;
    private int mState;   //0 默认模式   1可编辑模式     其他 只能查看模式
    /**
     * Set only in the constructor, and read only when mState is 1.
     */
    private boolean hasClick;    //是否有被点击   点击了就显示

    public HomeWorkImageListAdapter(Context context, List<String> listData,int state,boolean hasClick) {
        this.mListData = listData;
        this.context = context;
        this.mState = state;
        this.hasClick = hasClick;
    }


    private OnListClickListener mOnListClickListener;

    public interface OnListClickListener {
        void onImageButtonClick(View view, int pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeWorkImageItemBinding binding = DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.home_work_image_item, parent, false);

        ViewHolder mVideoListViewHolder = new ViewHolder(binding);
        return mVideoListViewHolder;
    }

    /**
     * The full refresh rebinds every visible row, including the one at position.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * Removes the URL before notifying, and the full refresh rebinds each row so the positions
     * captured by the click lambdas move down: after removing index 1 of three rows, the old third
     * row is rebound with position 1. position must lie in 0..size-1 or List.remove throws.
     */
    public void deleteData(int position) {
        mListData.remove(position);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        String mBean = mListData.get(position);

        if (mState == 0) {
            //默认模式
            mViewHolder.binding.deleteRl.setVisibility(View.VISIBLE);
        } else if (mState == 1) {
            //可编辑模式
            if (hasClick) {
                //已经被点击了
                mViewHolder.binding.deleteRl.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.binding.deleteRl.setVisibility(View.GONE);
            }
        } else {
            //只能查看模式
            mViewHolder.binding.deleteRl.setVisibility(View.GONE);
        }

        //删除 文件
        mViewHolder.binding.deleteRl.setOnClickListener(v -> {
            // The position passed is the one captured when this row was last bound, not looked up
            // at tap time.
            if (mOnListClickListener != null) {
                mOnListClickListener.onImageButtonClick(v, position);
            }
        });

        //删除 文件
        mViewHolder.binding.deleteIv.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onImageButtonClick(v, position);
            }
        });

        mViewHolder.binding.image.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onImageButtonClick(v, position);
            }
        });

        // Built on each bind; ALL keeps both the source and the transformed image in the disk
        // cache.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.main_video_avater)
                .error(R.mipmap.main_video_avater)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // An empty or null URL cancels any Glide request still aimed at this reused view and shows
        // the fallback drawable directly.
        if (TextUtils.isEmpty(mBean)) {
            Glide.with(context).clear(mViewHolder.binding.image);
            mViewHolder.binding.image.setImageResource(R.mipmap.main_video_avater);
            mViewHolder.binding.image.setTag(R.id.image_key, position);
        } else {
            //复用的 view 对应其他位置时先清除旧图
            Object tag = mViewHolder.binding.image.getTag(R.id.image_key);
            // The tag records which position this view last loaded. If it is missing or differs,
            // e.g. the view showed row 5 and is now bound to row 2, the old request is cleared
            // first so its result is not drawn into this row.
            if (null == tag || !tag.equals(position)) {
                Glide.with(context).clear(mViewHolder.binding.image);
            }
            if (!TextUtils.isEmpty(mBean)) {
                mViewHolder.binding.image.setTag(R.id.image_key, position);
                Glide.with(context).load(mBean).apply(requestOptions).into(mViewHolder.binding.image);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        if(mListData==null) {
            return 0;
        }

        return Math.max(mListData.size(), 0);
    }


    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private HomeWorkImageItemBinding binding;

        private ViewHolder(HomeWorkImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
