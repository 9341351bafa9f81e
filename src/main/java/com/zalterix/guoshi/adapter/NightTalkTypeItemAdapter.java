/*
 * Shows one name chip per NightCatalogSharingListResult entry, styled by that entry's select flag.
 * Taps report the position through onTypeClick to an optional OnListClickListener. The adapter
 * never changes selection itself; selection changes only when updateData is called, which rewrites
 * every select flag and refreshes the list.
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
import com.zalterix.guoshi.databinding.NightTypeItemBinding;
import com.zalterix.guoshi.entity.night.NightCatalogSharingListResult;

import java.util.List;

public class NightTalkTypeItemAdapter extends RecyclerView.Adapter {
    private List<NightCatalogSharingListResult.DataBean> mListData;
    private Context context;

    public NightTalkTypeItemAdapter(Context context, List<NightCatalogSharingListResult.DataBean> data) {
        this.mListData = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NightTypeItemBinding itemBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.night_type_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * Marks only the item at the given position as selected.
     * @param poi
     */
    public void updateData(int poi) {
        // Every item's flag is rewritten, so at most one stays true. With 4 items and poi 2, only
        // index 2 is selected, and a poi outside 0..3 leaves none selected.
        for (int i = 0;i<mListData.size();i++){
            mListData.get(i).select = poi == i;
        }
        notifyItemChanged(poi);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        NightCatalogSharingListResult.DataBean itemViewModel = mListData.get(position);
        // The position is captured at bind time and passed to onTypeClick; taps are ignored while
        // no listener is set.
        holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onTypeClick(v, position);
            }
        });

        if (!TextUtils.isEmpty(itemViewModel.name)){
            holder.binding.typeNameTv.setText(itemViewModel.name);
        }

        // Both branches set the background and the text color, so a recycled view always matches
        // the current item's flag.
        if (itemViewModel.select){
            holder.binding.typeNameTv.setBackgroundResource(R.drawable.back_yellow_shape15);
            holder.binding.typeNameTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
        }else {
            holder.binding.typeNameTv.setBackgroundResource(R.drawable.back_grey_shape15);
            holder.binding.typeNameTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
        }

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private OnListClickListener mOnListClickListener;

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onTypeClick(View view, int position);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private NightTypeItemBinding binding;

        private ViewHolder(NightTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
