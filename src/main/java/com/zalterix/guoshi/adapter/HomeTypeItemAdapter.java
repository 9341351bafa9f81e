/*
 * Feeds a grid of home categories through BaseAdapter, showing at most eight cells, each with a
 * name and an icon loaded from logoUrl. getView recycles cell views and keeps their two child
 * views in a ViewHolder stored as the view's tag. The size passed to the constructor decides the
 * last cell. When it is 8, every cell shows its own record. Otherwise the cell at position 7
 * becomes a fixed 更多 entry with the home_more icon.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;

import java.util.List;

public class HomeTypeItemAdapter extends BaseAdapter {
    private List<HomeTypeListResult.DataBean> mListData;
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Compared only with 8 in getView, where it decides whether position 7 shows its record or the
     * 更多 entry.
     */
    private int size;

    public HomeTypeItemAdapter(Context context, List<HomeTypeListResult.DataBean> list, int size) {
        this.mListData = list;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.size = size;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid. More than eight records are cut to 8, so twelve records
        // show cells 0 to 7.
        if (mListData == null) return 0;
        if (mListData.size() > 8) return 8;
        return Math.max(mListData.size(), 0);
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates and looks up the child views only for a new cell. A recycled convertView brings
        // its ViewHolder back through its tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.home_type_gridview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mTextView = (TextView) convertView.findViewById(R.id.info_tv);
            viewHolder.mImageView = (ImageView) convertView.findViewById(R.id.iv_icon);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HomeTypeListResult.DataBean itemData = mListData.get(position);
        // An empty name sets "" so that a recycled cell does not keep its previous label.
        if (!TextUtils.isEmpty(itemData.name)) {
            viewHolder.mTextView.setText(itemData.name);
        } else {
            viewHolder.mTextView.setText("");
        }

        if (size != 8 && position != 7) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.course_item_bg)
                    .error(R.mipmap.course_item_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The image_key tag holds the position last loaded into this view. A cell reused for
            // another position has its old request cleared. If logoUrl is empty, no new load is
            // started.
            Object tag = viewHolder.mImageView.getTag(R.id.image_key);
            if (tag == null || !tag.equals(position)) {
                Glide.with(context).clear(viewHolder.mImageView);
            }

            //网络图片
            if (!TextUtils.isEmpty(itemData.logoUrl)) {

                viewHolder.mImageView.setTag(R.id.image_key, position);

                Glide.with(context)
                        .load(Uri.parse(itemData.logoUrl))
                        .apply(options)
                        .into(viewHolder.mImageView);
            }
        }

        // With size 8, every position, 7 included, loads its logo.
        if (size == 8) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.course_item_bg)
                    .error(R.mipmap.course_item_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Object tag = viewHolder.mImageView.getTag(R.id.image_key);
            if (tag == null || !tag.equals(position)) {
                Glide.with(context).clear(viewHolder.mImageView);
            }

            //网络图片
            if (!TextUtils.isEmpty(itemData.logoUrl)) {

                viewHolder.mImageView.setTag(R.id.image_key, position);

                Glide.with(context)
                        .load(Uri.parse(itemData.logoUrl))
                        .apply(options)
                        .into(viewHolder.mImageView);
            }
        } else if (position != 7) {
            // For other sizes, positions 0 to 6 load their logo here. Position 7 skips this branch
            // and gets the fixed entry below.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.course_item_bg)
                    .error(R.mipmap.course_item_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Object tag = viewHolder.mImageView.getTag(R.id.image_key);
            if (tag == null || !tag.equals(position)) {
                Glide.with(context).clear(viewHolder.mImageView);
            }

            //网络图片
            if (!TextUtils.isEmpty(itemData.logoUrl)) {

                viewHolder.mImageView.setTag(R.id.image_key, position);

                Glide.with(context)
                        .load(Uri.parse(itemData.logoUrl))
                        .apply(options)
                        .into(viewHolder.mImageView);
            }

        }

        // Runs after the load branches and sets the text and icon directly, so position 7's record
        // name is replaced by 更多.
        if (size != 8 && position == 7) {
            viewHolder.mTextView.setText("更多");
            viewHolder.mImageView.setImageResource(R.mipmap.home_more);
        }
        return convertView;
    }

    /**
     * Plain holder for the two child views, stored as the cell view's tag.
     */
    private class ViewHolder {
        TextView mTextView;
        ImageView mImageView;
    }


}
