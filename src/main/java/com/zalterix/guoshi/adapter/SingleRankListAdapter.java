/*
 * Binds ranking entries into RecyclerView rows through a data-bound item layout.
 * onCreateViewHolder inflates the binding and wraps it in the private ViewHolder. onBindViewHolder
 * sets the binding's item model and then writes each view by hand, setting or clearing each one so
 * a recycled row keeps nothing from its previous item. Rank images replace the number for the
 * first three zero-based ranks. The avatar is loaded with Glide only when its URL differs from the
 * one last recorded on the image view.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.SingleRankListItemBinding;
import com.zalterix.guoshi.entity.SingleRankListResult;

import java.util.List;

public class SingleRankListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference: getItemCount reads the current size on each call, so changes to the
     * caller's list appear after a notify call.
     */
    private List<SingleRankListResult.DataBean.ListBean> mListData;
    private Context context;
    private int length;
    Gson gson;

    public SingleRankListAdapter(Context context,List<SingleRankListResult.DataBean.ListBean> mListData) {
        this.mListData = mListData;
        this.context = context;
        gson = new Gson();
        length = mListData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleRankListItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , R.layout.single_rank_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The rank shown comes from item.position, the entry's own zero-based rank field, not from
        // the adapter position argument.
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SingleRankListResult.DataBean.ListBean item = mListData.get(position);
        viewHolder.binding.setItemViewModel(item);

        // Ranks 0, 1 and 2 show a rank image with empty text. Any other value shows the number
        // plus one, so a rank of 3 displays "4". The else branch clears the background so a
        // recycled row does not keep a rank image.
        if(item.position==0){
            viewHolder.binding.rankTv.setBackground(context.getResources().getDrawable(R.mipmap.rank_first));
            viewHolder.binding.rankTv.setText("");
        }else if(item.position==1){
            viewHolder.binding.rankTv.setBackground(context.getResources().getDrawable(R.mipmap.rank_second));
            viewHolder.binding.rankTv.setText("");
        }else if(item.position==2){
            viewHolder.binding.rankTv.setBackground(context.getResources().getDrawable(R.mipmap.rank_third));
            viewHolder.binding.rankTv.setText("");
        }else{
            viewHolder.binding.rankTv.setBackground(null);
            viewHolder.binding.rankTv.setText((item.position+1)+"");
        }

        // Empty or null names clear the text, so a recycled row does not show another item's
        // group name or nickname.
        if (!TextUtils.isEmpty(item.groupName)){
            viewHolder.binding.titleTv.setText(item.groupName);
        }else{
            viewHolder.binding.titleTv.setText("");
        }
        // The score becomes text by string concatenation, so a value of 95 displays as "95".
        viewHolder.binding.scoreTv.setText(item.score+"");

        if(!TextUtils.isEmpty(item.nickName)) {
            viewHolder.binding.nickNameTv.setText(item.nickName);
        }else{
            viewHolder.binding.nickNameTv.setText("");
        }

        // One default image serves as both the loading placeholder and the error image.
        // DiskCacheStrategy.ALL caches the source data and the transformed result on disk.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.default_man)
                .error(R.mipmap.default_man)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The tag records which avatar URL last started a load into this image, so rebinding
        // the same avatar skips a repeated Glide request. The key is the avatar URL, not the
        // position, so new data at the same position loads its own image.
        if (viewHolder.binding.image.getTag(R.id.image_key) == null || !viewHolder.binding.image.getTag(R.id.image_key).equals(item.avatar))
        {
            viewHolder.binding.image.setTag(R.id.image_key,item.avatar);
            Glide.with(context)
                    .load(item.avatar)
                    .apply(myOptions)
                    .into(viewHolder.binding.image);
        }

        // Only level 5 shows titleImg. Every other level hides it with GONE, which also removes
        // its layout space.
        if(item.level==5){
            viewHolder.binding.titleImg.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.titleImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without
     * findViewById lookups.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        private SingleRankListItemBinding binding;

        private ViewHolder(SingleRankListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
