/*
 * Lists playback recordings with a title, a formatted duration and a highlight on the one selected
 * entry. Each bind reads a PlayBackListResult from the caller's list, hands it to the layout
 * through setItemViewModel, and then sets text, color and a tap listener that reports the row's
 * position. updateData moves the selection by rewriting every entry's select flag and rebinding
 * all rows.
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
import com.zalterix.guoshi.databinding.PlayBackItemBinding;
import com.zalterix.guoshi.entity.course.playback.PlayBackListResult;
import com.zalterix.guoshi.utils.DateUtil;

import java.util.List;

public class PlayBackListAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<PlayBackListResult> mListData;


    public PlayBackListAdapter(@NonNull Context context, List<PlayBackListResult> list) {
        this.mListData = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlayBackItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.play_back_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Sets select to true only at position and false everywhere else, so at most one entry is
     * highlighted. An out-of-range position clears every entry. The full data-set notify rebinds
     * all rows so the old highlight disappears too.
     */
    public void updateData(int position) {
        for (int i = 0; i < mListData.size(); i++) {
            mListData.get(i).select = position == i;
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * The last holder bound; onBindViewHolder works through this field, so it only refers to the
     * row from the latest bind.
     */
    ViewHolder holder;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.holder = ((ViewHolder) holder);
        PlayBackListResult data = mListData.get(position);
        this.holder.binding.setItemViewModel(data);
        // An empty or null roomName leaves the title the reused view already had.
        if (!TextUtils.isEmpty(data.roomName)) {
            this.holder.binding.titleTv.setText(data.roomName);
        }
        // A null duration leaves infoTv unchanged. Otherwise intValue drops any fraction before
        // DateUtil.secondToTime formats it, so 125.9 is passed as 125.
        if (data.duration != null) {
            this.holder.binding.infoTv.setText(DateUtil.secondToTime(data.duration.intValue()));
        }
        this.holder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onPlayBackButtonClick(view, position);
            }
        });
        // The selected row's title uses ranger_color_yellow1 and every other row's uses
        // ranger_color_black. Because each bind sets one or the other, recycled views never keep a
        // stale color.
        if (data.select) {
            this.holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow1));
        } else {
            this.holder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public interface OnListClickListener {
        void onPlayBackButtonClick(View view, int position);
    }

    private OnListClickListener mOnListClickListener;

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private PlayBackItemBinding binding;

        private ViewHolder(@NonNull PlayBackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
