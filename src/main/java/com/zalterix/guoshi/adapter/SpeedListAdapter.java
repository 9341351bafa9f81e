/*
 * Shows an array of strings as tappable rows, each with "X" appended, and reports taps to an
 * optional listener. setOnListClickListener may be called before or after rows are bound, because
 * each click handler reads the listener field when tapped, not when bound.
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
import com.zalterix.guoshi.databinding.SpeedListItemBinding;

public class SpeedListAdapter extends RecyclerView.Adapter {
    private String[] mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;

    public SpeedListAdapter(Context context,String[] mListData) {
        this.mListData = mListData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SpeedListItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , R.layout.speed_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // An array element "1.5" displays as "1.5X".
        viewHolder.binding.infoTv.setText(mListData[position]+"X");

        // The index reported is the position given to this bind call. Nothing happens on a tap
        // until a listener has been set.
        viewHolder.binding.infoTv.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.length;
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    /**
     * Receives the tapped text view and its index in the string array.
     */
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private SpeedListItemBinding binding;

        private ViewHolder(SpeedListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
