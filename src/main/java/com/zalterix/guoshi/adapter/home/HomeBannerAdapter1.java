/*
 * Binds home banner entries to a data-binding item layout that holds one image each. coverUrl is
 * loaded through Glide as a center-cropped picture with rounded corners, using placeholder and
 * error images. An empty coverUrl shows a default picture instead. A position tag on the image
 * view records which slide that view last showed, and this decides whether an earlier request is
 * cleared.
 */
package com.zalterix.guoshi.adapter.home;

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
import com.zalterix.guoshi.entity.home.HomeBannerResult;

import java.util.List;

/**
 * Title  首页-banner图适配器
 */

public class HomeBannerAdapter1 extends BannerAdapter<HomeBannerResult.DataBean,HomeBannerAdapter1.BannerViewHolder> {
    private List<HomeBannerResult.DataBean> mListData;
    private Context mContext;

    public HomeBannerAdapter1(Context context, List<HomeBannerResult.DataBean> datas) {
        super(datas);
        this.mListData = datas;
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)  parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HomeBannerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_banner_item, parent, false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerResult.DataBean data, int position, int size) {
        //使用glide加载圆角图片
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.course_item_bg)//图片加载出来前，显示的图片
                .error(R.mipmap.course_item_bg);//图片加载失败后，显示的图片
        // Transformations run in order: the image is first cropped to fill the view, then its
        // corners are rounded with a radius of 4 pixels, so the rounding applies to the cropped
        // result.
        options.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(4)));
        // Both the source image and the transformed image are cached on disk.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        if(TextUtils.isEmpty(data.coverUrl)){
            // Clearing first cancels any pending load into this reused view, so that load cannot
            // later replace the default picture.
            Glide.with(mContext).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
        }else{
            Object tag = holder.binding.image.getTag(R.id.image_key);
            // An earlier request is cleared only when the tag is missing or shows that the view
            // was last bound to a different position.
            if (tag==null||!tag.equals(position)) {
                Glide.with(mContext).clear(holder.binding.image);
            }
            if(!TextUtils.isEmpty(data.coverUrl)){
                holder.binding.image.setTag(R.id.image_key, position);
                Glide.with(mContext).load(Uri.parse(data.coverUrl)).apply(options).into(holder.binding.image);
            }
        }

    }
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so that onBindView can reach the image view directly.
         */
        public HomeBannerItemBinding binding;
        public BannerViewHolder(HomeBannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
