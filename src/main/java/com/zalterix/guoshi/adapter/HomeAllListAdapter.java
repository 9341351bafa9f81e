/*
 * Binds recommended course records to cards showing title, author names, course style, a price or
 * a no-price label, and a cover image with rounded corners. One CornerTransform is built in the
 * constructor and reused for every cover load. Each bind writes the row's holder into the holder
 * field and works through it. It resets empty text fields to "" and forwards card taps with their
 * position to the listener set by setOnListClickListener.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.HomeAllItemBinding;
import com.zalterix.guoshi.entity.home.HomeRecommendAllListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class HomeAllListAdapter extends RecyclerView.Adapter {

    private List<HomeRecommendAllListResult.DataBean.RecordsBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;
    /**
     * Holds whichever holder was bound most recently, and every onBindViewHolder overwrites it at
     * its start.
     */
    ViewHolder holder;
    CornerTransform cornerTransform;
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    public HomeAllListAdapter(Context context, List<HomeRecommendAllListResult.DataBean.RecordsBean> list) {
        this.mListData = list;
        this.context = context;
        // The corner radius is 4dp converted to pixels for this context, computed once rather than
        // per bind.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4f));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeAllItemBinding itemBinding = DataBindingUtil.inflate(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.home_all_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        this.holder = (ViewHolder) holder;
        final HomeRecommendAllListResult.DataBean.RecordsBean itemBean = mListData.get(position);
        this.holder.binding.setItemViewModel(itemBean);
        // Each of these three text fields is set to "" when its value is null or empty, so the row
        // never keeps that text from an earlier bind.
        if (!TextUtils.isEmpty(itemBean.title)) {
            this.holder.binding.titleTv.setText(itemBean.title);
        } else {
            this.holder.binding.titleTv.setText("");
        }
        if (!TextUtils.isEmpty(itemBean.authorNames)) {
            this.holder.binding.teacherNameTv.setText(itemBean.authorNames);
        } else {
            this.holder.binding.teacherNameTv.setText("");
        }
        if (!TextUtils.isEmpty(itemBean.courseStyleName)) {
            this.holder.binding.typeTv.setText(itemBean.courseStyleName);
        } else {
            this.holder.binding.typeTv.setText("");
        }
        // A non-null, non-zero price shows the price layout with the price turned into a string
        // and passed through subZeroAndDot, while a null or zero price shows the no-price label
        // instead.
        if (itemBean.price != null){
            if (itemBean.price != 0){
                this.holder.binding.priceLl.setVisibility(View.VISIBLE);
                this.holder.binding.noPriceTv.setVisibility(View.GONE);
                this.holder.binding.priceTv.setText(RangerUtils.subZeroAndDot(itemBean.price+""));
            }else {
                this.holder.binding.priceLl.setVisibility(View.GONE);
                this.holder.binding.noPriceTv.setVisibility(View.VISIBLE);
            }
        }else {
            this.holder.binding.priceLl.setVisibility(View.GONE);
            this.holder.binding.noPriceTv.setVisibility(View.VISIBLE);
        }

        this.holder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });
        // The cover request uses course_item_bg while loading and on error, applies the shared
        // corner transform, and caches both source and decoded images on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // An empty coverUrl shows default_man rather than course_item_bg and still records the
        // position under image_key.
        if (TextUtils.isEmpty(itemBean.coverUrl)) {
            Glide.with(context).clear(this.holder.binding.image);
            this.holder.binding.image.setImageResource(R.mipmap.default_man);
            this.holder.binding.image.setTag(R.id.image_key, position);
        } else {
            // When the view's stored position is missing or differs from this one, the earlier
            // Glide request on it is cleared before the tag is updated and the new cover loaded.
            Object tag = this.holder.binding.image.getTag(R.id.image_key);
            if (tag == null || !tag.equals(Integer.valueOf(position))) {
                Glide.with(context).clear(this.holder.binding.image);
            }
            if (!TextUtils.isEmpty(itemBean.coverUrl)) {
                this.holder.binding.image.setTag(R.id.image_key, position);
                Glide.with(context).load(Uri.parse(itemBean.coverUrl)).apply(requestOptions).into(this.holder.binding.image);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {

        private HomeAllItemBinding binding;

        private ViewHolder(HomeAllItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

}
