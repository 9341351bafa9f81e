/*
 * Shows live sessions in a RecyclerView: each row gets a name, a time range built from startTime
 * and endTime, and a status badge, background and button label picked by the status code. Both the
 * whole row and the enter button send taps to the same OnListClickListener callback with the row
 * position, so the listener can tell them apart only by the view it receives. The caller owns the
 * list; updateData refreshes views and changes no data.
 */
package com.zalterix.guoshi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.SessionListItemBinding;
import com.zalterix.guoshi.entity.home.LiveSessionListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

/**
 * 直播课程列表
 */
public class SessionListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LiveSessionListResult.Data> mListData;
    CornerTransform cornerTransform;


    public SessionListAdapter(Context context, List<LiveSessionListResult.Data> mListData) {
        this.mListData = mListData;
        this.context = context;
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 8));
        cornerTransform.setExceptCorner(false, false, true, true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        SessionListItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.session_list_item, parent, false);
        return new SessionListAdapter.ViewHolder(binding);
    }

    /**
     * Changes nothing in the list; the caller updates the item first, then calls this so that row
     * and every other row rebind.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SessionListAdapter.ViewHolder holder1 = (SessionListAdapter.ViewHolder) holder;
        LiveSessionListResult.Data bean = mListData.get(position);
        // Hands the session to the layout's binding variable; the explicit settings below still
        // run after it.
        holder1.binding.setItemViewModel(bean);
        // The name is set only when non-empty; otherwise the TextView keeps its previous text.
        if (!TextUtils.isEmpty(bean.name)) {
            holder1.binding.titleTv.setText(bean.name);
        }
        holder1.binding.container.setOnClickListener(v -> {

            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        // Same callback as the row container above; comparing view.getId() separates a button tap
        // from a row tap.
        holder1.binding.enterBt.setOnClickListener(v -> {

            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        // The range is built only when both times are non-empty and both contain a space; the text
        // before the first space is compared to pick the end format. Example: start "A 08" and end
        // "A 10" share "A", so the end goes through DateUtil.parseDate2; with end "B 10" it goes
        // through parseDate1 like the start.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(bean.startTime) && !TextUtils.isEmpty(bean.endTime)) {
            if (bean.startTime.contains(" ") && bean.endTime.contains(" ")) {
                String start = bean.startTime.split(" ")[0];
                String end = bean.endTime.split(" ")[0];
                stringBuilder.append(DateUtil.parseDate1(bean.startTime));
                if (start.equals(end)) {
                    stringBuilder.append(" - ");
                    stringBuilder.append(DateUtil.parseDate2(bean.endTime));
                } else {
                    stringBuilder.append(" - ");
                    stringBuilder.append(DateUtil.parseDate1(bean.endTime));
                }
            }
            // Runs whenever both times are non-empty, so if either lacks a space the builder is
            // still empty and the time text is cleared; if either time is empty the time text is
            // left as it was.
            holder1.binding.timeTv.setText(stringBuilder.toString());
        }

        // Statuses 1 and 2 both give the button the live-room label and 3 the replay label; only
        // status 1 uses the normal button background, while 2 and 3 use the selected one. Any
        // other status value changes none of these views.
        if (bean.status == 1) {//1未开始,2正在直播,3已结束
            holder1.binding.stateTv.setText("未开始");
            holder1.binding.stateIv.setBackgroundResource(R.mipmap.course_no_start);
            holder1.binding.stateLl.setBackgroundResource(R.drawable.session_state_grey_shape);
            holder1.binding.timeStateIv.setBackgroundResource(R.mipmap.session_state_no_start);
            holder1.binding.timeTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey6));
            holder1.binding.enterBt.setText("进入直播间");
            holder1.binding.enterBt.setBackgroundResource(R.mipmap.session_item_normal);

        } else if (bean.status == 2) {//1未开始,2正在直播,3已结束
            holder1.binding.stateTv.setText("进行中");
            holder1.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            holder1.binding.stateIv.setBackgroundResource(R.mipmap.session_playing);
            holder1.binding.stateLl.setBackgroundResource(R.drawable.session_state_blue_shape);
            holder1.binding.timeStateIv.setBackgroundResource(R.mipmap.session_state_no_start);
            holder1.binding.timeTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey6));
            holder1.binding.enterBt.setText("进入直播间");
            holder1.binding.enterBt.setBackgroundResource(R.mipmap.session_item_select);
        } else if (bean.status == 3) {//1未开始,2正在直播,3已结束
            holder1.binding.stateTv.setText("已结束");
            holder1.binding.stateIv.setBackgroundResource(R.mipmap.course_end);
            holder1.binding.stateLl.setBackgroundResource(R.drawable.session_state_black_shape);
            holder1.binding.timeStateIv.setBackgroundResource(R.mipmap.session_state_no_start);
            holder1.binding.timeTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey6));
            holder1.binding.enterBt.setText("直播回放");
            holder1.binding.enterBt.setBackgroundResource(R.mipmap.session_item_select);
        }

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * listview item的点击事件
     */
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    /**
     * Optional; null means both row and button taps are ignored.
     */
    private OnListClickListener mOnListClickListener;

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    /**
     * Keeps the generated binding so row views are reached through its fields.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private SessionListItemBinding binding;

        private ViewHolder(SessionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
