/*
 * Feeds a GridView with picture items, loading each item's local file path as an image through
 * Glide. getView reuses convert views by storing a ViewHolder in the view's tag. A second, keyed
 * tag on the ImageView records which position it last loaded, so a load started for an old
 * position is cleared before the view is reused. The list is the caller's own instance, held by
 * reference.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.widget.photo.RangerPictureSelectorActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkFrameGridAdapter extends BaseAdapter {
    private List<RangerPictureSelectorActivity.PicItem> mListData;
    private Context context;

    public WorkFrameGridAdapter(Context mContext, ArrayList<RangerPictureSelectorActivity.PicItem> list) {
        this.mListData = list;
        this.context = mContext;
    }

    @Override
    public int getCount() {
        // Returns the list size; an empty list gives an empty grid.
        return Math.max(mListData.size(), 0);
    }

    @Override
    public Object getItem(int arg0) {
        return mListData.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The item id is just the position.
        return arg0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final RangerPictureSelectorActivity.PicItem item = mListData.get(position);
        // A new view is inflated and its image views looked up once, with the holder kept in the
        // tag; a recycled view hands its holder back through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.fr_gridview_item, null);
            holder.mImageView = (ImageView) convertView
                    .findViewById(R.id.iv_icon);
            holder.mDeleteImageView = (ImageView) convertView
                    .findViewById(R.id.delete_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // image_key holds the Integer position last loaded into this ImageView. When a recycled
        // view arrives for another position, or has never loaded, Glide.clear cancels its request
        // so the old picture does not land in the new cell. For example, a view that loaded
        // position 3 and is reused for 7 has tag 3, which differs from 7, so it is cleared.
        Object lastPath = holder.mImageView.getTag(R.id.image_key);
        if (lastPath == null || !lastPath.equals(position)) {
            Glide.with(context).clear(holder.mImageView);
        }

        if (!TextUtils.isEmpty(item.uri)) {
            holder.mImageView.setTag(R.id.image_key, position);
            Glide.with(context).load(Uri.parse("file://" + item.uri)).apply(requestOptions).into(holder.mImageView);
        }

        return convertView;
    }


    private static class ViewHolder {
        private ImageView mImageView;
        private ImageView mDeleteImageView;
    }

}
