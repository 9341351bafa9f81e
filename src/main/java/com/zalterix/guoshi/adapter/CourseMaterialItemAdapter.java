/*
 * Lists course materials, one data-bound course_material_item per bean, and marks each row as
 * trial, locked, playable or selected, depending on the purchase status given at construction.
 * Taps on the row container or on the title go to an optional OnListClickListener with the bound
 * position. updateData leaves only the chosen index selected and then redraws every row. Binding
 * handles only status 0 and 1. For status 0 the bean's trial flag chooses play or lock, and trial
 * rows get a highlighted two-character tag after the title. For status 1 the bean's nullable
 * unlock value decides.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CourseMaterialItemBinding;
import com.zalterix.guoshi.entity.course.MaterialListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.widget.RoundBackGroundColorSpan;

import java.util.List;

public class CourseMaterialItemAdapter extends RecyclerView.Adapter {
    private static final String TAG = "CourseMaterialItemAdapter";
    private List<MaterialListResult.DatasBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;
    /**
     * Values other than 0 and 1 skip all icon and colour logic in onBindViewHolder, so only the
     * title is set for such rows.
     */
    private int purchaseStatus;//课程顶部是否购买 0：presale,1：有效


    public CourseMaterialItemAdapter(Context context, List<MaterialListResult.DatasBean> mCourses, int status) {
        this.mListData = mCourses;
        this.context = context;
        this.purchaseStatus = status;
    }

    /**
     * Walks the whole list and sets select only where the index equals position. A position
     * outside 0..size-1 matches no index, which leaves every bean unselected without an exception.
     */
    public void updateData(int position) {
        for (int i = 0; i < mListData.size(); i++) {
            if (position == i) {
                mListData.get(position).select = true;
            } else {
                mListData.get(i).select = false;
            }
        }
        notifyItemChanged(position);
        // The full refresh redraws every row, including the row whose select flag was just
        // cleared, wherever it sits.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CourseMaterialItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.course_material_item, parent, false
        );
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final MaterialListResult.DatasBean bean = mListData.get(position);
        viewHolder.binding.setItemViewModel(bean);
        // The listener field is read at click time, so a listener set after binding still receives
        // the tap, with the position captured at this bind.
        viewHolder.binding.container.setOnClickListener(v -> {
            if (null != mOnListClickListener) {
                mOnListClickListener.onMaterialButtonClick(v, position);
            }
        });
        // The title reports the same callback as the container, so a tap on either reaches
        // onMaterialButtonClick with the same position.
        viewHolder.binding.titleTv.setOnClickListener(v -> {
            if (null != mOnListClickListener) {
                mOnListClickListener.onMaterialButtonClick(v, position);
            }
        });
        // The builder collects the title plus the optional tag, so the span offsets below can be
        // measured from its final length.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(bean.title)) {
            stringBuilder.append(bean.title);
            viewHolder.binding.titleTv.setText(bean.title);
        }
        if(purchaseStatus == 0){//课程顶部是否购买 0：presale,1：有效
            // In presale, a trial value of 1 marks a playable row. Any other value shows the lock
            // icon and leaves the title colour untouched.
            if (bean.trial == 1) {
                viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_play);
                if (!TextUtils.isEmpty(bean.title)){
                    // Two spaces and a two-character tag are appended, and the spans cover only
                    // the last two characters. For example, a 4-character title gives an
                    // 8-character string with spans from 6 to 8.
                    stringBuilder.append("  试听");
                    Spannable spannable = Spannable.Factory.getInstance().newSpannable(stringBuilder.toString());
                    // The colour, rounded-background and 11sp size spans share one range. The size
                    // span is exclusive at both ends, while the other two also grow over text
                    // inserted at their start.
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ranger_color_white)), stringBuilder.toString().length() - 2, stringBuilder.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new RoundBackGroundColorSpan(Color.parseColor("#FFFF2945"), Color.parseColor("#FFFFFF")), stringBuilder.toString().length() - 2, stringBuilder.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new AbsoluteSizeSpan(RangerUtils.sp2px(context, 11)), stringBuilder.toString().length() - 2, stringBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.binding.titleTv.setText(spannable);
                    // Nothing in this adapter resets the movement method, so it stays on this
                    // holder's title for later binds.
                    viewHolder.binding.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Selected trial rows get the playing icon and the highlight colour. The else
                // branch sets both back so a recycled holder does not keep the highlight.
                if (bean.select) {
                    viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_playing);
                    viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow3));
                } else {
                    viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
                    viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_play);
                }
            } else {
                viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_lock);
            }
        }else if(purchaseStatus == 1){
            if(null != bean.unlock){//是否解锁 0：未解锁，1：解锁
                if(bean.unlock == 0){ //0：未解锁，1：解锁
                    viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_lock);
                }else{//已解锁
                    // The selection styling matches the trial branch. Locked rows in either status
                    // leave the title colour as it was last set.
                    if (bean.select) {
                        viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_playing);
                        viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow3));
                    } else {
                        viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
                        viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_play);
                    }
                }
            }else{
                viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_lock);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CourseMaterialItemBinding binding;

        private ViewHolder(CourseMaterialItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onMaterialButtonClick(View view, int position);
    }
}
