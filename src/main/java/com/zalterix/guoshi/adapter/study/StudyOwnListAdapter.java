/*
 * Binds a list of course entries into cards inflated from study_course_item through data binding,
 * with one ViewHolder per card. Each bind copies the title, style name and author names into their
 * TextViews. It then picks which price views are visible from the isShow flag and the entry's
 * price, and loads the cover through Glide with a shared CornerTransform. The image view stores
 * the bound position under R.id.image_key, so a recycled view can tell whether its pending Glide
 * request belongs to another row. Taps on a card go to an optional OnListClickListener along with
 * the row position.
 */
package com.zalterix.guoshi.adapter.study;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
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
import com.zalterix.guoshi.databinding.StudyCourseItemBinding;
import com.zalterix.guoshi.entity.OwnIndexListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class StudyOwnListAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<OwnIndexListResult.DataBean> mListData;
    /**
     * Overwritten on every onBindViewHolder call, so it only ever refers to the holder bound most
     * recently.
     */
    ViewHolder holder;
    CornerTransform cornerTransform;
    private OnListClickListener mOnListClickListener;
    /**
     * When false, both price views are hidden on every row, whatever the price.
     */
    private boolean isShow;


    public StudyOwnListAdapter(Context context, List<OwnIndexListResult.DataBean> mListData, boolean isShow) {
        this.mListData = mListData;
        this.context = context;
        this.isShow = isShow;
        // One transform instance is built here and reused by every row's Glide request; its radius
        // comes from RangerUtils.dip2px(context, 4).
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        StudyCourseItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.study_course_item, parent, false);
        return new StudyOwnListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        holder = (StudyOwnListAdapter.ViewHolder) viewHolder;
        OwnIndexListResult.DataBean dataBean = mListData.get(i);
        holder.binding.setItemViewModel(dataBean);
        // Each text field is written only when it is non-empty; otherwise this method leaves the
        // TextView alone and it keeps what it showed before this bind.
        if (!TextUtils.isEmpty(dataBean.title)) {
            holder.binding.titleTv.setText(dataBean.title);
        }
        if (!TextUtils.isEmpty(dataBean.courseStyleName)) {
            holder.binding.typeTv.setText(dataBean.courseStyleName);
        }

        if (!TextUtils.isEmpty(dataBean.authorNames)) {
            holder.binding.teacherNameTv.setText(dataBean.authorNames);
        }
        // Both price views get a visibility in every branch, so a recycled card never keeps the
        // previous row's state. Example: with isShow true, a price of 12.5 shows priceLl with
        // "12.5", while a price of 0 or null shows noPriceTv instead.
        if (isShow) {
            if (dataBean.price != null) {
                if (dataBean.price.doubleValue() != 0) {
                    holder.binding.priceLl.setVisibility(View.VISIBLE);
                    holder.binding.noPriceTv.setVisibility(View.GONE);
                    holder.binding.priceTv.setText("" + dataBean.price);
                } else {
                    holder.binding.priceLl.setVisibility(View.GONE);
                    holder.binding.noPriceTv.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.priceLl.setVisibility(View.GONE);
                holder.binding.noPriceTv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.priceLl.setVisibility(View.GONE);
            holder.binding.noPriceTv.setVisibility(View.GONE);
        }


        // The listener is read when the tap happens, so one set after binding still gets clicks;
        // the position passed is the i captured at bind time.
        holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onCourseButtonClick(v,i);
            }
        });
        // Placeholder and error both use course_item_bg; DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no cover URL, any request still running is cleared first, so a late result cannot
        // replace the default image set next.
        if (TextUtils.isEmpty(dataBean.coverUrl)) {
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, i);
        } else {
            // The tag holds the position this view was last bound to; the old request is cleared
            // only when that was a different row or nothing was recorded.
            Object tag = holder.binding.image.getTag(R.id.image_key);
            if (tag == null || !tag.equals(i)) {
                Glide.with(context).clear(holder.binding.image);
            }
            if (!TextUtils.isEmpty(dataBean.coverUrl)) {
                holder.binding.image.setTag(R.id.image_key, i);
                Glide.with(context).load(Uri.parse(dataBean.coverUrl)).apply(requestOptions).into(holder.binding.image);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public long getItemId(int position) {
        // Requires courseId to be non-null; two ids with equal hash codes give the same item id.
        return mListData.get(position).courseId.hashCode();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private StudyCourseItemBinding binding;

        private ViewHolder(StudyCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnListClickListener {
        void onCourseButtonClick(View view, int position);
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    /**
     * Shrinks the text from the first '.' to the end to 0.6 of the normal size. Example: in
     * "19.90" the dot is at index 2, so ".90" (indices 2 to 5) is reduced and "19" stays full
     * size. Text without a dot comes back unstyled; data must not be null.
     */
    public SpannableString changSize(String data) {
        SpannableString spannableString;
        spannableString = new SpannableString(data);
        if (data.contains(".")) {
            spannableString.setSpan(new RelativeSizeSpan(0.6f),
                    data.indexOf("."),
                    data.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

}
