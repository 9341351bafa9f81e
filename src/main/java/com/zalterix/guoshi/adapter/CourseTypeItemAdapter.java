/*
 * Shows a column of type names and styles each row by a selectType code stored on its bean.
 * updateData gives the chosen row code 2, the row before it code 1, the row after it code 3 and
 * every other row code 0, then redraws all rows. onBindViewHolder maps these codes to text size,
 * colour, background and the visibility of the select indicator. Row taps are reported with their
 * position through an optional listener. The list is shared with the caller, so the codes are
 * written straight into the caller's beans.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CourseModelItemBinding;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;

import java.util.List;

public class CourseTypeItemAdapter extends RecyclerView.Adapter {
    private static final String TAG = "CourseTypeItemAdapter";
    private List<HomeTypeListResult.DataBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;

    public CourseTypeItemAdapter(Context context, List<HomeTypeListResult.DataBean> mMyOrders) {
        this.mListData = mMyOrders;
        this.context = context;
    }

    /**
     * Example with five rows and position 2: the loop gives the codes 0,0,2,0,0, and the two
     * neighbours then become 1 and 3, giving 0,1,2,3,0.
     */
    public void updateData(int position){
        for (int i = 0;i<mListData.size();i++){
            if(position == i){
                mListData.get(i).selectType = 2;
            }else{
                mListData.get(i).selectType = 0;
            }
        }
        // The bounds checks skip a neighbour that does not exist. Position 0 gets no code-1 row
        // before it, and the last position gets no code-3 row after it.
        if(position != 0)
        mListData.get(position-1).selectType = 1;
        if(position < mListData.size() - 1)
        mListData.get(position+1).selectType = 3;
        // A full refresh is required because the rows around the old selection change, as well as
        // the new selection and its neighbours.
        notifyItemChanged(position);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CourseModelItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.course_model_item, parent, false
        );
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        HomeTypeListResult.DataBean bean = mListData.get(position);
        viewHolder.binding.setItemViewModel(bean);
        viewHolder.binding.titleTv.setText(bean.name);
        // Codes 1 and 3 differ from code 0 only in their background drawable.
        if(bean.selectType == 0){ //默认
            viewHolder.binding.selectView.setVisibility(View.GONE);
            viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            viewHolder.binding.titleTv.setTextSize(13);
            viewHolder.binding.titleTv.setBackgroundResource(R.color.ranger_color_grey9);
        }else if(bean.selectType == 1){
            viewHolder.binding.selectView.setVisibility(View.GONE);
            viewHolder.binding.titleTv.setTextSize(13);
            viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            viewHolder.binding.titleTv.setBackgroundResource(R.drawable.course_back_bottom_grey9_shape8);
        }else if(bean.selectType == 2){//选择一项
            // Only code 2 enlarges the text to 15 and shows selectView. Codes 0, 1 and 3 set the
            // text back to 13 and hide the indicator, so a recycled row is restored. A value
            // outside 0..3 leaves the holder's previous styling in place.
            viewHolder.binding.titleTv.setTextSize(15);
            viewHolder.binding.selectView.setVisibility(View.VISIBLE);
            viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            viewHolder.binding.titleTv.setBackgroundResource(R.color.ranger_color_white);
        }else if(bean.selectType == 3){
            viewHolder.binding.titleTv.setTextSize(13);
            viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            viewHolder.binding.selectView.setVisibility(View.GONE);
            viewHolder.binding.titleTv.setBackgroundResource(R.drawable.course_back_top_grey9_shape8);
        }
        viewHolder.binding.container.setOnClickListener(v -> {
            if (null != mOnListClickListener) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CourseModelItemBinding binding;

        private ViewHolder(CourseModelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }
}
