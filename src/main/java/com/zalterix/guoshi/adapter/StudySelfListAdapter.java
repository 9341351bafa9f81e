/*
 * Shows order records as rows of the study_self_item layout, passing each record to the row
 * binding as its item view model so the layout decides what is displayed. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder from the shared list at that position.
 * getItemCount follows the list's current size, so changes to the list must be followed by a
 * notify call such as updateData.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.StudySelfItemBinding;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class StudySelfListAdapter extends RecyclerView.Adapter {

    private List<OrderListResult.Data.Records> mListData;
    private Context context;
    ViewHolder holder;
    private OnListClickListener mOnListClickListener;
    CornerTransform cornerTransform;

    /**
     * The list is kept by reference rather than copied, so the adapter always reads the caller's
     * current contents.
     */
    public StudySelfListAdapter(Context context, List<OrderListResult.Data.Records> listData) {
        mListData = listData;
        this.context = context;
        // The corner transform is given a radius of 4dp converted to pixels.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4.0F));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        StudySelfItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.study_self_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Calling notifyDataSetChanged after notifyItemChanged refreshes every visible row, not just
     * the one at position.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        // The holder field is replaced on every bind, so it always points at the most recently
        // bound row.
        holder = (ViewHolder) _holder;
        final OrderListResult.Data.Records item = mListData.get(position);
        holder.binding.setItemViewModel(item);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private StudySelfItemBinding binding;

        private ViewHolder(StudySelfItemBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

    public void setOnListClickListener(OnListClickListener listener) {
        this.mOnListClickListener = listener;
    }

    public interface OnListClickListener {
        void onSelfButtonClick(View view, int position);
    }

    /**
     * Applies a 0.6 relative size from the first "." through the end of the string. For example,
     * "8.9" shows "8" at normal size and ".9" at 60%. A string with no dot is wrapped without any
     * span.
     */
    public SpannableString changSize(String str) {
        SpannableString spannableString = new SpannableString(str);
        if (str.contains(".")) {
            RelativeSizeSpan colorSpan1 = new RelativeSizeSpan(0.6f);
            spannableString.setSpan(colorSpan1, str.indexOf("."), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
