/*
 * Binds course entries into rows, each with a title, a date range, an unlock count, a cover image
 * and a nested horizontal list of groups. Taps on five child views go to one listener. Each row
 * switches between an activated and a not-activated layout based on isBuy; updateData sets isBuy
 * to 1 and triggers a rebind. onBindViewHolder rewrites the holder field and getRelativeLayout
 * reads it, so it returns the guide layout of whichever row was bound last.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.StudyListItemBinding;
import com.zalterix.guoshi.entity.CourseResult;
import com.zalterix.guoshi.utils.DateUtil;

import java.util.List;

public class StudyListAdapter extends RecyclerView.Adapter {
    private List<CourseResult.DataBean.ListBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;
    /**
     * Holds the last holder passed to onBindViewHolder; it stays null until the first bind.
     */
    ViewHolder holder;

    public StudyListAdapter(Context context,List<CourseResult.DataBean.ListBean> mListData) {
        this.mListData = mListData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudyListItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , R.layout.study_list_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Sets isBuy in the shared list entry itself, so the change survives later rebinds. The
     * notifications then redraw the row with the activated layout and the real unlock count.
     */
    public void updateData(int position){
        final CourseResult.DataBean.ListBean item = mListData.get(position);
        item.isBuy = 1;
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * Call this only after at least one bind, since holder is assigned only in onBindViewHolder.
     */
    public RelativeLayout getRelativeLayout(){
        return holder.binding.guideRl;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        this.holder = (ViewHolder) holder;
        final CourseResult.DataBean.ListBean item = mListData.get(position);
        this.holder.binding.setItemViewModel(item);

        if(!TextUtils.isEmpty(item.title)){
            this.holder.binding.titleTv.setText(item.title);
        }

        // Builds "start - end" from the parsed dates. With only a start time the text is just the
        // start; with only an end it is " - end"; with neither it is empty, which also clears a
        // recycled row's old text.
        StringBuilder dateStr = new StringBuilder();
        if(!TextUtils.isEmpty(item.startTime)){
            dateStr.append(DateUtil.parseDate(item.startTime));
        }
        if(!TextUtils.isEmpty(item.endTime)){
            String endDateStr = DateUtil.parseDate(item.endTime);
            dateStr.append(" - ").append(endDateStr);
        }
        this.holder.binding.timeTv.setText(dateStr.toString());

        // setNumberShow and the layout switch below both depend on isBuy, so updateData changes
        // both at once.
        setNumberShow(this.holder,item);
        if(item.isBuy==1){
            this.holder.binding.courseNoActivateRl.setVisibility(View.GONE);
            this.holder.binding.courseActivateRl.setVisibility(View.VISIBLE);
        }else{
            this.holder.binding.courseNoActivateRl.setVisibility(View.VISIBLE);
            this.holder.binding.courseActivateRl.setVisibility(View.GONE);
        }

        // Each bind creates a new horizontal layout manager and a new nested adapter. isBuy is
        // passed in so the group items can reflect the bought state.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.holder.binding.recyclerView.setLayoutManager(mLayoutManager);
        CourseListItemAdapter mAdapter = new CourseListItemAdapter(context,item.isBuy,item.cameGroupInfoList);
        this.holder.binding.recyclerView.setAdapter(mAdapter);

        // All five tap targets call the same onButtonClick with the same position. The listener
        // tells them apart only by the view argument.
        this.holder.binding.activateLl.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        this.holder.binding.studentLl.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        this.holder.binding.guideRl.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        this.holder.binding.enterBt.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        this.holder.binding.activateBt.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Without a cover, the pending load is cleared and default_man is shown instead of the
        // course_item_bg placeholder. The method then returns.
        if(TextUtils.isEmpty(item.cover)){
            Glide.with(context).clear(this.holder.binding.image);
            this.holder.binding.image.setImageResource(R.mipmap.default_man);
            this.holder.binding.image.setTag(R.id.image_key,position);
            return;
        }

        // Clears the request left over from an earlier position when this view is reused.
        if (this.holder.binding.image.getTag(R.id.image_key) == null || !this.holder.binding.image.getTag(R.id.image_key).equals(position))
        {
            Glide.with(context).clear(this.holder.binding.image);
        }

        if(!TextUtils.isEmpty(item.cover)) {
            this.holder.binding.image.setTag(R.id.image_key,position);
            Glide.with(context)
                    .load(Uri.parse(item.cover))
                    .apply(myOptions)
                    .into(this.holder.binding.image);
        }
    }

    /**
     * For a bought course, counts the groups whose unLockNum is nonzero. For example, groups with
     * unLockNum 2, 0 and 1 show "2 / 3". A course not bought shows "0 / n", and a null or empty
     * group list shows "0 / 0".
     */
    private void setNumberShow(ViewHolder holder,CourseResult.DataBean.ListBean item){
        if(item.cameGroupInfoList!=null&&item.cameGroupInfoList.size()>0){
            if(item.isBuy==1){
                int count = 0;
                for(int i=0;i<item.cameGroupInfoList.size();i++){
                    if(item.cameGroupInfoList.get(i).unLockNum!=0){
                        count++;
                    }
                }
                holder.binding.numberTv.setText(count+" / "+item.cameGroupInfoList.size());
            }else{
                holder.binding.numberTv.setText("0 / "+item.cameGroupInfoList.size());
            }
        }else{
            holder.binding.numberTv.setText("0 / 0");
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private StudyListItemBinding binding;

        private ViewHolder(StudyListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped view, which is one of the five bound click targets, and the row's
     * position.
     */
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }
}
