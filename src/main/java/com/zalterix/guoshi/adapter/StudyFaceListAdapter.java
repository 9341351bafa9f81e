/*
 * Binds order records into rows only through the data-binding item model; onBindViewHolder sets no
 * views itself. The adapter also builds a rounded-corner transform at construction and offers a
 * helper that shrinks the decimal part of a string. The holder field is overwritten on every bind,
 * so it always refers to the most recently bound row.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.StudyLiveItemBinding;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class StudyFaceListAdapter extends RecyclerView.Adapter {
    private List<OrderListResult.Data.Records> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;
    CornerTransform cornerTransform;
    ViewHolder holder;

    public StudyFaceListAdapter(Context context,List<OrderListResult.Data.Records> mListData) {
        this.mListData = mListData;
        this.context = context;
        // The corner radius is 4dp, converted to pixels for this context's screen density.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context,4));
        // 只是绘制四个角
        cornerTransform.setExceptCorner(false,false,false,false );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudyLiveItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , R.layout.study_live_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Marks the one row changed and then reports a full data set change, so every visible row is
     * rebound.
     */
    public void updateData(int position){
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        this.holder = (ViewHolder) holder;
        final OrderListResult.Data.Records item = mListData.get(position);
        this.holder.binding.setItemViewModel(item);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private StudyLiveItemBinding binding;

        private ViewHolder(StudyLiveItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnListClickListener {
        void onFaceButtonClick(View view, int position);
    }

    /**
     * Shrinks the text from the first "." to the end to 60% size. For example, "12.50" keeps "12"
     * at full size and shows ".50" smaller. Text without a dot is returned unstyled.
     */
    public SpannableString changSize(String content){
        SpannableString spannableString = new SpannableString(content);
        if(content.contains(".")){
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            spannableString.setSpan(sizeSpan,content.indexOf("."),content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
