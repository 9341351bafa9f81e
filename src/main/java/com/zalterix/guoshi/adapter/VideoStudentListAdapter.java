/*
 * Shows up to five online students as avatar rows, binding each entry to video_student_list_item
 * and loading its avatar with Glide. A tap on a row goes to an optional listener along with the
 * row's position. Each row stores the position it was last bound to as a tag on its image view.
 * That tag decides whether the previous Glide request on the view must be cleared before a new
 * load starts, so a recycled view does not flash another student's avatar.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.VideoStudentListItemBinding;
import com.zalterix.guoshi.entity.video.OnLineStudentListResult;

import java.util.List;

public class VideoStudentListAdapter extends RecyclerView.Adapter {

    private List<OnLineStudentListResult.DataBean> mListData;
    private Context context;
    ViewHolder holder;
    private OnListClickListener mOnListClickListener;

    /**
     * The list is kept by reference, and getItemCount reads its current size.
     */
    public VideoStudentListAdapter(Context context, List<OnLineStudentListResult.DataBean> listData) {
        mListData = listData;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        VideoStudentListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.video_student_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        holder = (ViewHolder) _holder;
        final OnLineStudentListResult.DataBean item = mListData.get(position);
        holder.binding.setItemViewModel(item);

        // The listener is read when the tap happens, so a listener set after binding still
        // receives clicks. The position is the one captured when the row was bound.
        holder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onStudentClick(view, position);
            }
        });
        // From index five onward the avatar is hidden and the number text is shown. Below that,
        // the avatar is shown and loaded.
        if (position >= 5) {
            holder.binding.image.setVisibility(View.GONE);
            holder.binding.numberTv.setVisibility(View.VISIBLE);
            holder.binding.numberTv.setText("2");
        } else {
            holder.binding.image.setVisibility(View.VISIBLE);
            holder.binding.numberTv.setVisibility(View.GONE);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_man)
                    .error(R.mipmap.default_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // With no avatar URL, any pending Glide request is cleared first so a late load cannot
            // replace the default image. The tag is then set so the next bind of this view finds
            // its position, and the early return skips the load.
            if (TextUtils.isEmpty(item.avatar)) {
                Glide.with(context).clear(holder.binding.image);//清除
                holder.binding.image.setImageResource(R.mipmap.default_man);
                holder.binding.image.setTag(R.id.image_key, position);
                return;
            }
            // The image is cleared when it has no tag or its tag holds a different position, for
            // example a view last bound at row 2 that is now reused for row 4. When the tag
            // matches, the running request is left alone.
            Object oldTag = holder.binding.image.getTag(R.id.image_key);
            boolean isSame = oldTag == null || !oldTag.equals(position);
            if (isSame) {
                Glide.with(context).clear(holder.binding.image);//清除
            }
            if (!TextUtils.isEmpty(item.avatar)) {
                holder.binding.image.setTag(R.id.image_key, position);
                Glide.with(context).load(Uri.parse(item.avatar)).apply(requestOptions).into(holder.binding.image);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is capped at five: eight students show five rows, three show three, and an
        // empty list shows none.
        if (mListData.size() > 0 && mListData.size() >= 5) {
            return 5;
        }
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private VideoStudentListItemBinding binding;

        private ViewHolder(VideoStudentListItemBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

    public void setOnListClickListener(OnListClickListener listener) {
        this.mOnListClickListener = listener;
    }

    public interface OnListClickListener {
        void onStudentClick(View view, int position);
    }
}
