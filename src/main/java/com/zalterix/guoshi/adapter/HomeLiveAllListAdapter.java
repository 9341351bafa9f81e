/*
 * Binds live-list records into RecyclerView rows, each showing a title, subtitle, price,
 * content-type label and cover image. onCreateViewHolder inflates the data-bound item layout for
 * each new holder. onBindViewHolder then fills that holder from mListData at the given position,
 * and every image request reuses the CornerTransform built in the constructor. A tap on a row goes
 * to the listener set through setOnListClickListener, along with the row's position. The list is
 * kept by reference, so changes to it appear only after the adapter is notified.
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
import com.zalterix.guoshi.databinding.HomeLiveAllItemBinding;
import com.zalterix.guoshi.entity.home.LiveListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class HomeLiveAllListAdapter extends RecyclerView.Adapter {

    /**
     * Overwritten on every bind, so it points at the most recently bound holder rather than at any
     * particular row.
     */
    ViewHolder holder;

    /**
     * Backing list. getItemCount returns its full size, so each record gets a row.
     */
    private List<LiveListResult.Data.Records> mListData;
    private Context context;

    private OnListClickListener mOnListClickListener;

    CornerTransform cornerTransform;


    public void setOnListClickListener(final OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    public HomeLiveAllListAdapter(Context context, List<LiveListResult.Data.Records> list) {
        this.mListData = list;
        this.context = context;
        // The radius comes from 4 passed through RangerUtils.dip2px. This one transform is shared
        // by all image loads in this adapter.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeLiveAllItemBinding binding =
                DataBindingUtil.inflate(
                        (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        R.layout.home_live_all_item,
                        parent,
                        false);
        return new HomeLiveAllListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // RecyclerView hands back holders created by onCreateViewHolder, which is why the cast to
        // this adapter's ViewHolder holds.
        this.holder = (HomeLiveAllListAdapter.ViewHolder) holder;
        LiveListResult.Data.Records itemData = mListData.get(position);

        // Hands the record to the layout's data binding before the explicit setText calls below
        // write the text views.
        this.holder.binding.setItemViewModel(itemData);


        // A null or empty title leaves titleTv's current text in place instead of clearing it.
        if (!TextUtils.isEmpty(itemData.title)) {
            this.holder.binding.titleTv.setText(itemData.title);
        }

        if (!TextUtils.isEmpty(itemData.subTitle)) {
            this.holder.binding.authorInfoTv.setText(itemData.subTitle);
        }


        // A null price clears the price text and hides the unit; a zero price shows "免费"
        // and hides the unit.
        if (itemData.price != null) {
            if (itemData.price.doubleValue() == 0) {
                this.holder.binding.unit.setVisibility(View.GONE);
                this.holder.binding.priceTv.setText("免费");
            } else {
                this.holder.binding.unit.setVisibility(View.VISIBLE);
                this.holder.binding.priceTv.setText(itemData.price + "");
            }
        } else {
            this.holder.binding.unit.setVisibility(View.GONE);
            this.holder.binding.priceTv.setText("");
        }


        // The lambda captures the position given to this bind, and that is the value the listener
        // receives.
        this.holder.binding.container.setOnClickListener(view -> {
            if (null != mOnListClickListener) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });


//        1音频，2视频,3听书，4卡片，5视频直播，6互动直播. 类型（1.音频 2.视频 3.听书 4.卡片 5.视频直播 6.互动直播）
        if (itemData.type == 1) {
            // A type value outside 1 to 6 matches no branch and leaves typeTv's text as it was.
            this.holder.binding.typeTv.setText("音频");
        } else if (itemData.type == 2) {
            this.holder.binding.typeTv.setText("视频");
        } else if (itemData.type == 3) {
            this.holder.binding.typeTv.setText("听书");
        } else if (itemData.type == 4) {
            this.holder.binding.typeTv.setText("卡片");
        } else if (itemData.type == 5) {
            this.holder.binding.typeTv.setText("视频直播");
        } else if (itemData.type == 6) {
            this.holder.binding.typeTv.setText("互动直播");
        }


        // Placeholder and error both show course_item_bg. DiskCacheStrategy.ALL keeps both the
        // downloaded data and the transformed result on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        //默认图片
        if (TextUtils.isEmpty(itemData.coverUrl)) {
            // With no cover URL, any pending request on the view is cleared so that a late load
            // cannot replace the default image. The return then skips the network branch.
            Glide.with(context).clear(this.holder.binding.image);
            this.holder.binding.image.setImageResource(R.mipmap.default_man);
            this.holder.binding.image.setTag(R.id.image_key, position);
            return;
        } else {
            // The image_key tag records the position last bound to this view. For example, a
            // holder last bound at 3 and now bound at 10 has its old request cleared, while a
            // rebind of position 3 keeps it.
            Object tag = this.holder.binding.image.getTag(R.id.image_key);
            if (tag == null || !tag.equals(position)) {
                Glide.with(context).clear(this.holder.binding.image);
            }
        }

        //网络图片
        if (!TextUtils.isEmpty(itemData.coverUrl)) {

            // Stores this position so the next bind of the same holder can tell whether it moved
            // to another row.
            this.holder.binding.image.setTag(R.id.image_key, position);

            Glide.with(context)
                    .load(Uri.parse(itemData.coverUrl))
                    .apply(options)
                    .into(this.holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {

        return mListData.size();
    }


    /**
     * Callback for row taps. view is the tapped container, and position is the value captured at
     * bind time.
     */
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }


    /**
     * Keeps the generated binding so binds reach the row's views directly.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private HomeLiveAllItemBinding binding;

        private ViewHolder(HomeLiveAllItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
