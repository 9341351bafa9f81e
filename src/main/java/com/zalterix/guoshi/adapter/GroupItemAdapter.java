/*
 * Shows the materials of one group as rows. Each row's lock or play icon and title colour depend
 * on the group's purchase status, on the material's trial or unlock flag and on which material is
 * selected. The group index and purchase status are fixed at construction, and every tap on a row
 * or its title reports the row position together with that group index. updateData moves the
 * selection to the material whose fileId matches a source id and redraws the list, and
 * onBindViewHolder reads each bean's select flag to highlight the playing row.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.GroupItemBinding;
import com.zalterix.guoshi.entity.course.GroupMaterialListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.widget.RoundBackGroundColorSpan;
import com.zalterix.util.GLog;

import java.util.List;

public class GroupItemAdapter extends RecyclerView.Adapter {

    private static final String TAG = "GroupItemAdapter";
    private List<GroupMaterialListResult.MaterialsBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;
    /**
     * Index of this group in its parent list, passed back as groupPosition with every click.
     */
    private int mPosition;
    /**
     * onBindViewHolder styles only the values 0 and 1; any other value leaves the icon and colour
     * as inflated.
     */
    private int purchaseStatus;

    public interface OnListClickListener {
        void onGroupItemButtonClick(View view, int waitPosition, int groupPosition);
    }

    public GroupItemAdapter(Context context, List<GroupMaterialListResult.MaterialsBean> list, int mPosion, int purchaseStatus) {
        this.mListData = list;
        this.context = context;
        mPosition = mPosion;
        this.purchaseStatus = purchaseStatus;
    }

    /**
     * Sets select on every material whose fileId equals sourceId and clears it on the rest, so
     * duplicates would all be marked, and each fileId must be non-null or the equals call throws.
     * father is only logged, and position is used only for the single-item notify, which the full
     * notifyDataSetChanged then follows.
     */
    public void updateData(int position, int father, String sourceId) {
        GLog.e(TAG, "--position:" + position + ",father:" + father + ",mPosion:" + mPosition);

        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).fileId.equals(sourceId)) {
                mListData.get(i).select = true;
            } else {
                mListData.get(i).select = false;
            }
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GroupItemBinding itemBinding = DataBindingUtil.inflate(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.group_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        GroupMaterialListResult.MaterialsBean itemBean = mListData.get(position);
        viewHolder.binding.setItemViewModel(itemBean);
        // Marks the holder non-recyclable, so RecyclerView does not return it to its pool for
        // reuse with another row.
        viewHolder.setIsRecyclable(false);
        viewHolder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onGroupItemButtonClick(v, position, mPosition);
            }
        });
        viewHolder.binding.titleTv.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onGroupItemButtonClick(v, position, mPosition);
            }
        });
        // The title gets a two-space prefix, and an empty title leaves the text empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(itemBean.title)) {
            stringBuilder.append("  ");
            stringBuilder.append(itemBean.title);
        }
        viewHolder.binding.titleTv.setText(stringBuilder.toString());
        if (purchaseStatus == 0) {
            if (itemBean.trial == 1) {
                viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_play);
                if (!TextUtils.isEmpty(itemBean.title)) {
                    // Appends a two-character trial tag and styles only those last two characters.
                    // For title "AB" the text is "  AB  试听" with length 8, so the white colour,
                    // the rounded red background and the 11sp size spans all cover indices 6 to 8.
                    stringBuilder.append("  试听");
                    Spannable colorTitle = Spannable.Factory.getInstance().newSpannable(stringBuilder.toString());
                    ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.ranger_color_white));
                    colorTitle.setSpan(span, stringBuilder.toString().length() - 2, stringBuilder.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    colorTitle.setSpan(new RoundBackGroundColorSpan(Color.parseColor("#FFFF2945"), Color.parseColor("#FFFFFF")), stringBuilder.toString().length() - 2, stringBuilder.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    colorTitle.setSpan(new AbsoluteSizeSpan(RangerUtils.sp2px(context, 11)), stringBuilder.toString().length() - 2, stringBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.binding.titleTv.setText(colorTitle);
                    // LinkMovementMethod lets the TextView pass touches on to spans in its text.
                    viewHolder.binding.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // The selected trial row gets the playing icon and yellow3 text, while the other
                // trial rows get the play icon and black text; non-trial rows get only the lock
                // icon.
                if (itemBean.select) {
                    viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_playing);
                    viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow3));
                } else {
                    viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
                    viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_play);
                }
            } else {
                viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_lock);
            }
        } else if (purchaseStatus == 1) {
            // For purchased groups a null or zero unlock flag means locked. Any other value counts
            // as unlocked and gets the same selected or unselected styling as trial rows.
            if (itemBean.unlock != null) {
                if (itemBean.unlock == 0) {
                    viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_lock);
                } else {
                    if (itemBean.select) {
                        viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow3));
                        viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_playing);
                    } else {
                        viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
                        viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_play);
                    }
                }
            } else {
                viewHolder.binding.stateIv.setImageResource(R.mipmap.home_video_lock);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private final GroupItemBinding binding;

        private ViewHolder(GroupItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

}
