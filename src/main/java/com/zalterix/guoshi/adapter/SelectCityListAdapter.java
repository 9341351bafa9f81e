/*
 * Lists the cities of one province and highlights a single chosen city. Selection lives in each
 * item's click flag: updateData sets it for one position and clears it for the others, then
 * refreshes, and onBindViewHolder turns the flag into yellow or black text. A tap only forwards
 * the position to OnListClickListener1 and does not change the flags, so the highlight moves only
 * when updateData is called.
 */
package com.zalterix.guoshi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.WidgetListItemBinding;
import com.zalterix.guoshi.entity.area.CityResult;

import java.util.List;

public class SelectCityListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CityResult.ChildrenBean> mListData;
    ViewHolder holder;


    public SelectCityListAdapter(Context context, List<CityResult.ChildrenBean> mListData) {
        this.mListData = mListData;
        this.context = context;
    }

    /**
     * Example with three cities and position 1: the flags become false, true, false. A position
     * outside the list throws from mListData.get before any flag changes.
     */
    public void updateData(int position) {
        mListData.get(position).click = true;
        for (int i = 0; i < mListData.size(); i++) {
            if (i != position) {
                mListData.get(i).click = false;
            }
        }
        notifyItemChanged(position);
        // A full rebind is needed because the row that was selected before also changes colour,
        // not just the one at position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        WidgetListItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.widget_list_item, parent, false);

        return new SelectCityListAdapter.ViewHolder(binding);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        this.holder = (SelectCityListAdapter.ViewHolder) holder;
        CityResult.ChildrenBean bean = mListData.get(position);
        this.holder.binding.itemTv.setText(bean.label);
        // Both branches set a colour, so a recycled row never keeps the colour of the city it
        // showed before.
        if (bean.click) {
            this.holder.binding.itemTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow));
        } else {
            this.holder.binding.itemTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
        }
        // The listener is read when the tap happens; with none set the tap does nothing.
        this.holder.binding.linear.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onCityClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * listview item的点击事件
     */
    public interface OnListClickListener1 {
        void onCityClick(View view, int position);
    }

    /**
     * Optional; set through setOnListClickListener, null means taps are ignored.
     */
    private OnListClickListener1 mOnListClickListener;

    public void setOnListClickListener(OnListClickListener1 onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    /**
     * Holds the generated binding so rows are reached through its fields.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private WidgetListItemBinding binding;

        private ViewHolder(WidgetListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
