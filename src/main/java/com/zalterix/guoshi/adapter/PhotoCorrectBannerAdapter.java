/*
 * Fills a banner carousel from a list of plain image url strings, inflating photo_detail_item for
 * each page and loading the url with Glide. The position bound to each image view is kept as a tag
 * under R.id.image_key. It is compared on the next bind so a request left on a reused view can be
 * cleared before the new one starts.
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

import java.util.List;

public class PhotoCorrectBannerAdapter extends BannerAdapter<String, PhotoCorrectBannerAdapter.BannerViewHolder> {
    private Context mContext;

    public PhotoCorrectBannerAdapter(Context context, List<String> datas) {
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
    public void onBindView(BannerViewHolder holder, String url, int position, int size) {

        // One options object per bind: the same placeholder for loading and errors, and full disk
        // caching of fetched and decoded data.
        RequestOptions options = new RequestOptions()
                //加载中的显示
                .placeholder(R.mipmap.course_item_bg)
                //加载错误的显示
                .error(R.mipmap.course_item_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // For a null or empty string no load starts. The view is cleared, shows default_man and is
        // tagged with the position.
        if (TextUtils.isEmpty(url)) {
            Glide.with(mContext).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
            return;
        }

        Object tag = holder.binding.image.getTag(R.id.image_key);
        // Example: a view last tagged 2 and now bound to position 0 has its request cleared first.
        // A view already tagged 0 that is bound to 0 again skips the clear and goes straight to
        // the load.
        if (tag == null || !tag.equals(position)) {
            Glide.with(mContext).clear(holder.binding.image);
        }

        if (!TextUtils.isEmpty(url)) {
            //设置标记值
            holder.binding.image.setTag(R.id.image_key, position);
            //使用Glide框架加载图片
            Glide.with(mContext).load(Uri.parse(url)).apply(options).into(holder.binding.image);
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
