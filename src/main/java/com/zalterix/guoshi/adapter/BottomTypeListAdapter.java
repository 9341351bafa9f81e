/*
 * Shows card types as selectable chips in a RecyclerView. The selected chip gets a yellow
 * background and black text, and the others get grey. updateData moves the single selection to the
 * given index by rewriting each entry's select flag, then rebinds every row. Row clicks report
 * their bind-time position to the OnListClickListener set by the caller.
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
import com.zalterix.guoshi.databinding.WidgetBottomTypeItemBinding;
import com.zalterix.guoshi.entity.card.CardTypeResult;

import java.util.List;

/**
 * @describe 类型适配器
 */
public class BottomTypeListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so select flags written by updateData are visible in the caller's list.
     */
    private List<CardTypeResult.DataBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;

    public BottomTypeListAdapter(Context context, List<CardTypeResult.DataBean> listData) {
        this.mListData = listData;
        this.context = context;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WidgetBottomTypeItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.widget_bottom_type_item,
                parent,
                false);
        return new ViewHolder(binding);
    }


    /**
     * 刷新数据
     *
     * @param position
     */
    public void updateData(int position) {
        // Exactly one entry ends up with select true when position is in range; an index out of
        // range clears them all.
        for(int i=0;i<mListData.size();i++){
            mListData.get(i).select=position==i;
        }

        notifyItemChanged(position);

        // This refresh rebinds the formerly selected chip so that it turns grey again.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CardTypeResult.DataBean  itemData = mListData.get(position);
        // The position captured here is the index passed to onTypeClick.
        viewHolder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onTypeClick(v, position);
            }
        });
        // When name is empty, typeNameTv keeps the text it already had.
        if(!TextUtils.isEmpty(itemData.name)){
            viewHolder.binding.typeNameTv .setText(itemData.name);
        }


        // Both branches set the background and the text colour, so a recycled chip always reflects
        // its own entry.
        if(itemData.select){
            viewHolder.binding.typeNameTv .setBackgroundResource(R.drawable.back_yellow_shape15);
            viewHolder.binding.typeNameTv .setTextColor(context.getResources().getColor(R.color.ranger_color_black));
        }else{
            viewHolder.binding.typeNameTv .setBackgroundResource(R.drawable.back_grey_shape15);
            viewHolder.binding.typeNameTv .setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
        }
    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private WidgetBottomTypeItemBinding binding;

        private ViewHolder(WidgetBottomTypeItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }

    public interface OnListClickListener {
        void onTypeClick(View view, int position);
    }
}
