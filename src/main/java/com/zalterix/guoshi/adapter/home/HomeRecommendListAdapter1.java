/*
 * Lists recommended courses in a RecyclerView. Each CoursesBean is bound to a row with its title,
 * author names, style name, a price or free label, and a cover image. Cover loading uses Glide
 * with one corner transform built in the constructor and reused for every row, plus a position tag
 * that decides when an earlier request is cleared. Row taps go to an optional listener along with
 * the bound position. changSize returns a price string in which the part from the decimal point
 * onward is drawn smaller.
 */
package com.zalterix.guoshi.adapter.home;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.HomeRecommend1ItemBinding;
import com.zalterix.guoshi.entity.home.HomeRecommendListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

/**
 * 功能：首页推荐适配器
 */

public class HomeRecommendListAdapter1 extends RecyclerView.Adapter {

    private List<HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean> mListData;

    private OnListClickListener mOnListClickListener;

    private Context context;

    /**
     * Built once per adapter and applied to every row's image request.
     */
    CornerTransform cornerTransform;

    public HomeRecommendListAdapter1(Context context , List<HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean> mListData) {
        this.mListData = mListData;
        this.context=context;
        // The radius comes from RangerUtils.dip2px(context, 8), and setExceptCorner is called with
        // false for all four corners.
        cornerTransform =new CornerTransform(context, RangerUtils.dip2px(context,8));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HomeRecommend1ItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_recommend1_item, viewGroup, false);
        return new HomeRecommendListAdapter1.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final HomeRecommendListAdapter1.ViewHolder holder = (HomeRecommendListAdapter1.ViewHolder) viewHolder;
        final HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean itemBean = mListData.get(i);
        // The bean is handed to the layout variable. Title, author names and style name are then
        // set only when non-empty, so an empty value leaves a recycled row's old text.
        holder.binding.setItemViewModel(itemBean);
        //设置标题
        if(!TextUtils.isEmpty(itemBean.title)){
            holder.binding.titleTv.setText(itemBean.title);
        }
        //设置老师名字
        if(!TextUtils.isEmpty(itemBean.authorNames)){
            holder.binding.teacherNameTv.setText(itemBean.authorNames);
        }
        //课程分类
        if(!TextUtils.isEmpty(itemBean.courseStyleName)){
            holder.binding.typeTv.setText(itemBean.courseStyleName);
        }
        //设置价格
        if(null!=itemBean.price){
            if(itemBean.price.doubleValue()!=0){
                holder.binding.priceLl.setVisibility(View.VISIBLE);
                holder.binding.noPriceTv.setVisibility(View.GONE);
                // Concatenating with an empty string turns the price into its toString text before
                // RangerUtils.subZeroAndDot formats it.
                holder.binding.priceTv.setText(RangerUtils.subZeroAndDot(""+itemBean.price));
            }else{
                holder.binding.priceLl.setVisibility(View.GONE);
                holder.binding.noPriceTv.setVisibility(View.VISIBLE);
            }
        }else{
            holder.binding.priceLl.setVisibility(View.GONE);
            holder.binding.noPriceTv.setVisibility(View.VISIBLE);
        }

        // The listener field is read at click time, and the reported position is the one captured
        // when the row was bound.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnListClickListener != null) {
                    mOnListClickListener.onRecommendButtonClick1(v, i);
                }
            }
        });
        // The placeholder shows while loading and the error image shows if the load fails. The
        // shared cornerTransform shapes the result, and both the source and transformed images are
        // cached on disk.
        RequestOptions options1 =new RequestOptions().placeholder(R.mipmap.course_item_bg)//图片加载出来前，显示的图片
                .error(R.mipmap.course_item_bg);//图片加载失败后，显示的图片
        options1.transform(cornerTransform);
        options1.diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no cover, any pending load into this reused view is cancelled before the default
        // picture is set, so that load cannot replace it later.
        if(TextUtils.isEmpty(itemBean.coverUrl)){
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, i);
        }else{
            Object tag = holder.binding.image.getTag(R.id.image_key);
            // An earlier request is cleared only when the tag is missing or shows that the view
            // was last bound to a different position.
            if (tag==null||!tag.equals(i)) {
                Glide.with(context).clear(holder.binding.image);
            }
            if(!TextUtils.isEmpty(itemBean.coverUrl)){
                holder.binding.image.setTag(R.id.image_key, i);
                Glide.with(context).load(Uri.parse(itemBean.coverUrl)).apply(options1).into(holder.binding.image);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener listener) {
        mOnListClickListener = listener;
    }

    /**
     * price must be non-null. For "19.90", indexOf(".") is 2, so the span covers positions 2 to 5
     * and ".90" is drawn at 0.6 of the normal size. A string with no dot, such as "20", is
     * returned without a span.
     */
    public SpannableString changSize(String price ){
        SpannableString spannableString = new SpannableString(price);
        if(price.contains(".")){
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.6f);
            spannableString.setSpan(sizeSpan1, price.indexOf("."), price.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * item点击事件
     */
    public interface OnListClickListener {
        /**
         * 点击item
         * @param v
         * @param pos
         */
        void onRecommendButtonClick1(View v, int pos);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {                  // recycle  item

        private final HomeRecommend1ItemBinding binding;

        private ViewHolder(final HomeRecommend1ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
