/*
 * A ListView-style BaseAdapter that lists online students with a nickname and a circular avatar.
 * getView reuses convertView when it carries a ViewHolder tag; otherwise it inflates the row and
 * caches the looked-up views in a new holder. The avatar follows a position-tag scheme: stale
 * Glide requests are cleared, a default image is shown when there is no URL, and otherwise the
 * image is loaded from a parsed Uri.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.video.OnLineStudentListResult;
import com.zalterix.guoshi.view.widget.image.CircleImageView;

import java.util.List;

public class StudentListPopupAdapter extends BaseAdapter {
    private List<OnLineStudentListResult.DataBean> mListData;
    private Context context;
    private LayoutInflater mLayoutInflater;
    public StudentListPopupAdapter(Context context, List<OnLineStudentListResult.DataBean> mListData) {
        this.mListData = mListData;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view shows empty instead of failing.
        if (mListData == null){
            return 0;
        }
        return mListData.size()>0 ? mListData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A convertView without a tag is not reused; a fresh row is inflated in its place.
        if (convertView == null || convertView.getTag() == null){
            convertView = mLayoutInflater.inflate(R.layout.student_list_item_pup, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textView1 = (TextView) convertView.findViewById(R.id.name_tv);
            viewHolder.image = (CircleImageView) convertView.findViewById(R.id.image);
            convertView.setTag(viewHolder);
        }
        else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Empty nicknames clear whatever text the reused view held.
        if(!TextUtils.isEmpty(mListData.get(position).nickName)) {
            viewHolder.textView1.setText(mListData.get(position).nickName);
        } else {
            viewHolder.textView1.setText("");
        }

        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.default_man)
                .error(R.mipmap.default_man)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // This block does not return early. With an empty avatar at position 4, the tag becomes 4
        // and the check below finds it equal, so nothing is cleared. The last block then skips
        // loading, so the default image stays.
        if(TextUtils.isEmpty(mListData.get(position).avatar)){
            Glide.with(context).clear(viewHolder.image);
            viewHolder.image.setImageResource(R.mipmap.default_man);
            viewHolder.image.setTag(R.id.image_key,position);
        }

        // With a non-empty avatar, this clears the old request when the reused view was last bound
        // to another position.
        if (viewHolder.image.getTag(R.id.image_key) == null || !viewHolder.image.getTag(R.id.image_key).equals(position))
        {
            Glide.with(context).clear(viewHolder.image);
        }

        if(!TextUtils.isEmpty(mListData.get(position).avatar)) {
            viewHolder.image.setTag(R.id.image_key,position);
            // The avatar string is parsed into a Uri before Glide loads it.
            Glide.with(context)
                    .load(Uri.parse(mListData.get(position).avatar))
                    .apply(myOptions)
                    .into(viewHolder.image);
        }
        return convertView;
    }

    private class ViewHolder{
        CircleImageView image;
        TextView textView1;
    }
}
