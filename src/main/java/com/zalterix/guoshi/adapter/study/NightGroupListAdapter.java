/*
 * Shows the same date-grouped records as GroupListAdapter, with the same header and child layouts.
 * Child rows carry only title, teacher text and a cover. The style label, the price area and the
 * free label are hidden on every child bind, and no price data is read. Covers load through Glide
 * with one CornerTransform. A group with null or empty courses shows only its header.
 */
package com.zalterix.guoshi.adapter.study;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.record.RecordDateListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.widget.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.zalterix.widget.groupedadapter.holder.BaseViewHolder;

import java.util.List;

public class NightGroupListAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    private List<RecordDateListResult.DataBean> mListDate;
    CornerTransform cornerTransform;

    public NightGroupListAdapter(Context context, List<RecordDateListResult.DataBean> date) {
        super(context);
        this.mContext = context;
        this.mListDate = date;
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4));
        //四个角都绘制圆角
        cornerTransform.setExceptCorner(false,false, false, false);
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups.
        return mListDate == null ? 0 : mListDate.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Null or empty courses count as zero children.
        if(mListDate.get(groupPosition).courses!=null&&mListDate.get(groupPosition).courses.size() > 0){
            return mListDate.get(groupPosition).courses.size();
        }
        return 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Zero is returned because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.study_record_all_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        //设置头部信息
        holder.setText(R.id.header_tv, mListDate.get(groupPosition).browsingDate);

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        //设置子项目条目信息
        RecordDateListResult.DataBean bean = mListDate.get(groupPosition);
        // Title and teacher text are set only when non-empty; otherwise the view keeps its current
        // text.
        if(!TextUtils.isEmpty(bean.courses.get(childPosition).title)){
            holder.setText(R.id.title_tv, bean.courses.get(childPosition).title);
        }
        holder.setVisible(R.id.type_tv, View.GONE);

        if(!TextUtils.isEmpty(bean.courses.get(childPosition).authorNames)){
            holder.setText(R.id.teacher_name_tv, bean.courses.get(childPosition).authorNames);
        }

        holder.setVisible(R.id.type_tv, View.GONE);
        // Hiding both price_ll and no_price_tv removes the price area entirely instead of showing
        // the free label.
        holder.setVisible(R.id.price_ll, View.GONE);
        holder.setVisible(R.id.no_price_tv, View.GONE);

        ImageView img = holder.get(R.id.image);
        RequestOptions options = new  RequestOptions().placeholder(R.mipmap.course_item_bg).error(R.mipmap.course_item_bg)
                .transform(cornerTransform).diskCacheStrategy(DiskCacheStrategy.ALL);
        // An empty cover URL cancels any pending Glide load on the view before default_man is
        // shown, so a late result cannot replace it.
        if(TextUtils.isEmpty(bean.courses.get(childPosition).coverUrl)){
            Glide.with(mContext).clear(img);
            img.setImageResource(R.mipmap.default_man);
            img.setTag(R.id.image_key, childPosition);
        }else{
            // 复用的视图之前绑定的是别的位置时，先清除旧的加载
            Object oldUrlObj = img.getTag(R.id.image_key);
            // The image_key tag holds the child index last bound to this view. A missing or
            // different tag, such as tag 2 on a view now bound at child 5, clears the earlier
            // request first.
            if(oldUrlObj == null || !oldUrlObj.equals(childPosition)){
                Glide.with(mContext).clear(img);
            }
            if(!TextUtils.isEmpty(bean.courses.get(childPosition).coverUrl)){
                img.setTag(R.id.image_key, childPosition);

                // Placeholder and error both use course_item_bg, disk caching is ALL, and the
                // shared transform is applied to the loaded cover.
                Glide.with(mContext).load(Uri.parse(bean.courses.get(childPosition).coverUrl)).apply(options).into(img);
            }
        }

    }
}
