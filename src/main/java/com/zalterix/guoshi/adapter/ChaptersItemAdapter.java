/*
 * Binds a list of chapter items into RecyclerView rows, one row per element, each showing a title,
 * a type label and icon, an optional time line and a state icon. onCreateViewHolder inflates the
 * chapters_item layout through data binding. onBindViewHolder sets the binding's model, wires the
 * row click and passes the rest to setTypeShow, whose output depends on both the item's type and
 * the purchaseStatus fixed at construction. Row clicks go to an optional listener together with
 * the parent position given to the constructor, so one adapter instance serves the nested list of
 * one parent row.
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
import com.zalterix.guoshi.databinding.ChaptersItemBinding;
import com.zalterix.guoshi.entity.course.CourseScheduleListResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.widget.RoundBackGroundColorSpan;
import com.zalterix.util.GLog;

import java.util.List;

public class ChaptersItemAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ChaptersItemAdapter";
    private Context context;
    /**
     * Held by reference, not copied, and read directly by getItemCount and onBindViewHolder, so
     * changes to the caller's list show only after a notify call.
     */
    private List<CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean> mListData;
    private ChaptersItemAdapter.OnListClickListener mOnListClickListener;
    /**
     * Passed unchanged as the third argument of every click callback from this adapter.
     */
    private int mPosition;//父组件position
    /**
     * Picks the branch in the second half of setTypeShow; any value other than 0 or 1 leaves
     * lineStateIv as the recycled row had it.
     */
    private int purchaseStatus;//购买状态 0没购买 1已购买

    public ChaptersItemAdapter(Context context, List<CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean> listData,int position,int purchaseStatus) {
        this.mListData = listData;
        this.context = context;
        this.mPosition = position;
        this.purchaseStatus = purchaseStatus;
    }

    /**
     * Logs its arguments and uses position only for notifyItemChanged; father and content change
     * no data, and the following notifyDataSetChanged rebinds every row anyway.
     */
    public void updateData(int position,int father,String content) {
        GLog.e(TAG,"--position:"+position+",father:"+father+",mPosion:"+mPosition);
        notifyItemChanged(position);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // Inflates without attaching to parent, since RecyclerView adds the row itself; pos is the
        // view type and is ignored because every row uses one layout.
        ChaptersItemBinding binding = DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.chapters_item,parent,false);
        return new ChaptersItemAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChaptersItemAdapter.ViewHolder viewHolder = (ChaptersItemAdapter.ViewHolder) holder;
        CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean model = mListData.get(position);
        viewHolder.binding.setItemViewModel(model);
        // The lambda captures position at bind time, so the callback reports the index the row had
        // when it was last bound.
        viewHolder.binding.container.setOnClickListener(v -> {
            if(mOnListClickListener != null){
                mOnListClickListener.onGroupItemButtonClick(v, position,mPosition);
            }
        });

        // An empty itemName leaves titleTv unwritten here, so the row shows whatever the binding
        // or the recycled view already holds.
        if(!TextUtils.isEmpty(model.itemName)){
            viewHolder.binding.titleTv.setText(model.itemName);
        }
        setTypeShow(viewHolder,model,position);
    }

    /**
     * Sets the type label, icon, time line and state icon. Types outside 1, 2, 3, 4, 5 and 30 get
     * no label or icon from this switch. timeTv is cleared first and then only written in some
     * branches, so rows without a time show no time text.
     */
    private void setTypeShow(ChaptersItemAdapter.ViewHolder viewHolder,CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean model,int position){
        viewHolder.binding.timeTv.setText("");
        //课程类型：1音频 2视频 3面授 4、5直播 30作业
        switch (model.type){
            case 1://1音频
                viewHolder.binding.typeNameTv.setText("音频");
                viewHolder.binding.typeImg.setImageResource(R.mipmap.course_type_audio);
                break;
            case 2://2视频
                viewHolder.binding.typeNameTv.setText("视频");
                viewHolder.binding.typeImg.setImageResource(R.mipmap.course_type_video);
                break;
            case 3://3面授
                viewHolder.binding.typeNameTv.setText("面授");
                viewHolder.binding.typeImg.setImageResource(R.mipmap.course_type_face);
                // Formatting happens only for a non-empty beginTime; otherwise the time text stays
                // cleared.
                if(!TextUtils.isEmpty(model.beginTime)){
                    viewHolder.binding.timeTv.setText("开课时间："+ DateUtil.parseDate1(model.beginTime));
                }
                break;
            case 4://4直播
                viewHolder.binding.typeNameTv.setText("直播");
                viewHolder.binding.typeImg.setImageResource(R.mipmap.course_type_live);
                if(!TextUtils.isEmpty(model.beginTime)){
                    viewHolder.binding.timeTv.setText("开课时间："+ DateUtil.parseDate1(model.beginTime));
                }
                break;
            case 5://5直播
                viewHolder.binding.typeNameTv.setText("直播");
                viewHolder.binding.typeImg.setImageResource(R.mipmap.course_type_live);
                if(!TextUtils.isEmpty(model.beginTime)){
                    viewHolder.binding.timeTv.setText("开课时间："+DateUtil.parseDate1(model.beginTime));
                }
                break;
            case 30://作业
                viewHolder.binding.typeNameTv.setText("作业");
                viewHolder.binding.typeImg.setImageResource(R.mipmap.course_type_homewrok);
                // Homework rows show a deadline taken from endTime instead of a start time from
                // beginTime.
                if(!TextUtils.isEmpty(model.endTime)){
                    viewHolder.binding.timeTv.setText("截止时间："+ DateUtil.parseDate1(model.endTime));
                }
                break;
        }

        // This second pass can overwrite the timeTv text written by the switch, and for types 1
        // and 2 it is the only place their time is written.
        if(purchaseStatus == 0){
            //未购买
            StringBuilder stringBuilder = new StringBuilder();
            // The time text and the trailing trial tag are built in one StringBuilder so the tag's
            // span range can be measured from the end of the string.
            if(model.type == 1 || model.type == 2){//音频|视频
                if(!TextUtils.isEmpty(model.beginTime)){
                    stringBuilder.append("开课时间：");
                    stringBuilder.append(DateUtil.parseDate1(model.beginTime));
                }
                if(model.listenOption == 1){//可试听
                    // Example: the text ends in two spaces plus the two-character tag, so length -
                    // 2 to length covers exactly the tag and leaves the spaces unstyled; with no
                    // beginTime the text is only those four characters and the same range still
                    // holds.
                    stringBuilder.append("  试听");
                    Spannable spannable = Spannable.Factory.getInstance()
                            .newSpannable(stringBuilder.toString());
                    // Three spans on the tag: white text, a rounded red background, and an 11sp
                    // size converted to pixels.
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ranger_color_white)),stringBuilder.toString().length() - 2, stringBuilder.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new RoundBackGroundColorSpan(Color.parseColor("#FFFF2945"), Color.parseColor("#FFFFFF")),stringBuilder.toString().length() - 2, stringBuilder.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new AbsoluteSizeSpan(RangerUtils.sp2px(context, 11f)), stringBuilder.toString().length() - 2, stringBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.binding.timeTv.setText(spannable);
                    viewHolder.binding.timeTv.setMovementMethod(LinkMovementMethod.getInstance());
                    // Trial rows get the complete icon for status 1 and the wait icon for any
                    // other status.
                    if (model.status == 1){
                        viewHolder.binding.lineStateIv.setImageResource(R.mipmap.course_complete);
                    }else{
                        viewHolder.binding.lineStateIv.setImageResource(R.mipmap.course_wait);
                    }
                }else if(model.listenOption == 0){//不可试听
                    viewHolder.binding.lineStateIv.setImageResource(R.mipmap.course_info_lock);
                    viewHolder.binding.timeTv.setText(stringBuilder.toString());
                }
            }else{
                // Types other than audio and video are locked when not purchased, keeping any time
                // the switch wrote.
                viewHolder.binding.lineStateIv.setImageResource(R.mipmap.course_info_lock);
            }
        }else if(purchaseStatus == 1){
            //已购买
            if(model.type == 1 || model.type == 2){//音频|视频
                // Purchased audio and video rows get their start time here, since the switch
                // writes none for them.
                if(!TextUtils.isEmpty(model.beginTime)){
                    viewHolder.binding.timeTv.setText("开课时间："+DateUtil.parseDate1(model.beginTime));
                }
            }
            // Status 1 shows the complete icon; every other status, 2 included, shows the wait
            // icon.
            if (model.status == 1) {
                viewHolder.binding.lineStateIv.setImageResource(R.mipmap.course_complete);
            } else if (model.status == 2) {
                viewHolder.binding.lineStateIv.setImageResource(R.mipmap.course_wait);
            }else {
                viewHolder.binding.lineStateIv.setImageResource(R.mipmap.course_wait);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Keeps the inflated binding so bind code reaches the views through its fields.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final ChaptersItemBinding binding;

        private ViewHolder(ChaptersItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(ChaptersItemAdapter.OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    /**
     * position is the index in this adapter's list; mPosion is the parent position given to the
     * constructor.
     */
    public interface OnListClickListener {
        void onGroupItemButtonClick(View view, int position,int mPosion);
    }
}
