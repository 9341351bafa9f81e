/*
 * Shows the course entries of a HomeRecommendListResult TowBean section as home_recommend2_item
 * rows in a RecyclerView. The constructor keeps the caller's list and builds one CornerTransform
 * that all cover loads share. onBindViewHolder fills the text and price views, sends row clicks to
 * the registered OnListClickListener, and loads covers through Glide. It uses the R.id.image_key
 * tag to remember which position last bound each image view. changSize is a separate text helper.
 */
package com.zalterix.guoshi.adapter.home;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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
import com.zalterix.guoshi.databinding.HomeRecommend2ItemBinding;
import com.zalterix.guoshi.entity.home.HomeRecommendListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class HomeRecommendListAdapter2 extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied. It must be non-null because getItemCount and onBindViewHolder
     * read it directly.
     */
    private List<HomeRecommendListResult.DataBean.PositionBean.TowBean.CoursesBean> mListData;
    /**
     * Null until setOnListClickListener runs, and while null, row clicks are ignored.
     */
    private OnListClickListener mOnListClickListener;
    private Context context;
    CornerTransform cornerTransform;
    public HomeRecommendListAdapter2(Context context, List<HomeRecommendListResult.DataBean.PositionBean.TowBean.CoursesBean> mListData) {
        this.mListData = mListData;
        this.context=context;
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context,8));
        cornerTransform.setExceptCorner(false, false, false ,false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses one layout. attachToRoot is false because
        // RecyclerView attaches the row itself.
        HomeRecommend2ItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.home_recommend2_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        HomeRecommendListResult.DataBean.PositionBean.TowBean.CoursesBean item = mListData.get(position);
        viewHolder.binding.setItemViewModel(item);
        // A null or empty field skips its setText call, so that view keeps whatever text it
        // already shows.
        if (!TextUtils.isEmpty(item.title)) {
            viewHolder.binding.titleTv.setText(item.title);
        }
        if (!TextUtils.isEmpty(item.authorNames)) {
            viewHolder.binding.teacherNameTv.setText(item.authorNames);
        }
        if (!TextUtils.isEmpty(item.courseStyleName)) {
            viewHolder.binding.typeTv.setText(item.courseStyleName);
        }
        // Null and zero both hide priceLl and show noPriceTv, while any other value, negative
        // included, shows priceLl. Example: a price of 0 gives the no-price view, and 19.9 gives
        // priceLl with subZeroAndDot applied to the price's string form.
        if (item.price!=null){
            if (item.price.doubleValue()!=0){
                viewHolder.binding.priceLl.setVisibility(View.VISIBLE);
                viewHolder.binding.noPriceTv.setVisibility(View.GONE);
                viewHolder.binding.priceTv.setText(RangerUtils.subZeroAndDot(item.price + ""));
            }else {
                viewHolder.binding.priceLl.setVisibility(View.GONE);
                viewHolder.binding.noPriceTv.setVisibility(View.VISIBLE);
            }
        }else{
            viewHolder.binding.priceLl.setVisibility(View.GONE);
            viewHolder.binding.noPriceTv.setVisibility(View.VISIBLE);
        }
        // position is fixed when the row is bound, so the callback reports the index this row was
        // bound with.
        viewHolder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onRecommendButtonClick2(view, position);
            }
        });
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.course_item_bg).error(R.mipmap.course_item_bg).
                transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Clearing first stops a load started by an earlier binding of this recycled view from
        // replacing the default image. The tag then records this position.
        if (TextUtils.isEmpty(item.coverUrl)) {
            Glide.with(context).clear(viewHolder.binding.image);
            viewHolder.binding.image.setImageResource(R.mipmap.default_man);
            viewHolder.binding.image.setTag(R.id.image_key, position);
        } else {
            // The tag holds an Integer and equals autoboxes position. So a missing tag, or one
            // left by another position, clears the old request before the new load starts.
            Object tag = viewHolder.binding.image.getTag(R.id.image_key);
            if (tag == null || !tag.equals(position)) {
                Glide.with(context).clear(viewHolder.binding.image);
            }
            if (!TextUtils.isEmpty(item.coverUrl)) {
                viewHolder.binding.image.setTag(R.id.image_key, position);
                Glide.with(context).load(Uri.parse(item.coverUrl))
                        .apply(options).into(viewHolder.binding.image);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }
    private static class ViewHolder extends RecyclerView.ViewHolder {

        private final HomeRecommend2ItemBinding binding;

        private ViewHolder(HomeRecommend2ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public void setOnListClickListener(HomeRecommendListAdapter2.OnListClickListener listener) {
        mOnListClickListener = listener;
    }

    public interface OnListClickListener {
        void onRecommendButtonClick2(View v, int position);
    }
    /**
     * Shrinks the text from the first '.' to the end, and a string without a dot comes back
     * unstyled. Example: for "12.50", indexOf(".") is 2, so ".50" is styled and "12" is not.
     * string must be non-null.
     */
    public SpannableString changSize(String string){
        SpannableString spannableString = new SpannableString(string);
        if (string.contains(".")){
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f); //0.6f表示默认字体大小的60%
            spannableString.setSpan(sizeSpan, string.indexOf("."), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
