/*
 * Shows an array of strings as a vertical list, one face_arranges_item row per entry, with each
 * string placed in that row's faceTimeTv through data binding. The array given to the constructor
 * is the whole data set: its length is the item count and each index is a row position.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.FaceArrangesItemBinding;

public class FaceArrangesListAdapter extends RecyclerView.Adapter{

    private String[] mListData;
    private Context context;

    /**
     * Keeps the array reference as given, and the array must be non-null because getItemCount
     * reads its length.
     */
    public FaceArrangesListAdapter(Context context, String[] data) {
        this.mListData = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FaceArrangesItemBinding itemBinding = DataBindingUtil.inflate(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.face_arranges_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Null or empty entries are skipped, so faceTimeTv keeps whatever text it already had.
        if (!TextUtils.isEmpty(mListData[position])){
            viewHolder.binding.faceTimeTv.setText(mListData[position]);
        }

    }

    @Override
    public int getItemCount() {
        return mListData.length;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private FaceArrangesItemBinding binding;

        private ViewHolder(FaceArrangesItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
