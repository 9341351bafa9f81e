/*
 * Binds book entries into RecyclerView rows built from a data-bound layout. Each row shows a
 * title, subtitle, duration, comma-separated type tags in a flow layout and a Glide-loaded cover.
 * A tap on a row passes its view and position to the listener registered through
 * setOnListClickListener, if one is set. The cover ImageView's image_key tag records the position
 * it was last bound to, so a recycled view drops a load that was started for another row.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.HomeBookListItemBinding;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeBookListAdapter extends RecyclerView.Adapter {
    private List<BookListResult.DataBean.ListBean> mListData;
    private OnListClickListener mOnListClickListener;

    private Context context;
    /**
     * When true, getItemCount shows at most six rows whatever the list size.
     */
    private boolean mLimit=false;
    /**
     * Reassigned on every bind, so it only ever refers to the holder bound most recently.
     */
    ViewHolder holder;
    CornerTransform cornerTransform;

    public HomeBookListAdapter(Context context, List<BookListResult.DataBean.ListBean> mListData, boolean mLimit) {
        this.mListData = mListData;
        this.context = context;
        this.mLimit=mLimit;
        // A 4dp radius converted to pixels; one transform is built here and reused by every cover
        // request.
        cornerTransform=new  CornerTransform(context, RangerUtils.dip2px(context,4));
        cornerTransform.setExceptCorner(false,false,false,false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HomeBookListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.home_book_list_item, parent, false);
        return new HomeBookListAdapter.ViewHolder(binding);
    }


    /**
     * notifyDataSetChanged after notifyItemChanged makes every visible row rebind, not just the
     * one at position.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        holder = (HomeBookListAdapter.ViewHolder) holder1;
        BookListResult.DataBean.ListBean itemModel = mListData.get(position);
        holder.binding.setItemViewModel(itemModel);
        //标题
        if (!TextUtils.isEmpty(itemModel.title)) {
            // Title and subtitle are only written when non-empty; otherwise the view keeps
            // whatever text it already had.
            holder.binding.titleTv.setText(itemModel.title);
        }
        if (!TextUtils.isEmpty(itemModel.subTitle)) {
            holder.binding.subTitleTv.setText(itemModel.subTitle);
        }
        //按钮点击
        holder.binding.container.setOnClickListener(v -> {
            // position is captured when the row is bound and is what the listener receives.
            if (mOnListClickListener != null) {
                mOnListClickListener.onBookButtonClick(v, position);
            }
        });
        //时长
        if (itemModel.total!=null){
            holder.binding.timeTv.setText(RangerUtils.videoSecondToTime3(itemModel.total));
        }
        //类型
        if (!TextUtils.isEmpty(itemModel.typeName)){
            // A fresh tag list and tag adapter are built on each bind; false selects the grey tag
            // background.
            List<String> typeNameList=new ArrayList<>();
            // "A,B" gives tags A and B; String.split drops trailing empty pieces, so "A," gives
            // only A, while "A,,B" keeps an empty middle tag.
            if (itemModel.typeName.contains(",")){
                String[] split = itemModel.typeName.split(",");
                for (int j = 0; j < split.length; j++) {
                    typeNameList.add(split[j]);
                }
            }else{
                typeNameList.add(itemModel.typeName);
            }
            HomeBookItemAdapter mAdapter = new HomeBookItemAdapter(context, typeNameList, false);
            holder.binding.flowLayout.setAdapter(mAdapter);
        }
        //封面
        RequestOptions mRequestOptions = new RequestOptions().placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no cover, any pending load is cancelled first so it cannot later overwrite the
        // default image, then the position is recorded and binding stops.
        if (TextUtils.isEmpty(itemModel.cover)) {
            //清除ImageView上旧的图片加载
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
            return;
        }
        //复用的ImageView属于其他位置时，清除旧的图片加载
        Object tempObject = holder.binding.image.getTag(R.id.image_key);
        // The tag holds the Integer position from an earlier bind; a null tag or a different
        // position means the view was recycled, so its old request is cleared.
        if (tempObject == null || !tempObject.equals(position)) {
            Glide.with(context).clear(holder.binding.image);
        }
        // Always true here, because the empty case returned above.
        if (!TextUtils.isEmpty(itemModel.cover)) {
            holder.binding.image.setTag(R.id.image_key, position);
            Glide.with(context)
                    .load(Uri.parse(itemModel.cover))
                    .apply(mRequestOptions)
                    .into(holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        if (mLimit){
            // For example, 10 entries with the limit give 6 rows, and 3 entries give 3.
            return Math.min(mListData.size(),6);
        }
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private HomeBookListItemBinding binding;
        private ViewHolder(HomeBookListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onBookButtonClick(View view , int position);
    }

}
