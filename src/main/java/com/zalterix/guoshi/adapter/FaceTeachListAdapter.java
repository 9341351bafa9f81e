/*
 * Binds a list of material beans to live-course cards showing title, position, teacher name,
 * teacher title and avatar, a cover image, a state badge and a time range. onBindViewHolder fills
 * the text fields and then calls setDateShow, which uses getLiveState to pick one of three badge
 * styles against the current time. It then loads the avatar and cover through Glide. Taps on a
 * card or its enter button go with the row position to the single listener set by
 * setOnListClickListener. The list passed to the constructor is read directly, so it decides both
 * the count and each row's contents.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.FaceTeachListItemBinding;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.utils.DateUtil;

import java.util.List;

public class FaceTeachListAdapter extends RecyclerView.Adapter {

    private List<VideoListResult.DataBean.MaterialBeansBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;


    /**
     * Callback for row taps; the view argument is either the card container or the enter button,
     * so a receiver can tell them apart by view id.
     */
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    public FaceTeachListAdapter(Context context, List<VideoListResult.DataBean.MaterialBeansBean> list) {
        this.mListData = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FaceTeachListItemBinding itemBinding = DataBindingUtil.inflate(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.face_teach_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The bean is also given to the binding as its item view model, besides the explicit
        // setText calls below.
        final VideoListResult.DataBean.MaterialBeansBean itemBean = mListData.get(position);
        viewHolder.binding.setItemViewModel(itemBean);
        if (!TextUtils.isEmpty(itemBean.title)) {
            viewHolder.binding.titleTv.setText(itemBean.title);
        }
        if (!TextUtils.isEmpty(itemBean.position)) {
            viewHolder.binding.positionTv.setText(itemBean.position);
        }
        setDateShow(viewHolder, itemBean);
        // Both click listeners capture the position at bind time and do nothing until a listener
        // has been set.
        viewHolder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });
        viewHolder.binding.enterBt.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });
        // The playback row is shown only when the bean has a non-empty fileUrl.
        if (TextUtils.isEmpty(itemBean.fileUrl)){
            viewHolder.binding.backPlayLl.setVisibility(View.GONE);
        }else {
            viewHolder.binding.backPlayLl.setVisibility(View.VISIBLE);
        }
        // With a null author, this bind touches none of the teacher views and not the avatar.
        if (itemBean.author != null) {
            if (!TextUtils.isEmpty(itemBean.author.fullname)) {
                viewHolder.binding.teacherNameTv.setText(itemBean.author.fullname);
            }
            if (!TextUtils.isEmpty(itemBean.author.title)) {
                viewHolder.binding.teacherTitleTv.setText(itemBean.author.title);
            }
            // Avatars fall back to default_man both while loading and on failure, and Glide keeps
            // both source and decoded results on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_man)
                    .error(R.mipmap.default_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (TextUtils.isEmpty(itemBean.author.avatar)) {
                Glide.with(context).clear(viewHolder.binding.teacherImage);
                viewHolder.binding.teacherImage.setImageResource(R.mipmap.default_man);
                viewHolder.binding.teacherImage.setTag(R.id.image_key, position);
            } else {
                // image_key holds the position this view was last bound for. When it is missing or
                // differs, for example a view last used at position 3 now bound at 7, the pending
                // Glide request is cleared before the new load starts.
                Object tag = viewHolder.binding.teacherImage.getTag(R.id.image_key);
                if (tag == null || !tag.equals(Integer.valueOf(position))) {
                    Glide.with(context).clear(viewHolder.binding.teacherImage);
                }
                if (!TextUtils.isEmpty(itemBean.author.avatar)) {
                    viewHolder.binding.teacherImage.setTag(R.id.image_key, position);
                    Glide.with(context).load(Uri.parse(itemBean.author.avatar)).apply(requestOptions).into(viewHolder.binding.teacherImage);
                }
            }
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // An empty cover clears any Glide request and shows course_item_bg directly. It still
        // records the position under image_key1, so the next bind compares against it.
        if (TextUtils.isEmpty(itemBean.cover)) {
            Glide.with(context).clear(viewHolder.binding.image);
            viewHolder.binding.image.setImageResource(R.mipmap.course_item_bg);
            viewHolder.binding.image.setTag(R.id.image_key1, position);
        } else {
            Object tag = viewHolder.binding.image.getTag(R.id.image_key1);
            if (tag == null || !tag.equals(Integer.valueOf(position))) {
                Glide.with(context).clear(viewHolder.binding.image);
            }
            if (!TextUtils.isEmpty(itemBean.cover)) {
                viewHolder.binding.image.setTag(R.id.image_key1, position);
                Glide.with(context).load(Uri.parse(itemBean.cover)).apply(requestOptions).into(viewHolder.binding.image);
            }
        }

    }


    /**
     * 设置直播状态
     *
     * @param viewHolder
     */
    private void setDateShow(ViewHolder viewHolder, VideoListResult.DataBean.MaterialBeansBean item) {
        //1未开始，2进行中，3已结束
        int liveState = getLiveState(item.startTime, item.endTime);
        // Any other state code leaves the badge views as they were, and getLiveState returns only
        // 1, 2 or 3.
        if (liveState == 1) {
            viewHolder.binding.stateLl.setBackgroundResource(R.drawable.live_item_no_start_bg);
            viewHolder.binding.stateIv.setImageResource(R.mipmap.live_item_no_start);
            viewHolder.binding.stateTv.setText("未开始");
            viewHolder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
        } else if (liveState == 2) {
            viewHolder.binding.stateLl.setBackgroundResource(R.drawable.live_item_starting_bg);
            viewHolder.binding.stateIv.setImageResource(R.mipmap.live_item_starting);
            viewHolder.binding.stateTv.setText("进行中");
            viewHolder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
        } else if (liveState == 3) {
            viewHolder.binding.stateLl.setBackgroundResource(R.drawable.live_item_end_bg);
            viewHolder.binding.stateIv.setImageResource(R.mipmap.live_item_stop);
            viewHolder.binding.stateTv.setText("已结束");
            viewHolder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("时间 : ");
        // The range is appended only when both times are non-empty and both contain a space;
        // otherwise the text is just the "时间 : " prefix.
        if (!TextUtils.isEmpty(item.startTime) && !TextUtils.isEmpty(item.endTime)) {
            if (item.startTime.contains(" ") && item.endTime.contains(" ")) {
                // The part before the first space is compared. For a start "A x" and an end "A y",
                // which share "A", the text becomes parseDate1(start) + " - " + parseDate2(end);
                // with different parts the end goes through parseDate1 instead.
                String year_month1 = item.startTime.split(" ")[0];
                String year_month2 = item.endTime.split(" ")[0];
                stringBuilder.append(DateUtil.parseDate1(item.startTime));
                if (year_month1.equals(year_month2)) {
                    stringBuilder.append(" - ");
                    stringBuilder.append(DateUtil.parseDate2(item.endTime));
                } else {
                    stringBuilder.append(" - ");
                    stringBuilder.append(DateUtil.parseDate1(item.endTime));
                }
            }
        }
        viewHolder.binding.timeTv.setText(stringBuilder.toString());
    }

    /**
     * Returns 1 when DateUtil.compare(current time, start) is true, else 3 when compare(end,
     * current time) is true, else 2, and the start check wins if both would hold. The current time
     * is read on every call, so a card's state only changes when it is bound again.
     */
    private int getLiveState(String start, String end) {
        int state;
        String currentInfo = DateUtil.getCurrentYearMonthMinuteSecond();
        if (DateUtil.compare(currentInfo, start)) {
            //未开始
            state = 1;
        } else if (DateUtil.compare(end, currentInfo)) {
            //直播已结束
            state = 3;
        } else {
            //进行中
            state = 2;
        }
        return state;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Replaces any earlier listener, and taps made while it is null are ignored.
     */
    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {

        private FaceTeachListItemBinding binding;

        private ViewHolder(FaceTeachListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

}
