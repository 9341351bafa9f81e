/*
 * Fills a RecyclerView of live sessions from the first five records of mListData. Each row shows a
 * title, subtitle, price, live state, time and a cover image. Both the row container and its enter
 * button report taps through the same OnListClickListener method, passing the tapped view so the
 * receiver can tell the two apart. Prices are rendered through changSize, which shrinks everything
 * from the decimal point on. updateData lets callers redraw rows after changing records in place,
 * since the list is kept by reference.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.HomeLiveListItemBinding;
import com.zalterix.guoshi.entity.home.LiveListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class HomeLiveListAdapter extends RecyclerView.Adapter {

    /**
     * Overwritten on each bind, so it refers to the most recently bound holder only.
     */
    ViewHolder holder;

    private List<LiveListResult.Data.Records> mListData;
    private Context context;

    private OnListClickListener mOnListClickListener;

    CornerTransform cornerTransform;


    public void setOnListClickListener(final OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    public HomeLiveListAdapter(Context context, List<LiveListResult.Data.Records> list) {
        this.mListData = list;
        this.context = context;
        // The radius comes from 8 passed through RangerUtils.dip2px, twice the value
        // HomeLiveAllListAdapter uses.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 8));
        //只是绘制左上角和右上角圆角
        cornerTransform.setExceptCorner(false, false, true, true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeLiveListItemBinding binding =
                DataBindingUtil.inflate(
                        (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        R.layout.home_live_list_item,
                        parent,
                        false);
        return new HomeLiveListAdapter.ViewHolder(binding);
    }

    /**
     * Notifies the single row and then the whole data set. The second call makes every visible row
     * rebind, whatever position was passed.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because holders reaching this method come from onCreateViewHolder.
        this.holder = (HomeLiveListAdapter.ViewHolder) holder;
        LiveListResult.Data.Records itemData = mListData.get(position);

        this.holder.binding.setItemViewModel(itemData);


        // A null or empty title or subtitle leaves the existing text of that view untouched.
        if (!TextUtils.isEmpty(itemData.title)) {
            this.holder.binding.titleTv.setText(itemData.title);
        }


        if (!TextUtils.isEmpty(itemData.subTitle)) {
            this.holder.binding.teacherInfoTv.setText(itemData.subTitle);
        }

        // Both this listener and the one on enterBt send the same captured position; only the view
        // argument differs.
        this.holder.binding.container.setOnClickListener(view -> {
            if (null != mOnListClickListener) {
                mOnListClickListener.onLiveButtonClick(view, position);
            }
        });

        this.holder.binding.enterBt.setOnClickListener(view -> {
            if (null != mOnListClickListener) {
                mOnListClickListener.onLiveButtonClick(view, position);
            }
        });


        // A null price changes none of freeTv, unit or priceTv, so they keep the state set for the
        // record last bound to this holder.
        if (itemData.price != null) {
            if (itemData.price.doubleValue() == 0) {
                // A zero price shows freeTv in place of both the unit and the number.
                this.holder.binding.freeTv.setVisibility(View.VISIBLE);
                this.holder.binding.unit.setVisibility(View.GONE);
                this.holder.binding.priceTv.setVisibility(View.GONE);
            } else {

                this.holder.binding.freeTv.setVisibility(View.GONE);
                this.holder.binding.unit.setVisibility(View.VISIBLE);
                this.holder.binding.priceTv.setVisibility(View.VISIBLE);
                // For example, a price printing as "99.90" shows ".90" at 0.6 size, while "100"
                // has no point and stays full size.
                SpannableString spannableString = changSize(itemData.price + "");
                this.holder.binding.priceTv.setText(spannableString);
            }
        }

//        直播状态（1-未开始，2-进行中，3-已结束）
        if (itemData.liveStatus == 1) {
            // Statuses 1 and 2 both label enterBt with 立即报名. A status outside 1 to 3 leaves the
            // state, time and button views as they were.
            this.holder.binding.stateIv.setBackgroundResource(R.mipmap.live_detail_state_no_start);
            this.holder.binding.stateTv.setText("未开始");
            this.holder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            // The time row is filled only when liveTime is non-empty; otherwise timeTv and timeIv
            // keep their earlier content.
            if (!TextUtils.isEmpty(itemData.liveTime)) {
                this.holder.binding.timeTv.setText(itemData.liveTime);
                this.holder.binding.timeIv.setBackgroundResource(R.mipmap.work_data);
            }
            this.holder.binding.enterBt.setText("立即报名");
        } else if (itemData.liveStatus == 2) {
            this.holder.binding.stateIv.setBackgroundResource(R.mipmap.live_detail_state_starting);
            this.holder.binding.stateTv.setText("直播中");
            this.holder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow));
            this.holder.binding.enterBt.setText("立即报名");
            if (!TextUtils.isEmpty(itemData.liveTime)) {
                this.holder.binding.timeTv.setText(itemData.liveTime);
                this.holder.binding.timeIv.setBackgroundResource(R.mipmap.work_data);
            }
        } else if (itemData.liveStatus == 3) {
            // Ended sessions ignore liveTime. timeTv shows 已结课 with the end icon, and the button
            // offers 直播回放.
            this.holder.binding.stateIv.setBackgroundResource(R.mipmap.home_detail_state_end);
            this.holder.binding.stateTv.setText("已结束");
            this.holder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            this.holder.binding.enterBt.setText("直播回放");
            this.holder.binding.timeTv.setText("已结课");
            this.holder.binding.timeIv.setBackgroundResource(R.mipmap.home_live_work_end);
        }

        // Uses the same placeholder, error image and disk caching as the other list adapters, with
        // this adapter's own transform.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        //默认图片
        if (TextUtils.isEmpty(itemData.coverUrl)) {
            // Clears any pending load so it cannot overwrite the default image. The return then
            // ends the bind.
            Glide.with(context).clear(this.holder.binding.image);
            this.holder.binding.image.setImageResource(R.mipmap.default_man);
            this.holder.binding.image.setTag(R.id.image_key, position);
            return;
        } else {
            // The tag holds the position last loaded into this view. A holder moving from position
            // 4 to 2 finds tag 4 and clears the old request first.
            Object tag = this.holder.binding.image.getTag(R.id.image_key);
            if (tag == null || !tag.equals(position)) {
                Glide.with(context).clear(this.holder.binding.image);
            }
        }

        //网络图片
        if (!TextUtils.isEmpty(itemData.coverUrl)) {

            this.holder.binding.image.setTag(R.id.image_key, position);

            Glide.with(context)
                    .load(Uri.parse(itemData.coverUrl))
                    .apply(options)
                    .into(this.holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at five: eight records give 5 rows, and three give 3. Records past
        // index 4 are never bound.
        if (mListData.size() >= 5) return 5;
        return mListData.size();
    }


    /**
     * view is either the row container or enterBt, and position is the value captured at bind
     * time.
     */
    public interface OnListClickListener {
        void onLiveButtonClick(View view, int position);
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private HomeLiveListItemBinding binding;

        private ViewHolder(HomeLiveListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Takes the price text and applies a RelativeSizeSpan of 0.6 from the first "." to the end.
     * Text without a point is returned with no span.
     */
    public SpannableString changSize(String string) {
        SpannableString spannableString = new SpannableString(string);

        if (string.contains(".")) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking
            // the smaller size.
            spannableString.setSpan(sizeSpan, string.indexOf("."), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
