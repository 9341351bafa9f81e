/*
 * Lists the cards in a bottom catalog and highlights the picked one. The pick lives in each item's
 * select flag, which updateData rewrites across the whole list before a full refresh. A tap passes
 * the row's position to the listener, which decides what to select.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CardBottomItemBinding;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.Arrays;
import java.util.List;

/**
 * @describe 卡片目录适配器
 * <p>
 * Cards in the bottom catalog: title, length and type tags; the picked card is highlighted.
 */
public class CardBottomListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the caller's list shares the select flags.
     */
    private List<CardListResult.DataBean.ListBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;

    public CardBottomListAdapter(Context context, List<CardListResult.DataBean.ListBean> listData) {
        this.mListData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardBottomItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.card_bottom_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Makes position the only picked card; a position outside the list clears the pick.
     */
    public void updateData(int position) {
        // Every item is rewritten, so at most one stays selected. For example, updateData(2) on
        // five items selects only index 2, and updateData(-1) clears them all.
        for (int i = 0; i < mListData.size(); i++) {
            mListData.get(i).select = position == i;
        }
        // A full refresh, since every row's background and tags may change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CardListResult.DataBean.ListBean itemData = mListData.get(position);
        viewHolder.binding.setItemViewModel(itemData);
        // The lambda captures the position at bind time, so it stays correct only while rows are
        // rebound after each change to the list.
        viewHolder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });
        if (!TextUtils.isEmpty(itemData.title)) {
            viewHolder.binding.titleTv.setText(itemData.title);
        }
        if (itemData.totalTime != null) {
            // totalTime is in seconds, formatted by videoSecondToTime3.
            viewHolder.binding.timeTv.setText(RangerUtils.videoSecondToTime3(itemData.totalTime));
        }
        // "a,b" gives two tags.
        if (!TextUtils.isEmpty(itemData.typeName)) {
            List<String> tags = Arrays.asList(itemData.typeName.split(","));
            // The row's select flag is handed to the tag adapter along with the tags.
            viewHolder.binding.flowLayout.setAdapter(new HomeBookItemAdapter(context, tags, itemData.select));
        }
        // Grey marks the picked card and white the others. The background is set on every bind, so
        // recycled rows reset.
        viewHolder.binding.container.setBackgroundResource(itemData.select ? R.color.ranger_color_grey9 : R.color.ranger_color_white);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final CardBottomItemBinding binding;

        private ViewHolder(CardBottomItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }

    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }
}
