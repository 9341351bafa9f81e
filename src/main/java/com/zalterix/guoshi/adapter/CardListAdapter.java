/*
 * A RecyclerView adapter that shows one card per row. onCreateViewHolder inflates a card_info_item
 * binding and keeps it in a ViewHolder. onBindViewHolder fills it through the static bindCard,
 * which the pager adapter shares, and puts a click listener on cardContainer. That listener
 * reports the row's position to whatever listener setOnListClickListener installed. The list is
 * kept by reference, and getItemCount reads its size on every call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CardInfoItemBinding;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

/**
 * @describe 卡片列表适配器
 * <p>
 * One card per row: cover, titles and date; a tap reports the row.
 */
public class CardListAdapter extends RecyclerView.Adapter {
    private List<CardListResult.DataBean.ListBean> mListData;
    private Context context;
    /**
     * This is null until setOnListClickListener is called, and taps are ignored while it is null.
     */
    private OnListClickListener mOnListClickListener;

    public CardListAdapter(Context context, List<CardListResult.DataBean.ListBean> listData) {
        this.mListData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.card_info_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A binding is reused for many positions, so bindCard must overwrite every view it
        // touches.
        bindCard(context, viewHolder.binding, mListData.get(position));
        // The lambda captures the position given at bind time, so it reports the row's index as of
        // that bind.
        viewHolder.binding.cardContainer.setOnClickListener(v -> {
            // The listener is looked up on each tap, so one set after the rows were bound still
            // receives their clicks.
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });
    }

    /**
     * Fills a card_info_item with a card: titles, the date of createTime and the cover with its
     * top corners rounded. Empty values clear the views.
     */
    static void bindCard(Context context, CardInfoItemBinding binding, CardListResult.DataBean.ListBean card) {
        // The card also goes to the layout's data-binding variable, while the calls below set the
        // text views directly.
        binding.setItemViewModel(card);
        // Each branch sets a value, even "", because a recycled binding still shows the previous
        // card's text, and leaving out the else would keep that stale text.
        if (!TextUtils.isEmpty(card.title)) {
            binding.cardTitleTv.setText(card.title);
        } else {
            binding.cardTitleTv.setText("");
        }
        if (!TextUtils.isEmpty(card.enTitle)) {
            binding.enCardTitleTv.setText(card.enTitle);
        } else {
            binding.enCardTitleTv.setText("");
        }
        if (!TextUtils.isEmpty(card.subTitle)) {
            binding.cardSubtitleTv.setText(card.subTitle);
        } else {
            binding.cardSubtitleTv.setText("");
        }
        // The three date views come from the same createTime through three DateUtil formats, and
        // an empty createTime clears all three together.
        if (!TextUtils.isEmpty(card.createTime)) {
            binding.cardDataTv.setText(DateUtil.parseWeekDate2(card.createTime));
            binding.cardWeekTv.setText(DateUtil.parseWeekDate1(card.createTime));
            binding.cardEnglishWeekTv.setText(DateUtil.parseWeekDate4(card.createTime));
        } else {
            binding.cardDataTv.setText("");
            binding.cardWeekTv.setText("");
            binding.cardEnglishWeekTv.setText("");
        }
        CornerTransform transformation = new CornerTransform(context, RangerUtils.dip2px(context, 8));
        // The last two flags mark the corners left square, which keeps the rounding on the top
        // corners described above.
        transformation.setExceptCorner(false, false, true, true);
        // The same image serves while loading and on failure. DiskCacheStrategy.ALL keeps both the
        // downloaded and the transformed image on disk, so a cover shown again skips the download
        // and the rounding.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Uri.parse accepts any non-empty string, so a malformed address ends in the error image
        // rather than an exception here.
        if (!TextUtils.isEmpty(card.cover)) {
            Glide.with(context).load(Uri.parse(card.cover)).apply(options).into(binding.image);
        } else {
            // Clearing cancels any load still pending for this recycled ImageView, so an earlier
            // card's cover cannot arrive after the placeholder is set.
            Glide.with(context).clear(binding.image);
            binding.image.setImageResource(R.mipmap.course_item_bg);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * The holder keeps the binding so that views are not looked up again on every bind.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final CardInfoItemBinding binding;

        private ViewHolder(CardInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }

    /**
     * position is the adapter index the row had when it was last bound.
     */
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }
}
