/*
 * Binds course entries from a caller-supplied list into course_list_item rows. Each row gets a
 * title, a start–end date range, an unlocked-count label, a bought or not-bought panel, a
 * horizontal nested list and a cover image. The adapter keeps the caller's list reference, so
 * updateData edits that same list before asking for a rebind. Clicks on the three button areas all
 * go to one OnListClickListener with the bound position, and they reach no one until
 * setOnListClickListener has been called.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CourseListItemBinding;
import com.zalterix.guoshi.entity.CourseResult;
import com.zalterix.guoshi.utils.DateUtil;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter {
    private Context context;

    private OnListClickListener mOnListClickListener;

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CourseListItemBinding binding;

        private ViewHolder(CourseListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Caller-owned list, held by reference rather than copied; it must be non-null for binding and
     * getItemCount.
     */
    private List<CourseResult.DataBean.ListBean> mListData;

    public CourseListAdapter(Context context, List<CourseResult.DataBean.ListBean> listData) {
        mListData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // RecyclerView adds the item view to the parent itself, so attachToRoot stays false.
        final CourseListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_list_item, parent, false);
        return new ViewHolder(binding);
    }

    public void updateData(int position) {
        // Marks the course as bought in the shared list. On rebind, the activated panel replaces
        // the not-activated one and setNumberShow counts unlocked groups. position must be a valid
        // index into mListData.
        mListData.get(position).isBuy = 1;
        this.notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final CourseResult.DataBean.ListBean data = mListData.get(position);
        mHolder.binding.setItemViewModel(data);
        if (!TextUtils.isEmpty(data.title)) {
            mHolder.binding.titleTv.setText(data.title);
        }

        // With both times set the text reads "start - end" via DateUtil.parseDate. With only an
        // end time it starts with " - ", and with neither it is empty.
        StringBuilder time = new StringBuilder();
        if (!TextUtils.isEmpty(data.startTime)) {
            String startTime = DateUtil.parseDate(data.startTime);
            time.append(startTime);
        }

        if (!TextUtils.isEmpty(data.endTime)) {
            String endTime = DateUtil.parseDate(data.endTime);
            time.append(" - ").append(endTime);
        }
        mHolder.binding.timeTv.setText(time.toString());
        setNumberShow(mHolder, data);

        // isBuy 1 shows courseActivateRl and any other value shows courseNoActivateRl; both
        // branches set both views because a recycled holder keeps its earlier visibility.
        if (data.isBuy == 1) {
            mHolder.binding.courseNoActivateRl.setVisibility(View.GONE);
            mHolder.binding.courseActivateRl.setVisibility(View.VISIBLE);
        } else {
            mHolder.binding.courseNoActivateRl.setVisibility(View.VISIBLE);
            mHolder.binding.courseActivateRl.setVisibility(View.GONE);
        }

        // A new layout manager and CourseListItemAdapter are built on every bind, given this
        // course's isBuy flag and group list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHolder.binding.recyclerView.setLayoutManager(linearLayoutManager);
        CourseListItemAdapter adapter = new CourseListItemAdapter(context, data.isBuy, data.cameGroupInfoList);
        mHolder.binding.recyclerView.setAdapter(adapter);

        // All three listeners report the position captured at bind time, and the receiver tells
        // them apart by the view argument. With no listener set, clicks do nothing.
        mHolder.binding.courseActivateRl.setOnClickListener(view -> {
            if (mOnListClickListener != null){
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        mHolder.binding.enterBt.setOnClickListener(view -> {
            if (mOnListClickListener != null){
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        mHolder.binding.activateBt.setOnClickListener(view -> {
            if (mOnListClickListener != null){
                mOnListClickListener.onButtonClick(view, position);
            }
        });


        // The placeholder and error images are the same course background; ALL stores both the
        // source and the transformed image in the disk cache.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg) //加载成功之前占位图
                .error(R.mipmap.course_item_bg)    //加载错误之后的错误图
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no cover, any pending load is cancelled so it cannot later overwrite the default
        // image, and the position is recorded in the image_key tag.
        if (TextUtils.isEmpty(data.cover)) {
            Glide.with(context).clear(mHolder.binding.image);
            mHolder.binding.image.setImageResource(R.mipmap.default_man);
            mHolder.binding.image.setTag(R.id.image_key, position);
        } else {
            // The tag holds the position last loaded into this ImageView. A pending request is
            // cleared only when the holder is reused for a different position.
            Object tag = mHolder.binding.image.getTag(R.id.image_key);
            if (tag == null || !tag.equals(position)) {
                Glide.with(context).clear(mHolder.binding.image);
            }

            if (!TextUtils.isEmpty(data.cover)) {
                mHolder.binding.image.setTag(R.id.image_key, position);
                Glide.with(context).load(Uri.parse(data.cover)).apply(options).into(mHolder.binding.image);
            }
        }
    }

    /**
     * The label reads unlocked over total. If bought, with groups whose unLockNum are 2, 0, 5, it
     * gives "2 / 3"; if not bought it gives "0 / 3"; a null or empty list gives "0 / 0".
     */
    private void setNumberShow(ViewHolder holder, CourseResult.DataBean.ListBean data) {//0 / 9
        if (data.cameGroupInfoList != null && data.cameGroupInfoList.size() > 0) {
            if (data.isBuy == 1) {
                int num = 0;
                for (int i = 0; i < data.cameGroupInfoList.size(); i++) {
                    if (data.cameGroupInfoList.get(i).unLockNum != 0) {
                        num++;
                    }
                }

                holder.binding.numberTv.setText(num + " / " + data.cameGroupInfoList.size());
            } else {
                holder.binding.numberTv.setText("0 / " + data.cameGroupInfoList.size());
            }
        } else {
            holder.binding.numberTv.setText("0 / 0");
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    /**
     * One callback serves the activate, enter and activated-panel clicks.
     */
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }
}
