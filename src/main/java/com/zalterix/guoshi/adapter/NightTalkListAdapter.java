/*
 * Binds a list of NightListResult records to RecyclerView rows. Each row gets the record on its
 * data binding, a title, a publish time, a flow layout of labels and a cover image loaded through
 * Glide with one shared CornerTransform. Row taps go to an optional OnListClickListener along with
 * the bound position. The image view carries a tag under R.id.image_key holding the position it
 * was last bound to, and onBindViewHolder reads it before deciding whether to clear the view.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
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
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.NightTalkItemBinding;
import com.zalterix.guoshi.entity.night.NightListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.ArrayList;
import java.util.List;

public class NightTalkListAdapter extends RecyclerView.Adapter {
    private List<NightListResult.DataBean.RecordsBean> mListData;
    private Context context;
    ViewHolder holder;
    CornerTransform cornerTransform;
    private boolean mLimit;


    public NightTalkListAdapter(Context context, List<NightListResult.DataBean.RecordsBean> data) {
        this.mListData = data;
        this.context = context;
        // The corner transform is built once here and reused by every image request; its radius is
        // 4 passed through RangerUtils.dip2px.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NightTalkItemBinding itemBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.night_talk_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    public void updateData(int poi) {
        notifyItemChanged(poi);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        holder = (ViewHolder) viewHolder;
        NightListResult.DataBean.RecordsBean entity = mListData.get(position);
        holder.binding.setItemViewModel(entity);
        // Rows with an empty title clear the text the recycled view showed before; the same
        // holds for the publish time below.
        if (!TextUtils.isEmpty(entity.title)){
            holder.binding.titleTv.setText(entity.title);
        } else {
            holder.binding.titleTv.setText("");
        }

        // The lambda captures the position at bind time and hands it to the listener; while no
        // listener is set, taps do nothing.
        holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        if (!TextUtils.isEmpty(entity.publishTime)){
            holder.binding.timeTv.setText(entity.publishTime);
        } else {
            holder.binding.timeTv.setText("");
        }

        // A null or empty label list still gets a fresh adapter over an empty list, so a recycled
        // row does not keep the labels of the record it showed before.
        if (entity.labels!=null && entity.labels.size()>0){
            NightInfoItemAdapter adapter = new NightInfoItemAdapter(context,entity.labels,false);
            holder.binding.flowLayout.setAdapter(adapter);
        } else {
            holder.binding.flowLayout.setAdapter(new NightInfoItemAdapter(context, new ArrayList<>(), false));
        }

        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        // Without a cover URL, any Glide request on the view is cleared, the default_man image is
        // shown and the tag is set to this position before the early return.
        if (TextUtils.isEmpty(entity.coverUrl)) {
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
            return;
        }

        // the tag remembers which position the image view was last bound to
        Object key = holder.binding.image.getTag(R.id.image_key);
        // A view last bound to another position, or never tagged, is cleared first. For example, a
        // view tagged 3 that is now bound to position 7 is cleared, while a rebind of position 7
        // skips the clear and goes straight to the load.
        if (key == null || !key.equals((Object) position)) {
            Glide.with(context).clear(holder.binding.image);
        }

        if (!TextUtils.isEmpty(entity.coverUrl)) {
            holder.binding.image.setTag(R.id.image_key, position);
            Glide.with(context).load(Uri.parse(entity.coverUrl)).apply(mRequestOptions).into(holder.binding.image);
        }




    }

    @Override
    public int getItemCount() {
        // When mLimit is true the list shows at most 6 rows: 10 records give 6, and 4 records give
        // 4.
        if (mLimit) {
            return Math.min(mListData.size(), 6);
        }

        return mListData.size();
    }

    private OnListClickListener mOnListClickListener;

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private NightTalkItemBinding binding;

        private ViewHolder(NightTalkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
