/*
 * Lists image urls as tappable thumbnails. Each bind passes the url string to the layout through
 * setItemViewModel, registers a tap that reports the row's position, and then loads the url into
 * the row's image with Glide. A position tag under R.id.image_key1 on the image view shows on
 * rebind whether the view came from another row; if so, the earlier request is cleared first.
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
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.PhotoListShowItemBinding;

import java.util.List;

public class PhotoPDFListAdapter extends RecyclerView.Adapter {

    private static final String TAG = "PhotoPDFListAdapter";

    private Context context;

    private List<String> mListData;

    public PhotoPDFListAdapter(@NonNull Context context, List<String> list) {
        this.mListData = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PhotoListShowItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.photo_list_show_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        String url = mListData.get(position);
        // The url becomes the layout's binding variable, so layout expressions can use it
        // alongside the image loaded below.
        viewHolder.binding.setItemViewModel(url);
        // The listener is set before the image step so it is registered even when an empty url
        // returns early.
        viewHolder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });
        RequestOptions options = new RequestOptions()
                //加载中的显示
                .placeholder(R.mipmap.course_item_bg)
                //加载错误的显示
                .error(R.mipmap.course_item_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A null or empty url shows course_item_bg, the same image used as placeholder and error,
        // after clearing any request. The row is tagged with its position and no load starts.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).clear(viewHolder.binding.image);
            viewHolder.binding.image.setImageResource(R.mipmap.course_item_bg);
            viewHolder.binding.image.setTag(R.id.image_key1, position);
            return;
        }

        // The tag holds the position boxed as an Integer, and equals compares the values, so a
        // rebind at the same position skips the clear.
        Object tag = viewHolder.binding.image.getTag(R.id.image_key1);
        if (tag == null || !tag.equals(position)) {
            Glide.with(context).clear(viewHolder.binding.image);
        }

        // The tag is set before the Glide call so it matches the row whose url is being loaded.
        if (!TextUtils.isEmpty(url)) {
            //设置标记值
            viewHolder.binding.image.setTag(R.id.image_key1, position);
            //使用Glide框架加载图片
            Glide.with(context).load(Uri.parse(url)).apply(options).into(viewHolder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list each time, so added or removed items count after the
        // caller notifies the adapter.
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
        private PhotoListShowItemBinding binding;

        private ViewHolder(@NonNull PhotoListShowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
