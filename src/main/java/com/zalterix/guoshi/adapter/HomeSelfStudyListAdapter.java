/*
 * Shows up to six self-study items from a home settings result in a RecyclerView. Each row has a
 * title, a type label, either a price or a no-price marker, and a cover taken from logoUrl. The
 * constructor builds one CornerTransform that every image request shares. onCreateViewHolder
 * inflates the bound layout, and onBindViewHolder fills it for each position. Row taps reach the
 * OnListClickListener with the position captured at bind time.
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
import com.zalterix.guoshi.databinding.HomeSelfStudyListItemBinding;
import com.zalterix.guoshi.entity.home.HomeSettingListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class HomeSelfStudyListAdapter extends RecyclerView.Adapter {

    /**
     * Reassigned on every bind, so it names only the holder bound last.
     */
    ViewHolder holder;

    private List<HomeSettingListResult.ContentMapsBean.DatasBean> mListData;
    private Context context;

    private OnListClickListener mOnListClickListener;

    CornerTransform cornerTransform;


    public void setOnListClickListener(final OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    public HomeSelfStudyListAdapter(Context context, List<HomeSettingListResult.ContentMapsBean.DatasBean> list) {
        this.mListData = list;
        this.context = context;
        // The radius comes from 8 passed through RangerUtils.dip2px, the same value
        // HomeLiveListAdapter uses, but here all four flags passed to setExceptCorner are false.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 8));
        //只是绘制四个角圆角
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeSelfStudyListItemBinding binding =
                DataBindingUtil.inflate(
                        (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        R.layout.home_self_study_list_item,
                        parent,
                        false);
        return new HomeSelfStudyListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because RecyclerView returns holders made by onCreateViewHolder.
        this.holder = (HomeSelfStudyListAdapter.ViewHolder) holder;
        HomeSettingListResult.ContentMapsBean.DatasBean itemData = mListData.get(position);

        this.holder.binding.setItemViewModel(itemData);


        // An empty or null title leaves titleTv's existing text in place.
        if (!TextUtils.isEmpty(itemData.title)) {
            this.holder.binding.titleTv.setText(itemData.title);
        }


        // Captures this bind's position for the callback.
        this.holder.binding.container.setOnClickListener(view -> {
            if (null != mOnListClickListener) {
                mOnListClickListener.onSelfButtonClick(view, position);
            }
        });

//        1音频，2视频，3直播，4图文，5专栏，6图文直播 7面授

        if (itemData.type == 1) {
            // A type outside 1 to 7 matches no branch and keeps typeTv's previous text.
            this.holder.binding.typeTv.setText("音频");
        } else if (itemData.type == 2) {
            this.holder.binding.typeTv.setText("视频");
        } else if (itemData.type == 3) {
            this.holder.binding.typeTv.setText("直播");
        } else if (itemData.type == 4) {
            this.holder.binding.typeTv.setText("图文");
        } else if (itemData.type == 5) {
            this.holder.binding.typeTv.setText("专栏");
        } else if (itemData.type == 6) {
            this.holder.binding.typeTv.setText("语音图文直播");
        } else if (itemData.type == 7) {
            this.holder.binding.typeTv.setText("面授");
        }


        // A zero price hides the number and unit and shows noPriceTv. A null price touches none of
        // the three views.
        if (itemData.price != null) {
            if (itemData.price.doubleValue() == 0) {
                this.holder.binding.unit.setVisibility(View.GONE);
                this.holder.binding.priceTv.setVisibility(View.GONE);
                this.holder.binding.noPriceTv.setVisibility(View.VISIBLE);
            } else {

                this.holder.binding.noPriceTv.setVisibility(View.GONE);
                this.holder.binding.unit.setVisibility(View.VISIBLE);
                this.holder.binding.priceTv.setVisibility(View.VISIBLE);
                // Prints the price's plain string form, without the decimal shrinking
                // HomeLiveListAdapter applies.
                this.holder.binding.priceTv.setText(itemData.price + "");
            }
        }


        // course_item_bg serves as both placeholder and error image, and both original and
        // transformed images go to the disk cache.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        //默认图片
        if (TextUtils.isEmpty(itemData.logoUrl)) {
            // An empty logoUrl clears any pending load before the default image is set, so a late
            // request cannot overwrite it. The return ends the bind.
            Glide.with(context).clear(this.holder.binding.image);
            this.holder.binding.image.setImageResource(R.mipmap.default_man);
            this.holder.binding.image.setTag(R.id.image_key, position);
            return;
        } else {
            // The tag holds the position last loaded. A holder reused from position 5 for position
            // 1 has its earlier request cleared.
            Object tag = this.holder.binding.image.getTag(R.id.image_key);
            if (tag == null || !tag.equals(position)) {
                Glide.with(context).clear(this.holder.binding.image);
            }
        }

        //网络图片
        if (!TextUtils.isEmpty(itemData.logoUrl)) {

            // Saves this position for the check on the holder's next bind.
            this.holder.binding.image.setTag(R.id.image_key, position);

            Glide.with(context)
                    .load(Uri.parse(itemData.logoUrl))
                    .apply(options)
                    .into(this.holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at six: ten items give 6 rows, and four give 4.
        if (mListData.size() >= 6) return 6;
        return mListData.size();
    }


    /**
     * Row-tap callback; view is the tapped container.
     */
    public interface OnListClickListener {
        void onSelfButtonClick(View view, int position);
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private HomeSelfStudyListItemBinding binding;

        private ViewHolder(HomeSelfStudyListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
