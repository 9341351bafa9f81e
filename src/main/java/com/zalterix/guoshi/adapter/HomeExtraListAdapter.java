/*
 * Binds home-setting entries into RecyclerView rows, never showing more than six. Each row shows a
 * title, a type label, a price or free marker and a cover loaded through Glide with a shared 8dp
 * rounded transform. The type label comes from two resource arrays read once in the constructor
 * and matched by index. A tap on a row reports its view and position to the listener registered
 * through setOnListClickListener, if one is set. The bound position is kept in the ImageView's
 * image_key tag, so a recycled view drops a load started for another row.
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
import com.zalterix.guoshi.databinding.HomeSelfStudyListItemBinding;
import com.zalterix.guoshi.entity.home.HomeSettingListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class HomeExtraListAdapter extends RecyclerView.Adapter {
    private List<HomeSettingListResult.ContentMapsBean.DatasBean> mListData;
    private OnListClickListener mOnListClickListener;

    private Context context;
    /**
     * Overwritten on every bind; it holds only the last bound holder.
     */
    ViewHolder holder;
    CornerTransform cornerTransform;
    /**
     * Parallel to typeCodes: entry j of type_info labels entry j of type_code, so it needs at
     * least as many entries as type_code.
     */
    private String[] typeInfos;
    private int[] typeCodes;

    public HomeExtraListAdapter(Context context, List<HomeSettingListResult.ContentMapsBean.DatasBean> mListData) {
        this.mListData = mListData;
        this.context = context;
        // 8dp converted to pixels; one transform shared by every cover request of this adapter.
        cornerTransform=new  CornerTransform(context, RangerUtils.dip2px(context,8));
        cornerTransform.setExceptCorner(false,false,false,false);
        //初始化类型
        typeCodes=context.getResources().getIntArray(R.array.type_code);
        typeInfos = context.getResources().getStringArray(R.array.type_info);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HomeSelfStudyListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.home_self_study_list_item, parent, false);
        return new HomeExtraListAdapter.ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        holder = (HomeExtraListAdapter.ViewHolder) holder1;
        HomeSettingListResult.ContentMapsBean.DatasBean itemModel = mListData.get(position);
        holder.binding.setItemViewModel(itemModel);
        //标题
        if (!TextUtils.isEmpty(itemModel.title)) {
            holder.binding.titleTv.setText(itemModel.title);
        }
        //按钮点击
        holder.binding.container.setOnClickListener(v -> {
            // position is captured when the row is bound, and that value reaches the listener.
            if (mOnListClickListener != null) {
                mOnListClickListener.onExtraButtonClick(v, position);
            }
        });

        //类型
        for (int j = 0; j < typeCodes.length; j++) {
            // The loop does not stop at a match, so with duplicate codes the last label wins; with
            // no match typeTv keeps its previous text.
            if (itemModel.type==typeCodes[j]){
                holder.binding.typeTv.setText(typeInfos[j]);
            }
        }
         //价格
        if (itemModel.price!=null){
            // price is boxed, so a null price leaves all three views as they were; a zero price
            // shows noPriceTv and hides the amount and unit.
            if (itemModel.price==0.0){
                holder.binding.unit.setVisibility(View.GONE);
                holder.binding.priceTv.setVisibility(View.GONE);
                holder.binding.noPriceTv.setVisibility(View.VISIBLE);
            }else{
                holder.binding.noPriceTv.setVisibility(View.GONE);
                holder.binding.unit.setVisibility(View.VISIBLE);
                holder.binding.priceTv.setVisibility(View.VISIBLE);
                // String concatenation of the boxed number, so 9.9 shows "9.9" and 10 shows
                // "10.0".
                holder.binding.priceTv.setText(itemModel.price+"");
            }

        }
        //封面
        RequestOptions mRequestOptions = new RequestOptions().placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no logo, any pending load is cancelled so it cannot replace the default image
        // later, then the position is recorded and binding ends.
        if (TextUtils.isEmpty(itemModel.logoUrl)) {
            //清除ImageView上旧的图片加载
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
            return;
        }
        //复用的ImageView属于其他位置时，清除旧的图片加载
        Object tempObject = holder.binding.image.getTag(R.id.image_key);
        // A null tag or another row's position means this ImageView was reused, so its earlier
        // request is cleared.
        if (tempObject == null || !tempObject.equals(position)) {
            Glide.with(context).clear(holder.binding.image);
        }
        // Always true at this point, since the empty case returned above.
        if (!TextUtils.isEmpty(itemModel.logoUrl)) {
            holder.binding.image.setTag(R.id.image_key, position);
            Glide.with(context)
                    .load(Uri.parse(itemModel.logoUrl))
                    .apply(mRequestOptions)
                    .into(holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 8 entries give 6 rows and 4 entries give 4.
        if (mListData.size()>=6){
            return 6;
        }else{
            return mListData.size();
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private HomeSelfStudyListItemBinding binding;
        private ViewHolder(HomeSelfStudyListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onExtraButtonClick(View view , int position);
    }

}
