/*
 * Shows a RecyclerView list of BottomSelectResult names, drawing entries whose click flag is set
 * in yellow and the rest in black. Rows are inflated through data binding into a private
 * ViewHolder, and onBindViewHolder copies the name and colour from the item. It also wires a tap
 * on the row's linear layout to the registered OnListClickListener. updateData moves the click
 * flag to a single position and redraws the list, so selection state lives in the items rather
 * than in the adapter.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.WidgetListItemBinding;
import com.zalterix.guoshi.entity.BottomSelectResult;

import java.util.List;

public class WidgetBottomListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<BottomSelectResult> mListData;
    private OnListClickListener mOnListClickListener;
    /**
     * Holds the holder most recently bound; each bind overwrites it, so it only refers to the
     * current row while onBindViewHolder runs.
     */
    ViewHolder holder;

    public WidgetBottomListAdapter(Context mContext, List<BottomSelectResult> mListData) {
        this.mListData = mListData;
        this.context = mContext;
    }

    /**
     * Makes position the only clicked entry by setting its flag and clearing every other one. A
     * position outside the list throws from get before any flag changes. The full
     * notifyDataSetChanged is what repaints the row that lost its flag, since notifyItemChanged
     * covers only the new one.
     */
    public void updateData(int position) {
        mListData.get(position).click = true;
        for (int i = 0; i < mListData.size(); i++) {
            if (i != position) {
                mListData.get(i).click = false;
            }
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater binding = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WidgetListItemBinding mBinding = DataBindingUtil.inflate(binding,
                R.layout.widget_list_item, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;
        BottomSelectResult itemViewModel = mListData.get(position);
        this.holder.binding.itemTv.setText(itemViewModel.name);
        // Both branches set a colour, so a recycled row never keeps the colour of the item it
        // showed before.
        if (itemViewModel.click) {
            this.holder.binding.itemTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow));
        } else {
            this.holder.binding.itemTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
        }

        // The listener is reattached on every bind, so a recycled view reports the position of its
        // current item; with no listener registered, taps are ignored.
        this.holder.binding.linear.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }

    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private WidgetListItemBinding binding;

        private ViewHolder(WidgetListItemBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }
}
