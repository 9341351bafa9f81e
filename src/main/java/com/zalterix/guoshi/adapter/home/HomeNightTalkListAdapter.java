/*
 * Lists night-talk entries in a RecyclerView. Each DataBean is bound to a data-binding row that
 * shows its title and a divider line. A tap on a row's container is passed, with the row position,
 * to an optional listener registered through setOnListClickListener.
 */
package com.zalterix.guoshi.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.HomeNightTalkItemBinding;
import com.zalterix.guoshi.entity.night.HomeNightTalkListResult;

import java.util.List;

/**
 * 功能：首页夜话列表适配器
 */

public class HomeNightTalkListAdapter extends RecyclerView.Adapter {

    private List<HomeNightTalkListResult.DataBean> mListData;

    private OnListClickListener mOnListClickListener;

    private Context context;

    public HomeNightTalkListAdapter(Context context , List<HomeNightTalkListResult.DataBean> mListData) {
        this.mListData = mListData;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HomeNightTalkItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_night_talk_item, viewGroup, false);
        return new HomeNightTalkListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final HomeNightTalkListAdapter.ViewHolder holder = (HomeNightTalkListAdapter.ViewHolder) viewHolder;
        final HomeNightTalkListResult.DataBean itemBean = mListData.get(i);
        // The whole bean is handed to the layout variable, and then the title is set directly. An
        // empty title leaves the previous text in a recycled row.
        holder.binding.setItemViewModel(itemBean);
        //设置标题
        if(!TextUtils.isEmpty(itemBean.title)){
            holder.binding.infoTv.setText(itemBean.title);
        }
        // Only position 2 hides its divider. Every other position sets it visible again, because a
        // recycled view may still be GONE from position 2.
        if(i==2){
            holder.binding.lineView.setVisibility(View.GONE);
        }else{
            holder.binding.lineView.setVisibility(View.VISIBLE);
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. The reported position is the one captured when the row was bound.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnListClickListener != null) {
                    mOnListClickListener.onNightTalkButtonClick(v, i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list.
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener listener) {
        mOnListClickListener = listener;
    }

    /**
     * item点击事件
     */
    public interface OnListClickListener {
        /**
         * 点击item
         * @param v
         * @param pos
         */
        void onNightTalkButtonClick(View v, int pos);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {                  // recycle  item

        /**
         * The binding gives onBindViewHolder direct access to infoTv, lineView and container.
         */
        private final HomeNightTalkItemBinding binding;

        private ViewHolder(final HomeNightTalkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
