/*
 * Lists selectable options as text rows of widget_book_control, colouring the selected one yellow
 * and the rest black. The selection is stored in each item's select flag. updateData leaves
 * exactly one row flagged and rebinds all rows, while a tap only reports its position to the
 * listener. The caller therefore decides when to call updateData to move the highlight.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.WidgetBookControlBinding;
import com.zalterix.guoshi.entity.BottomSpeedResult;

import java.util.List;

public class WidgetBookSpeedListAdapter extends RecyclerView.Adapter {

    private List<BottomSpeedResult> mListData;
    private Context context;
    ViewHolder holder;
    private OnSpeedClickListener mOnSpeedClickListener;

    /**
     * The list is kept by reference, so the select flags set here are visible to the caller.
     */
    public WidgetBookSpeedListAdapter(Context context, List<BottomSpeedResult> listData) {
        mListData = listData;
        this.context = context;
    }

    /**
     * Marks the row at position and clears all others. For example, choosing index 1 of three rows
     * leaves only index 1 flagged. An index outside the list throws before any flag changes.
     */
    public void updateData(int position) {
        mListData.get(position).select = true;
        for (int i = 0; i < mListData.size(); i++) {
            if (i != position) {
                mListData.get(i).select = false;
            }
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WidgetBookControlBinding binding = DataBindingUtil.inflate(inflater, R.layout.widget_book_control, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        holder = (ViewHolder) _holder;
        final BottomSpeedResult item = mListData.get(position);
        holder.binding.itemTv.setText(item.info);
        // Both branches set a colour, so a recycled row never keeps the previous row's highlight.
        if (item.select) {
            holder.binding.itemTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow));
        } else {
            holder.binding.itemTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
        }
        // The listener is read at tap time. Position is the index captured when the row was bound.
        holder.binding.container.setOnClickListener(view -> {
            if (mOnSpeedClickListener != null) {
                mOnSpeedClickListener.onSpeedClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private WidgetBookControlBinding binding;

        private ViewHolder(WidgetBookControlBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

    /**
     * Registers the receiver for onSpeedClick taps. While it is null, taps are ignored.
     */
    public void setOnListClickListener(OnSpeedClickListener listener) {
        this.mOnSpeedClickListener = listener;
    }

    public interface OnSpeedClickListener {
        void onSpeedClick(View view, int position);
    }
}
