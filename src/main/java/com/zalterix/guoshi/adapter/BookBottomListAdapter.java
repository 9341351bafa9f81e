/*
 * Binds book entries into RecyclerView rows with a title, a duration, a flow of type tags and a
 * grey highlight on the selected row. updateData marks one entry as selected and redraws the list.
 * Row clicks are passed by index to the OnListClickListener, and that index is the same one
 * updateData takes. The list is stored by reference, so the caller and this adapter share the
 * select flags.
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
import com.zalterix.guoshi.databinding.BookBottomItemBinding;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 书籍适配器
 */
public class BookBottomListAdapter extends RecyclerView.Adapter {
    /**
     * This list is shared with the caller, and updateData rewrites each entry's select flag in
     * place.
     */
    private List<BookListResult.DataBean.ListBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;

    public BookBottomListAdapter(Context context, List<BookListResult.DataBean.ListBean> listData) {
        this.mListData = listData;
        this.context = context;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookBottomItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.book_bottom_item,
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
        // Sets select to true only at the given index and false everywhere else. An index outside
        // the list leaves every entry unselected.
        for(int i=0;i<mListData.size();i++){
            mListData.get(i).select=position==i;
        }

        notifyItemChanged(position);

        // The full refresh is what rebinds the previously selected row so that it turns white
        // again.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BookListResult.DataBean.ListBean itemData = mListData.get(position);
        viewHolder.binding.setItemViewModel(itemData);
        // The lambda captures the position at bind time, and that is the index the listener
        // receives.
        viewHolder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });
        if (!TextUtils.isEmpty(itemData.title)) {
            viewHolder.binding.titleTv.setText(itemData.title);
        }
        viewHolder.binding.bookTime.setVisibility(View.VISIBLE);
        // When total is null, timeTv is left as it is.
        if (itemData.total != null) {
            viewHolder.binding.timeTv.setText(RangerUtils.videoSecondToTime3(itemData.total));
        }

        if (!TextUtils.isEmpty(itemData.typeName)) {
            List<String> tags = new ArrayList<>();
            // split drops trailing empty strings, so "a,b," gives a and b, while "a,,b" keeps an
            // empty tag between them.
            if (itemData.typeName.contains(",")) {
                String[] tagArr = itemData.typeName.split(",");
                for (int m = 0; m < tagArr.length; m++) {
                    tags.add(tagArr[m]);
                }
            } else {
                tags.add(itemData.typeName);
            }

            // The tag adapter receives this row's select flag along with the tags.
            HomeBookItemAdapter mAdapter = new HomeBookItemAdapter(context, tags, itemData.select);
            viewHolder.binding.flowLayout.setAdapter(mAdapter);
        }

        // Both branches set a background, so a recycled row always shows its own entry's selection
        // state.
        if(itemData.select){
            viewHolder.binding.container.setBackgroundResource(R.color.ranger_color_grey9);
        }else{
            viewHolder.binding.container.setBackgroundResource(R.color.ranger_color_white);
        }
    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private BookBottomItemBinding binding;

        private ViewHolder(BookBottomItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }

    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }
}
