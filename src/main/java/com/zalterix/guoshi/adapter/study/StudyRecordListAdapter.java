/*
 * Binds a list of study record entries into cards inflated from study_record_item, with one
 * data-bound ViewHolder per card. Each bind fills the title, style name and author name TextViews,
 * sets price visibility from the isShow flag and the entry's price, and loads the cover through
 * Glide with one shared CornerTransform. The image view carries the bound position under
 * R.id.image_key, so a recycled view can tell whether its pending Glide request was for another
 * row. Card taps go to an optional OnListClickListener with the position.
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
import com.zalterix.guoshi.databinding.StudyRecordItemBinding;
import com.zalterix.guoshi.entity.record.RecordListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class StudyRecordListAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<RecordListResult.DataBean> mListData;
    /**
     * Replaced on every bind, so it holds only the holder bound last.
     */
    ViewHolder holder;
    CornerTransform cornerTransform;
    private OnListClickListener mOnListClickListener;
    /**
     * When false, neither price view is shown on any row.
     */
    private boolean isShow;


    public StudyRecordListAdapter(Context context, List<RecordListResult.DataBean> mListData, boolean isShow) {
        this.mListData = mListData;
        this.context = context;
        this.isShow = isShow;
        // A single transform is shared by all image requests; its radius is
        // RangerUtils.dip2px(context, 4).
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated view is not attached to parent here because RecyclerView adds it itself.
        StudyRecordItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.study_record_item, parent, false);
        return new StudyRecordListAdapter.ViewHolder(binding);
    }

    /**
     * Sends both notifications, so RecyclerView rebinds every visible row and not only position.
     */
    public void updateData(int position){
        //局部刷新
        notifyItemChanged(position);

        //全局刷新
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        holder = (StudyRecordListAdapter.ViewHolder) viewHolder;
        RecordListResult.DataBean dataBean = mListData.get(i);
        holder.binding.setItemViewModel(dataBean);
        // Empty fields are skipped, and the TextView then keeps whatever it displayed before this
        // bind.
        if (!TextUtils.isEmpty(dataBean.title)) {
            holder.binding.titleTv.setText(dataBean.title);
        }
        if (!TextUtils.isEmpty(dataBean.courseStyleName)) {
            holder.binding.typeTv.setText(dataBean.courseStyleName);
        }

        if (!TextUtils.isEmpty(dataBean.authorNames)) {
            holder.binding.teacherNameTv.setText(dataBean.authorNames);
        }
        // Every branch sets both price views, so a reused card cannot carry over the last row's
        // visibility. Example: isShow true with price 8 shows priceLl reading "8"; price 0 or null
        // shows noPriceTv; isShow false hides both.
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


        // The listener field is read at tap time; the reported position is the i captured when
        // this row was bound.
        holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onRecordButtonClick(v,i);
            }
        });
        // course_item_bg serves as both placeholder and error image; DiskCacheStrategy.ALL caches
        // the original and the transformed result.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Without a cover URL the pending request is cleared before the default image is set, so a
        // late load cannot overwrite it.
        if (TextUtils.isEmpty(dataBean.coverUrl)) {
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, i);
        } else {
            // The old request is dropped only when the recorded position is missing or differs
            // from i, meaning the view last showed another row.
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


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private StudyRecordItemBinding binding;

        private ViewHolder(StudyRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnListClickListener {
        void onRecordButtonClick(View view, int position);
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    /**
     * Applies a 0.6 relative size from the first '.' to the end of data. Example: "25.5" has its
     * dot at index 2, so ".5" shrinks and "25" keeps full size. Without a dot the text is returned
     * unstyled; data must not be null.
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
