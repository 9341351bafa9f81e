/*
 * Feeds banner entries to a carousel from the youth banner library, each page being a
 * home_banner_item whose image shows the entry's logoUrl. The library calls onCreateHolder and
 * onBindView with the data item already chosen for the page. The adapter keeps no list of its own
 * beyond the one it hands to the superclass.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.HomeBannerItemBinding;
import com.zalterix.guoshi.entity.home.HomeBannerListResult;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerListResult.DatasBean, HomeBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public HomeBannerAdapter(Context context, List<HomeBannerListResult.DatasBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        HomeBannerItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.home_banner_item, parent, false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerListResult.DatasBean data, final int position, int size) {

        // Covers are center-cropped first and then given 4-pixel rounded corners, in that order,
        // with course_item_bg as placeholder and error image.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(4)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // A missing logoUrl shows default_man and tags the view with the page position.
        if (TextUtils.isEmpty(data.logoUrl)) {
            Glide.with(mContext).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
        } else {
            // A view whose stored position differs, such as one last used for page 0 and now bound
            // for page 2, has its earlier Glide request cleared before the new load.
            Object tag = holder.binding.image.getTag(R.id.image_key);
            if (tag == null || !tag.equals(Integer.valueOf(position))) {
                Glide.with(mContext).clear(holder.binding.image);
            }
            if (!TextUtils.isEmpty(data.logoUrl)) {
                holder.binding.image.setTag(R.id.image_key, position);
                Glide.with(mContext).load(Uri.parse(data.logoUrl)).apply(requestOptions).into(holder.binding.image);
            }
        }
    }

    /**
     * Wraps the inflated binding, through which onBindView reaches the image view.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder{
        public HomeBannerItemBinding binding;
        public BannerViewHolder(HomeBannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
