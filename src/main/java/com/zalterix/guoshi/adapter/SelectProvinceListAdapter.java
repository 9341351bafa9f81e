/*
 * Lists provinces and highlights a single selected one, using the click flag stored on each
 * CityResult. updateData marks one position, clears every other and rebinds the list;
 * onBindViewHolder paints the marked row yellow and all others black. Tapping a row just passes
 * its position to OnListClickListener, so the selection changes only when a caller runs
 * updateData.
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
import com.zalterix.guoshi.databinding.WidgetProvinceItemBinding;
import com.zalterix.guoshi.entity.area.CityResult;

import java.util.List;

public class SelectProvinceListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CityResult> mListData;
    ViewHolder holder;


    public SelectProvinceListAdapter(Context context, List<CityResult> mListData) {
        this.mListData = mListData;
        this.context = context;
    }

    /**
     * With four provinces and position 2, the flags end as false, false, true, false. An index
     * outside the list fails in mListData.get before any flag is touched.
     */
    public void updateData(int position) {
        mListData.get(position).click = true;
        for (int i = 0; i < mListData.size(); i++) {
            if (i != position) {
                mListData.get(i).click = false;
            }
        }
        notifyItemChanged(position);
        // Every row is rebound so the province that lost its mark also returns to black text.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        WidgetProvinceItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.widget_province_item, parent, false);

        return new SelectProvinceListAdapter.ViewHolder(binding);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        this.holder = (SelectProvinceListAdapter.ViewHolder) holder;
        CityResult bean = mListData.get(position);
        this.holder.binding.itemTv.setText(bean.label);
        // Setting a colour in each branch keeps a reused row from carrying over the previous
        // province's colour.
        if (bean.click) {
            this.holder.binding.itemTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow));
        } else {
            this.holder.binding.itemTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
        }
        // The listener field is checked at tap time, so it may be set before or after binding.
        this.holder.binding.linear.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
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
    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    /**
     * Null until setOnListClickListener is called; taps before that are dropped.
     */
    private OnListClickListener mOnListClickListener;

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    /**
     * Wraps the generated binding for access to row views.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private WidgetProvinceItemBinding binding;

        private ViewHolder(WidgetProvinceItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
