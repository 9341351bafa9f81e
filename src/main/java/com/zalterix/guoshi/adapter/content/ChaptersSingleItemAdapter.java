/*
 * Lists the items of one course chapter in a RecyclerView, showing each item's title, a type label
 * and icon, a time line and a state icon. What is drawn depends on the item's numeric type code
 * and on purchaseStatus, which is fixed at construction. The unpurchased view (0) shows trial tags
 * or lock icons. The purchased view (1) shows completion and wait icons and colours the title of
 * the selected row. updateData moves the select flag to one row and refreshes the whole list. A
 * tap on a row's container is reported to OnListClickListener with the row as the group position
 * and 0 as the child position.
 */
package com.zalterix.guoshi.adapter.content;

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

import java.util.List;

public class ChaptersSingleItemAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ChaptersItemAdapter";
    private Context context;
    private List<CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean> mListData;
    private OnListClickListener mOnListClickListener;
    /**
     * 0 selects the unpurchased drawing and 1 the purchased one; any other value skips both, so
     * only the type label, icon and time from the switch are shown.
     */
    private int purchaseStatus;

    public ChaptersSingleItemAdapter(Context mContext, List<CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean> mListData, int purchaseStatus) {
        this.mListData = mListData;
        this.context = mContext;
        this.purchaseStatus = purchaseStatus;
    }

    /**
     * Sets select only on position and clears it everywhere else; a position outside the list just
     * clears every flag. The full refresh repaints the row that lost its selection, which
     * notifyItemChanged alone would miss.
     */
    public void updateData(int position) {
        for (int i = 0; i < mListData.size(); i++) {
            mListData.get(i).select = (position == i);
        }
        notifyItemChanged(position);
        notifyDataSetChanged();//刷新全部
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater binding = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ChaptersItemBinding mBinding = DataBindingUtil.inflate(binding,
                R.layout.chapters_item, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean itemViewModel = mListData.get(position);
        // The item is handed to the layout's data binding variable; the explicit setters below
        // then fill the title, type and state views.
        itemHolder.binding.setItemViewModel(itemViewModel);
        // The listener is reattached on each bind, so a recycled view reports its current row;
        // childPosition is always 0 here.
        itemHolder.binding.container.setOnClickListener(onClickListener -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onGroupItemButtonClick(onClickListener, position, 0);
            }
        });

        // The title is only overwritten when itemName has text; otherwise the TextView keeps what
        // it showed before.
        if (!TextUtils.isEmpty(itemViewModel.itemName)) {
            itemHolder.binding.titleTv.setText(itemViewModel.itemName);
        }

        setTypeShow(itemHolder, itemViewModel, position);
    }

    //设置课程类型
    private void setTypeShow(ViewHolder holder, CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean itemViewModel, int position) {
        // Type codes: 1 audio, 2 video, 3 face-to-face, 4 and 5 live, 30 homework. Any other code
        // matches no case and leaves the label, icon and time untouched. Audio and video set no
        // time here, because their time line is built in the purchase-status block below.
        switch (itemViewModel.type) {
            case 1:
                //音频
                holder.binding.typeNameTv.setText("音频");
                holder.binding.typeImg.setImageResource(R.mipmap.course_type_audio);
                break;
            case 2:
                //视频
                holder.binding.typeNameTv.setText("视频");
                holder.binding.typeImg.setImageResource(R.mipmap.course_type_video);
                break;
            case 3:
                //面授
                holder.binding.typeNameTv.setText("面授");
                holder.binding.typeImg.setImageResource(R.mipmap.course_type_face);
                // Types 3, 4, 5 show a start time and type 30 a deadline; timeTv is cleared
                // when the time is empty.
                if (!TextUtils.isEmpty(itemViewModel.beginTime)) {
                    holder.binding.timeTv.setText("开课时间：" + DateUtil.dispatchDate(itemViewModel.beginTime));
                } else {
                    holder.binding.timeTv.setText("");
                }
                break;
            case 4:
            case 5:
                //直播
                holder.binding.typeNameTv.setText("直播");
                holder.binding.typeImg.setImageResource(R.mipmap.course_type_live);
                if (!TextUtils.isEmpty(itemViewModel.beginTime)) {
                    holder.binding.timeTv.setText("开课时间：" + DateUtil.dispatchDate(itemViewModel.beginTime));
                } else {
                    holder.binding.timeTv.setText("");
                }
                break;
            case 30:
                //作业
                holder.binding.typeNameTv.setText("作业");
                holder.binding.typeImg.setImageResource(R.mipmap.course_type_homewrok);
                if (!TextUtils.isEmpty(itemViewModel.endTime)) {
                    holder.binding.timeTv.setText("截止时间：" + DateUtil.dispatchDate(itemViewModel.endTime));
                } else {
                    holder.binding.timeTv.setText("");
                }
                break;
        }

        //0-未购买，1-已购买
        if (purchaseStatus == 0) {
            // Unpurchased view. Audio and video build a duration line with a trial tag or a lock
            // icon. Every other type only gets the lock icon and keeps the time text set by the
            // switch.
            StringBuilder timeS = new StringBuilder();
            if (itemViewModel.type == 1 || itemViewModel.type == 2) {
                //音频、视频
                if (null != itemViewModel.duration) {
                    timeS.append(DateUtil.secondToTime(itemViewModel.duration));
                }
                // listenOption 1 means the item can be sampled: a two-character trial label is
                // appended and styled.
                if (itemViewModel.listenOption == 1) {
                    //可以试听
                    timeS.append("  试听");
                    // All three spans cover the last two characters, which is the trial label. For
                    // example, a duration text of length 5 gives a string of length 9 and spans
                    // over 7 to 9. With a null duration the text is just the label with its two
                    // leading spaces, length 4, so the spans cover 2 to 4. The label gets white
                    // text on a rounded red background at 11sp.
                    Spannable span = Spannable.Factory.getInstance().newSpannable(timeS.toString() + "");
                    span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ranger_color_white)),
                            timeS.toString().length() - 2, timeS.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    span.setSpan(new RoundBackGroundColorSpan(Color.parseColor("#FFFF2945"), Color.parseColor("#FFFFFF")),
                            timeS.toString().length() - 2, timeS.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(RangerUtils.sp2px(context, 11)),
                            timeS.toString().length() - 2, timeS.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.binding.timeTv.setText(span);
                    holder.binding.timeTv.setMovementMethod(LinkMovementMethod.getInstance());
                    // A sampleable item still shows complete for status 1, and the wait icon for
                    // any other status.
                    if (itemViewModel.status == 1) {
                        holder.binding.lineStateIv.setImageResource(R.mipmap.course_complete);
                    } else {
                        holder.binding.lineStateIv.setImageResource(R.mipmap.course_wait);
                    }
                } else if (itemViewModel.listenOption == 0) {
                    //不可试听
                    holder.binding.lineStateIv.setImageResource(R.mipmap.course_info_lock);
                    // listenOption 0 locks the item, and a non-empty beginTime is appended after a
                    // spaced bar with a start suffix, giving the duration, then the bar, then the
                    // date and the suffix. Other listenOption values leave time and icon
                    // unchanged.
                    if (!TextUtils.isEmpty(itemViewModel.beginTime)) {
                        timeS.append("    |    ");
                        timeS.append(DateUtil.dispatchDate(itemViewModel.beginTime));
                        timeS.append("开课");
                    }
                    holder.binding.timeTv.setText(timeS.toString());
                }
            } else {
                //直播、面授、作业
                holder.binding.lineStateIv.setImageResource(R.mipmap.course_info_lock);
            }
        } else if (purchaseStatus == 1) {
            // Purchased view: audio and video rebuild the time line from the duration with no
            // trial tag. The start date is added only for listenOption 0 with a beginTime; for
            // listenOption 1 the line is the duration alone, or empty when duration is null.
            if (itemViewModel.type == 1 || itemViewModel.type == 2) {
                StringBuilder timeS = new StringBuilder();
                if (null != itemViewModel.duration) {
                    timeS.append(DateUtil.secondToTime(itemViewModel.duration));
                }
                if (itemViewModel.listenOption == 0 && !TextUtils.isEmpty(itemViewModel.beginTime)) {
                    timeS.append("    |    ");
                    timeS.append(DateUtil.dispatchDate(itemViewModel.beginTime));
                    timeS.append("开课");
                }
                holder.binding.timeTv.setText(timeS.toString());
            }
            // The title turns yellow only when the row is selected and its status is not 2. For
            // example, select true with status 1 gives yellow, and select true with status 2 gives
            // black. The title colour is set only in this purchased branch.
            if (itemViewModel.select) {
                if (itemViewModel.status == 2) {
                    holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
                } else {
                    holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow7));
                }
            } else {
                holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            }
            // State icon: status 1 shows complete. Status 2 shows wait for non-audio/video types,
            // and for audio or video with listenOption 1; any other audio or video gets the lock.
            // Every other status shows wait.
            if (itemViewModel.status == 1) {
                holder.binding.lineStateIv.setImageResource(R.mipmap.course_complete);
            } else if (itemViewModel.status == 2) {
                if (itemViewModel.type == 1 || itemViewModel.type == 2) {
                    if (itemViewModel.listenOption == 1) {
                        holder.binding.lineStateIv.setImageResource(R.mipmap.course_wait);
                    } else {
                        holder.binding.lineStateIv.setImageResource(R.mipmap.course_info_lock);
                    }
                } else {
                    holder.binding.lineStateIv.setImageResource(R.mipmap.course_wait);
                }
            } else {
                holder.binding.lineStateIv.setImageResource(R.mipmap.course_wait);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }


    /**
     * childPosition is always 0 when called from this adapter, since its rows have no children.
     */
    public interface OnListClickListener {
        void onGroupItemButtonClick(View view, int groupPosition, int childPosition);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final ChaptersItemBinding binding;

        private ViewHolder(ChaptersItemBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }
}
