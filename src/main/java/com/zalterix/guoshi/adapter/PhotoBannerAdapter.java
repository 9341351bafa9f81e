/*
 * Feeds a banner carousel with FileUrlLtBean entries, inflating photo_detail_item for each page
 * and loading the entry's url into it with Glide. Each image view stores the position it was last
 * bound to as a tag under R.id.image_key. On the next bind that tag decides whether a request
 * still pending on a reused view must be cleared before the new load.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.PhotoDetailItemBinding;
import com.zalterix.guoshi.entity.LiveDataBackResult;

import java.util.List;

public class PhotoBannerAdapter extends BannerAdapter<LiveDataBackResult.FileUrlLtBean, PhotoBannerAdapter.BannerViewHolder> {
    private Context mContext;

    public PhotoBannerAdapter(Context context, List<LiveDataBackResult.FileUrlLtBean> datas) {
        //设置数据，也可以调用banner提供的方法，或者自己在adapter中实现
        super(datas);
        mContext = context;
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        PhotoDetailItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.photo_detail_item, parent, false);
        return new BannerViewHolder(binding);
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, LiveDataBackResult.FileUrlLtBean data, int position, int size) {

        // The placeholder and the error image are the same resource; DiskCacheStrategy.ALL lets
        // Glide keep both the fetched data and the decoded result on disk.
        RequestOptions options = new RequestOptions()
                //加载中的显示
                .placeholder(R.mipmap.course_item_bg)
                //加载错误的显示
                .error(R.mipmap.course_item_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A null or empty url cancels any load on this view and shows default_man instead. It
        // still records the position so the next bind has a tag to compare against.
        if (TextUtils.isEmpty(data.url)) {
            Glide.with(mContext).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
            return;
        }

        // A view that was never tagged, or was last bound to another position, has its old request
        // cleared so a late result cannot land on this page.
        Object tag = holder.binding.image.getTag(R.id.image_key);
        if (tag == null || !tag.equals(position)) {
            Glide.with(mContext).clear(holder.binding.image);
        }

        // The tag is written before the load starts, so it always names the page whose url is
        // being requested.
        if (!TextUtils.isEmpty(data.url)) {
            //设置标记值
            holder.binding.image.setTag(R.id.image_key, position);
            //使用Glide框架加载图片
            Glide.with(mContext).load(Uri.parse(data.url)).apply(options).into(holder.binding.image);
        }
    }

    //自定义ViewHolder
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        public PhotoDetailItemBinding binding;

        public BannerViewHolder(PhotoDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
