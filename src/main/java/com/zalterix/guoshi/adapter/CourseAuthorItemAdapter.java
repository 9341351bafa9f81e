/*
 * Binds a course's lecturer list. Each row shows the author's name, loads the avatar URL into the
 * image view with Glide, falls back to a default picture when the URL is empty, and forwards row
 * taps with their position to the registered listener. The image view's tag under image_key
 * records which position last bound it, and that tag decides when an earlier Glide request must be
 * cleared on a reused holder.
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
import com.zalterix.guoshi.databinding.CourseAuthorItemBinding;
import com.zalterix.guoshi.entity.course.CourseInfoResult;

import java.util.List;

/**
 *
 * 课程-讲师列表
 *
 */
public class CourseAuthorItemAdapter extends RecyclerView.Adapter {

    private static final String TAG = "CourseAuthorItemAdapter";

    private List<CourseInfoResult.DataBean.AuthorsBean> mListData;
    private Context context;

    public CourseAuthorItemAdapter(Context context, List<CourseInfoResult.DataBean.AuthorsBean> listData) {
        this.mListData = listData;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CourseAuthorItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_author_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        CourseInfoResult.DataBean.AuthorsBean model = mListData.get(position);
        holder.binding.setItemViewModel(model);

        // The position is captured at bind time and the listener is read at tap time, so with no
        // listener set taps are ignored.
        holder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onAuthorButtonClick(view, position);
            }
        });

        holder.binding.nameTv.setText(model.authorName);

        // A placeholder shows while loading and the same image replaces a failed load;
        // DiskCacheStrategy.ALL lets Glide keep both the source data and the decoded result on
        // disk.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // With no avatar, any pending request is cleared first so a late load for an earlier item
        // cannot overwrite the default image; the position tag is still recorded before returning.
        if (TextUtils.isEmpty(model.avatar)) {
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
            return;
        }

        Object tag = holder.binding.image.getTag(R.id.image_key);
        // Clearing only when the tag differs leaves a request for the same position running when
        // that position is bound again, for example after a data-set change.
        if (tag == null || !tag.equals(position)) {
            Glide.with(context).clear(holder.binding.image);
        }

        if (!TextUtils.isEmpty(model.avatar)) {
            holder.binding.image.setTag(R.id.image_key, position);
            Uri uri = Uri.parse(model.avatar);
            Glide.with(context).load(uri).apply(options).into(holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CourseAuthorItemBinding binding;

        private ViewHolder(CourseAuthorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnListClickListener mOnListClickListener;

    public interface OnListClickListener {
        void onAuthorButtonClick(View view, int position);
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }
}
