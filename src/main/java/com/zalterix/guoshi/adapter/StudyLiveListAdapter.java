/*
 * Shows a list of order records as rows of the study_live_item layout, handing each record to the
 * row's data binding as its item view model so the layout fills in the fields itself.
 * onCreateViewHolder inflates one binding per row, onBindViewHolder looks up the record at the
 * row's position in the list passed to the constructor, and getItemCount reports that list's size.
 * The caller keeps ownership of the list and must notify the adapter after changing it. A
 * click-listener interface and a text-sizing helper sit alongside.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.StudyLiveItemBinding;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.record.RecordListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class StudyLiveListAdapter extends RecyclerView.Adapter {

    private List<OrderListResult.Data.Records> mListData;
    private Context context;
    ViewHolder holder;
    private boolean isShow;
    private int type;
    private OnListClickListener mOnListClickListener;
    CornerTransform cornerTransform;

    public StudyLiveListAdapter(FragmentActivity activity, List<RecordListResult.DataBean> dataBeans) {
    }

    /**
     * The list is stored by reference, so the caller's later edits appear on the next bind once
     * the adapter is notified.
     */
    public StudyLiveListAdapter(Context context, List<OrderListResult.Data.Records> listData, boolean isShow, int type) {
        mListData = listData;
        this.context = context;
        this.isShow = isShow;
        this.type = type;
        // The corner radius is 4dp converted to pixels for the current screen density.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4.0F));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        StudyLiveItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.study_live_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * notifyDataSetChanged follows notifyItemChanged and rebinds every visible row, so all rows
     * refresh, not only the given position.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        // Each bind overwrites the holder field with the row currently being bound.
        holder = (ViewHolder) _holder;
        final OrderListResult.Data.Records item = mListData.get(position);
        holder.binding.setItemViewModel(item);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private StudyLiveItemBinding binding;

        private ViewHolder(StudyLiveItemBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

    public void setOnListClickListener(OnListClickListener listener) {
        this.mOnListClickListener = listener;
    }

    public interface OnListClickListener {
        void onLiveButtonClick(View view, int position);
    }

    /**
     * Shrinks everything from the first dot to the end of the text to 60% size. For example,
     * "12.50" keeps "12" at full size and draws ".50" smaller. Text without a dot comes back with
     * no span.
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
