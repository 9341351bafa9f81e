/*
 * Binds live-course entries into list rows. Each row shows a title, a replay area shown only when
 * a file URL exists, a status badge and time range, the teacher's name, title and avatar, and a
 * cover image. The status badge and time range come from the start and end times checked against
 * the current clock. onBindViewHolder fills each row and hands the time work to setDateShow, which
 * gets a status code from 1 to 3 from getLiveState and builds the label with DateUtil. Images load
 * through Glide, and each ImageView is tagged with the position it was last bound to, so a view
 * reused for another row clears its earlier request before a new load. Both the row and its enter
 * button report clicks to one listener with the row's position.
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
import com.zalterix.guoshi.databinding.LiveListItemBinding;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.utils.DateUtil;

import java.util.List;

/**
 * 直播列表的adpater
 */
public class LiveListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list is used directly; getItemCount and each bind read it at call time.
     */
    private List<VideoListResult.DataBean.MaterialBeansBean> mListData;
    private OnListClickListener mOnListClickListener;


    public LiveListAdapter(Context context, List<VideoListResult.DataBean.MaterialBeansBean> mImages) {
        this.mListData = mImages;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveListItemBinding binding = DataBindingUtil.inflate(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.live_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        VideoListResult.DataBean.MaterialBeansBean materialBeansBean = mListData.get(position);
        // The item is also handed to the layout's data-binding variable, in addition to the
        // explicit setters below.
        viewHolder.binding.setItemViewModel(materialBeansBean);
        viewHolder.binding.container.setOnClickListener(v->{
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });
        // Same callback and position as the row itself; the listener can tell the two apart by the
        // view passed in.
        viewHolder.binding.enterBt.setOnClickListener(v->{
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        if (!TextUtils.isEmpty(materialBeansBean.title)) {
            viewHolder.binding.titleTv.setText(materialBeansBean.title);
        }

        // The replay area is visible exactly when the item has a non-empty fileUrl.
        if (TextUtils.isEmpty(materialBeansBean.fileUrl)) {
            viewHolder.binding.backPlayLl.setVisibility(View.GONE);
        } else {
            viewHolder.binding.backPlayLl.setVisibility(View.VISIBLE);
        }


        //设置时间
        setDateShow(viewHolder, materialBeansBean);


        //头像
        if (materialBeansBean.author != null) {
            // Name and title are reset to empty rather than left alone, since a reused row view
            // would otherwise keep the previous teacher's text.
            if (!TextUtils.isEmpty(materialBeansBean.author.fullname)) {
                viewHolder.binding.teacherNameTv.setText(materialBeansBean.author.fullname);
            } else {
                viewHolder.binding.teacherNameTv.setText("");
            }

            if (!TextUtils.isEmpty(materialBeansBean.author.title)) {
                viewHolder.binding.teacherTitleTv.setText(materialBeansBean.author.title);
            } else {
                viewHolder.binding.teacherTitleTv.setText("");
            }

            // Teacher avatar; when author is null the name, title and image are reset to their
            // defaults.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_man)
                    .error(R.mipmap.default_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // With no avatar URL, any pending Glide load is cancelled so it cannot later overwrite
            // the default image; then the default is shown and this position is recorded in the
            // tag.
            if (TextUtils.isEmpty(materialBeansBean.author.avatar)) {
                Glide.with(context).clear(viewHolder.binding.teacherImage);
                viewHolder.binding.teacherImage.setImageResource(R.mipmap.default_man);
                viewHolder.binding.teacherImage.setTag(R.id.image_key, position);
            } else {
                Object image_key = viewHolder.binding.teacherImage.getTag(R.id.image_key);
                // The tag holds the position the view was last bound to, and a missing or
                // different value means the view served another row, so its old request is cleared
                // first; the position is boxed to Integer, so equals compares values.
                if (image_key == null || !image_key.equals(position)) {
                    Glide.with(context).clear(viewHolder.binding.teacherImage);
                }
                if (!TextUtils.isEmpty(materialBeansBean.author.avatar)) {
                    viewHolder.binding.teacherImage.setTag(R.id.image_key, position);
                    // The default image shows while loading and on failure, and
                    // DiskCacheStrategy.ALL keeps both the source and the transformed result on
                    // disk.
                    Glide.with(context).load(Uri.parse(materialBeansBean.author.avatar)).apply(options).into(viewHolder.binding.teacherImage);
                }
            }
        } else {
            viewHolder.binding.teacherNameTv.setText("");
            viewHolder.binding.teacherTitleTv.setText("");
            Glide.with(context).clear(viewHolder.binding.teacherImage);
            viewHolder.binding.teacherImage.setImageResource(R.mipmap.default_man);
            viewHolder.binding.teacherImage.setTag(R.id.image_key, position);
        }

        //封面图
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The cover uses the same tag scheme as the avatar but under image_key1, so the two
        // ImageViews keep separate keys.
        if (TextUtils.isEmpty(materialBeansBean.cover)) {
            Glide.with(context).clear(viewHolder.binding.image);
            viewHolder.binding.image.setImageResource(R.mipmap.course_item_bg);
            viewHolder.binding.image.setTag(R.id.image_key1, position);
        } else {
            Object image_key = viewHolder.binding.image.getTag(R.id.image_key1);
            if (image_key == null || !image_key.equals(position)) {
                Glide.with(context).clear(viewHolder.binding.image);
            }
            if (!TextUtils.isEmpty(materialBeansBean.cover)) {
                viewHolder.binding.image.setTag(R.id.image_key1, position);
                Glide.with(context).load(Uri.parse(materialBeansBean.cover)).apply(options).into(viewHolder.binding.image);
            }
        }
    }

    /**
     * Sets the badge style and text for the live status, then writes the time label. The label
     * always starts with the time prefix and stays just the prefix when either time is empty or
     * has no space between its date and clock parts.
     */
    private void setDateShow(ViewHolder viewHolder, VideoListResult.DataBean.MaterialBeansBean materialBeansBean) {
        //设置直播状态
        int state = getLiveState(materialBeansBean.startTime, materialBeansBean.endTime);
        // getLiveState returns only 1, 2 or 3, so exactly one of these branches applies.
        if (state == 1) {   //未开始
            viewHolder.binding.stateLl.setBackgroundResource(R.drawable.live_item_no_start_bg);
            viewHolder.binding.stateIv.setImageResource(R.mipmap.live_item_no_start);
            viewHolder.binding.stateTv.setText("未开始");
            viewHolder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
        } else if (state == 2) {    //进行中
            viewHolder.binding.stateLl.setBackgroundResource(R.drawable.live_item_starting_bg);
            viewHolder.binding.stateIv.setImageResource(R.mipmap.live_item_starting);
            viewHolder.binding.stateTv.setText("进行中");
            viewHolder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
        } else if (state == 3) {    //已结束
            viewHolder.binding.stateLl.setBackgroundResource(R.drawable.live_item_end_bg);
            viewHolder.binding.stateIv.setImageResource(R.mipmap.live_item_stop);
            viewHolder.binding.stateTv.setText("已结束");
            viewHolder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
        }

        StringBuilder builder = new StringBuilder();
        builder.append("直播时间 : ");
        if (TextUtils.isEmpty(materialBeansBean.startTime) || TextUtils.isEmpty(materialBeansBean.endTime)
                || !materialBeansBean.startTime.contains(" ") || !materialBeansBean.endTime.contains(" ")) {
        } else {
            // The part before the first space is the date. When start and end share it, the end
            // uses parseDate2; otherwise both ends use parseDate1. For example, start "D T1" and
            // end "D T2" give parseDate1(start) - parseDate2(end).
            String[] split1 = materialBeansBean.startTime.split(" ");
            String[] split2 = materialBeansBean.endTime.split(" ");
            String date1 = split1[0];
            String date2 = split2[0];
            builder.append(DateUtil.parseDate1(materialBeansBean.startTime));
            if (date1.equals(date2)) {
                builder.append(" - ");
                builder.append(DateUtil.parseDate2(materialBeansBean.endTime));
            } else {
                builder.append(" - ");
                builder.append(DateUtil.parseDate1(materialBeansBean.endTime));
            }
        }
        viewHolder.binding.timeTv.setText(builder.toString());
    }


    /**
     * 获取直播状态
     * 直播开始前，显示状态：未开始
     * 直播开始后至直播结束前，显示状态：进行中
     * 直播结束后，显示状态：已结束
     */
    private int getLiveState(String startTime, String endTime) {
        // The current time as a string from DateUtil, compared below against the item's own time
        // strings.
        String yearMonthMinuteSecond = DateUtil.getCurrentYearMonthMinuteSecond();

        // Checked first: a true result from compare(now, start) is read as the live not having
        // started, giving 1.
        boolean compare = DateUtil.compare(yearMonthMinuteSecond, startTime);
        if (compare) { //直播开始前
            return 1;
        }

        // Only reached once the start check fails; a true result from compare(end, now) is read as
        // the live being over, giving 3, and anything else gives 2.
        boolean compare1 = DateUtil.compare(endTime, yearMonthMinuteSecond);
        if (compare1) {//直播结束后
            return 3;
        }
        return 2;  //直播开始后至直播结束前
    }





    @Override
    public int getItemCount() {
        return mListData.size();
    }


    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }

    public interface OnListClickListener {
        void onButtonClick(View v, int position);
    }


    /**
     * Keeps the generated binding for direct view access while binding.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private LiveListItemBinding binding;

        private ViewHolder(LiveListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
