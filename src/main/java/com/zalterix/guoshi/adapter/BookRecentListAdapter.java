/*
 * Binds recently listened books into RecyclerView rows showing a title, listening progress as a
 * whole percentage and a cover loaded through Glide. The image view's R.id.image_key tag records
 * the position it last showed. onBindViewHolder compares against that tag to cancel a Glide load
 * left over from a recycled row before starting a new one. Clicks go by index to the
 * OnListClickListener set by the caller, and the CornerTransform built once in the constructor is
 * reused for every cover.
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
import com.zalterix.guoshi.databinding.BookRecentListItemBinding;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

/**
 * @describe 书籍适配器
 */
public class BookRecentListAdapter extends RecyclerView.Adapter {
    private List<BookListResult.DataBean.ListBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;
    CornerTransform cornerTransform;

    public BookRecentListAdapter(Context context, List<BookListResult.DataBean.ListBean> listData) {
        this.mListData = listData;
        this.context = context;
        // The 8 dp corner radius is converted to pixels for the display density.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 8));
        //设置圆角的哪些角度
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookRecentListItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.book_recent_list_item,
                parent,
                false);
        return new ViewHolder(binding);
    }


    /**
     * 刷新数据
     *
     * @param position
     */
    public void updateData(int position) {
        // Only redraws rows; unlike the selection adapters, it changes no item state.
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * Holds whichever holder was bound last; each onBindViewHolder call overwrites it before use.
     */
    ViewHolder holder;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;
        BookListResult.DataBean.ListBean itemData = mListData.get(position);
        this.holder.binding.setItemViewModel(itemData);
        if (!TextUtils.isEmpty(itemData.title)) {
            this.holder.binding.titleTv.setText(itemData.title);
        }
        this.holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onBookRecentClick(v, position);
            }
        });

        if (itemData.total != null) {
            // Progress is listenLength divided by total, times 100, in float, then cut to an int.
            // For example, 30 of 120 shows "25%", and 1 of 3 gives 33.33, which shows as "33%". A
            // total of 0 gives infinity or NaN from float division rather than an exception.
            float pross = ((float) itemData.listenLength / (float) itemData.total) * 100;
            this.holder.binding.currentTv.setText((int) pross + "%");

        }


        // A new options object is built on each bind. The same mipmap serves as both placeholder
        // and error image, and DiskCacheStrategy.ALL caches both the source and the transformed
        // result.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // With no cover, any pending Glide request is cleared first so that a late result cannot
        // replace the default image. The tag is then set so that a later bind can compare
        // positions.
        if (TextUtils.isEmpty(itemData.cover)) {
            Glide.with(context).clear(this.holder.binding.image);
            this.holder.binding.image.setImageResource(R.mipmap.default_man);
            this.holder.binding.image.setTag(R.id.image_key, Integer.valueOf(position));
            return;
        }

        Object holderPos = this.holder.binding.image.getTag(R.id.image_key);
        // A missing tag, or one holding another position, means this view last showed a different
        // row, so its old request is cancelled. The same position skips the clear.
        if (holderPos == null || !holderPos.equals(position)) {
            Glide.with(context).clear(this.holder.binding.image);
        }
        if (!TextUtils.isEmpty(itemData.cover)) {
            this.holder.binding.image.setTag(R.id.image_key, Integer.valueOf(position));
            Glide.with(context).load(Uri.parse(itemData.cover)).apply(options).into(this.holder.binding.image);
        }


    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private BookRecentListItemBinding binding;

        private ViewHolder(BookRecentListItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }

    public interface OnListClickListener {
        void onBookRecentClick(View view, int position);
    }
}
