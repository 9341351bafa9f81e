/*
 * Lists recommended courses with a cover image, title, style, author names and either a price or a
 * no-price label. Each bind takes a DataBean from the caller's list, gives it to the layout
 * through setItemViewModel, and fills the text views. It then registers a tap that reports the
 * row's position and loads coverUrl with Glide through one shared CornerTransform. A position tag
 * under R.id.image_key on the image view lets a rebind detect a view reused from another row and
 * clear its earlier request. changSize is a separate helper that shrinks the part of a number
 * string that starts at its decimal point.
 */
package com.zalterix.guoshi.adapter;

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
import com.zalterix.guoshi.databinding.RecommendListItemBinding;
import com.zalterix.guoshi.entity.RecommendListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class RecommendListAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<RecommendListResult.DataBean> mListData;

    /**
     * Built once in the constructor and reused by every row's Glide request, so all covers share
     * the same corner settings.
     */
    CornerTransform cornerTransform;

    public RecommendListAdapter(@NonNull Context context, List<RecommendListResult.DataBean> list) {
        this.mListData = list;
        this.context = context;
        // The 8dp radius is turned into pixels for this context's density by RangerUtils.dip2px.
        // The four flags are then passed to setExceptCorner as false, false, true, true.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 8));
        cornerTransform.setExceptCorner(false, false, true, true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecommendListItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.recommend_list_item, parent, false);
        return new ViewHolder(binding);
    }

    ViewHolder holder;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.holder = ((ViewHolder) holder);
        RecommendListResult.DataBean data = mListData.get(position);
        this.holder.binding.setItemViewModel(data);
        // Each of the three text fields is only written when non-empty, so an empty value leaves
        // the text from the view's previous row.
        if (!TextUtils.isEmpty(data.title)) {
            this.holder.binding.titleTv.setText(data.title);
        }
        if (!TextUtils.isEmpty(data.courseStyleName)) {
            this.holder.binding.typeTv.setText(data.courseStyleName);
        }
        if (!TextUtils.isEmpty(data.authorNames)) {
            this.holder.binding.teacherNameTv.setText(data.authorNames);
        }
        // A non-zero price shows priceLl with the price text and hides noPriceTv. A null price or
        // one whose doubleValue is 0 hides priceLl and shows noPriceTv. For example, 0.00 counts
        // as zero and shows the no-price label.
        if (data.price != null) {
            if (data.price.doubleValue() != 0) {
                this.holder.binding.priceLl.setVisibility(View.VISIBLE);
                this.holder.binding.noPriceTv.setVisibility(View.GONE);
                // Concatenating with an empty string writes the value's toString form into
                // priceTv.
                this.holder.binding.priceTv.setText(data.price + "");
            } else {
                this.holder.binding.priceLl.setVisibility(View.GONE);
                this.holder.binding.noPriceTv.setVisibility(View.VISIBLE);
            }
        } else {
            this.holder.binding.priceLl.setVisibility(View.GONE);
            this.holder.binding.noPriceTv.setVisibility(View.VISIBLE);
        }
        // The lambda captures this bind's position and sends it to the listener.
        this.holder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        // A fresh options object per bind applies the shared corner transform, with course_item_bg
        // as both placeholder and error image and full disk caching.
        RequestOptions options = new RequestOptions()
                //加载中的显示
                .placeholder(R.mipmap.course_item_bg)
                //加载错误的显示
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A null or empty coverUrl shows default_man with no load, after clearing any request on
        // the view and tagging it with the position.
        if (TextUtils.isEmpty(data.coverUrl)) {
            Glide.with(context).clear(this.holder.binding.image);
            this.holder.binding.image.setImageResource(R.mipmap.default_man);
            this.holder.binding.image.setTag(R.id.image_key, position);
            return;
        }

        // The position is compared as a boxed Integer. A view untagged or tagged for another row
        // has its old request cleared so it cannot overwrite this cover.
        Object tag = this.holder.binding.image.getTag(R.id.image_key);
        if (tag == null || !tag.equals(position)) {
            Glide.with(context).clear(this.holder.binding.image);
        }

        // The tag is written just before the load so the next bind compares against this row.
        if (!TextUtils.isEmpty(data.coverUrl)) {
            //设置标记值
            this.holder.binding.image.setTag(R.id.image_key, position);
            //使用Glide框架加载图片
            Glide.with(context).load(Uri.parse(data.coverUrl)).apply(options).into(this.holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    private OnListClickListener mOnListClickListener;

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    /**
     * data must not be null. Everything from the first '.' to the end is drawn at 0.6 of the
     * normal size. For example, "19.90" keeps "19" at full size and shrinks ".90". A string
     * without '.' comes back with no span.
     */
    public SpannableString changSize(String data) {
        SpannableString spanString = new SpannableString(data);
        if (data.contains(".")) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking
            // on the smaller size.
            spanString.setSpan(sizeSpan, data.indexOf("."), data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private RecommendListItemBinding binding;

        private ViewHolder(@NonNull RecommendListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
