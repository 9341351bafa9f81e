/*
 * Shows image urls as clickable thumbnails with circle and rounded-corner options, loading each
 * with Glide. Every bind registers a tap that reports the row's position and records that position
 * in mPosition, which getCurrentPosition exposes. A position tag under R.id.image_key1 on each
 * image view decides whether a reused view's pending request is cleared before the new load.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.PhotoShowItemBinding;

import java.util.List;

public class PhotoShowListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "LivePhotoShowListAdapter";
    private Context context;
    private List<String> mListData;
    /**
     * Position of the row bound most recently, overwritten on every onBindViewHolder. It follows
     * binding order, which during scrolling can be any row being laid out or prefetched.
     */
    private int mPosition;

    public PhotoShowListAdapter(@NonNull Context context, List<String> list) {
        this.mListData = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PhotoShowItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.photo_show_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Returns 0 until the first bind, and afterwards the last position passed to onBindViewHolder.
     */
    public int getCurrentPosition(){
        return mPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        String url = mListData.get(position);
        // Written before the empty-url check, so rows without a url also update it.
        mPosition = position;
        viewHolder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });
        // The transformations are applied on top of the shared placeholder and error image.
        // RoundedCorners takes its radius in pixels, here 30.
        RequestOptions options = new RequestOptions()
                //加载中的显示
                .placeholder(R.mipmap.course_item_bg)
                //加载错误的显示
                .error(R.mipmap.course_item_bg)
                //圆形裁剪
                .circleCrop()
                //圆角，参数为像素
                .transform(new RoundedCorners(30))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A null or empty url shows course_item_bg with no load, after clearing any request and
        // tagging the position.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).clear(viewHolder.binding.image);
            viewHolder.binding.image.setImageResource(R.mipmap.course_item_bg);
            viewHolder.binding.image.setTag(R.id.image_key1, position);
            return;
        }

        // An untagged view, or one tagged with another position, had its request started for a
        // different row, so that request is cleared before this row's load.
        Object tag = viewHolder.binding.image.getTag(R.id.image_key1);
        if (tag == null || !tag.equals(position)) {
            Glide.with(context).clear(viewHolder.binding.image);
        }

        // The tag is set just before the load so the next bind compares against this row.
        if (!TextUtils.isEmpty(url)) {
            //设置标记值
            viewHolder.binding.image.setTag(R.id.image_key1, position);
            //使用Glide框架加载图片
            Glide.with(context).load(Uri.parse(url)).apply(options).into(viewHolder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list as it is now, since the adapter keeps no copy.
        return mListData.size();
    }

    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    private OnListClickListener mOnListClickListener;

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private PhotoShowItemBinding binding;

        private ViewHolder(@NonNull PhotoShowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
