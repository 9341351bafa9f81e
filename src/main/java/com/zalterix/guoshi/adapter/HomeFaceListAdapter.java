/*
 * Binds offline-course entries into RecyclerView rows, showing at most five. Each row shows a
 * title, the teacher's name and title, a price with its decimal part shrunk, a struck-through list
 * price and an offline status line. The status line combines a date range and the first word of
 * the address, or shows a fixed status text. Taps on the row and on its enter button both report
 * to the listener registered through setOnListClickListener. Cover loads follow the same image_key
 * tag scheme as the other home adapters: the last bound position is stored on the ImageView so
 * loads for recycled rows get cleared.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.HomeFaceListItemBinding;
import com.zalterix.guoshi.entity.home.HomeSettingListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class HomeFaceListAdapter extends RecyclerView.Adapter {
    private List<HomeSettingListResult.ContentMapsBean.DatasBean> mListData;
    private OnListClickListener mOnListClickListener;

    private Context context;
    /**
     * Reassigned on every bind; it refers only to the holder bound last.
     */
    ViewHolder holder;
    CornerTransform cornerTransform;

    public HomeFaceListAdapter(Context context, List<HomeSettingListResult.ContentMapsBean.DatasBean> mListData) {
        this.mListData = mListData;
        this.context = context;
        // 8dp in pixels, built once and reused for every cover; its except-corner flags differ
        // from the other home adapters.
        cornerTransform=new  CornerTransform(context, RangerUtils.dip2px(context,8));
        cornerTransform.setExceptCorner(false,false,true,true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HomeFaceListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.home_face_list_item, parent, false);
        return new HomeFaceListAdapter.ViewHolder(binding);
    }


    /**
     * notifyDataSetChanged after notifyItemChanged rebinds every visible row, not only the one at
     * position.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        holder = (HomeFaceListAdapter.ViewHolder) holder1;
        HomeSettingListResult.ContentMapsBean.DatasBean itemModel = mListData.get(position);
        holder.binding.setItemViewModel(itemModel);
        //标题
        if (!TextUtils.isEmpty(itemModel.title)) {
            // Left unchanged when the title is empty, so the view keeps any earlier text.
            holder.binding.titleTv.setText(itemModel.title);
        }
        //老师信息
        StringBuilder mPrice = new StringBuilder();
        if (!TextUtils.isEmpty(itemModel.authorName)){
            holder.binding.teacherInfoTv.setText(itemModel.authorName);
            // Despite its name, mPrice collects the teacher text: name, four spaces, then title.
            mPrice.append(itemModel.authorName);
        }
        if (!TextUtils.isEmpty(itemModel.authorTitle)){
            mPrice.append("    ");
            mPrice.append(itemModel.authorTitle);
        }
        if (mPrice.toString()!=null){
            // This condition is always true, so the built text replaces what was set above; names
            // "A" and "B" give "A    B", only a title gives "    B", and neither gives "".
            holder.binding.teacherInfoTv.setText(mPrice.toString());
        }
        //按钮点击
        holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onFaceButtonClick(v, position);
            }
        });
        //按钮点击
        holder.binding.enterBt.setOnClickListener(v -> {
            // Same callback as the whole-row tap; the listener can only tell the two apart by the
            // view passed in.
            if (mOnListClickListener != null) {
                mOnListClickListener.onFaceButtonClick(v, position);
            }
        });
        //价格
        if (itemModel.price!=null){
            // A null price leaves these views untouched; zero shows freeTv in place of the unit
            // and amount.
            if (itemModel.price==0.0){
                holder.binding.freeTv.setVisibility(View.VISIBLE);
                holder.binding.unit.setVisibility(View.GONE);
                holder.binding.priceTv.setVisibility(View.GONE);
            }else{
                holder.binding.freeTv.setVisibility(View.GONE);
                holder.binding.unit.setVisibility(View.VISIBLE);
                holder.binding.priceTv.setVisibility(View.VISIBLE);
                //小数部分缩小显示
                SpannableString ss=changSize(itemModel.price+"");
                holder.binding.priceTv.setText(ss);
            }

        }
        //划线价
        if (itemModel.underlinePrice!=null){
            // A null list price leaves the view untouched; zero hides it.
            if (itemModel.underlinePrice==0.0){
                holder.binding.underLinePriceTv.setVisibility(View.GONE);
            }else{
                holder.binding.underLinePriceTv.setVisibility(View.VISIBLE);
                //中划线
                holder.binding.underLinePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The boxed number is concatenated after the yuan sign, so 199 shows "￥199.0".
                holder.binding.underLinePriceTv.setText("￥"+itemModel.underlinePrice);
            }

        }
        //线下课状态
        if (itemModel.offlineStatus == 1 || itemModel.offlineStatus == 2) {
            // Statuses 1 and 2 build a date and address line, 3 and 4 show "已报满", and 5 and 6 show
            // "已结束". Any other value leaves the state views and button text as they were.
            holder.binding.stateIv.setBackgroundResource(R.mipmap.live_detail_state_no_start);
            StringBuilder mDate = new StringBuilder();
            mDate.append(" ");
            // Both times need a space, because the text before the first space is taken as the
            // date part.
            if (!TextUtils.isEmpty(itemModel.offlineStartTime)&&
                    !TextUtils.isEmpty(itemModel.offlineEndTime)&&
                    itemModel.offlineStartTime.contains(" ")&&
                    itemModel.offlineEndTime.contains(" ")
            ){
                // Matching date parts show the end through DateUtil.parseDate2; different date
                // parts show both ends through parseDate1.
                String date=itemModel.offlineStartTime.split(" ")[0];
                String date1=itemModel.offlineEndTime.split(" ")[0];
                mDate.append(DateUtil.parseDate1(itemModel.offlineStartTime));
                if (date.equals(date1)){
                    mDate.append(" - ");
                    mDate.append(DateUtil.parseDate2(itemModel.offlineEndTime));
                }else{
                    mDate.append(" - ");
                    mDate.append(DateUtil.parseDate1(itemModel.offlineEndTime));
                }
            }
            //地址
            if (!TextUtils.isEmpty(itemModel.offlineAddress)&&itemModel.offlineAddress.contains(" ")){
                // Only the text before the first space of the address is kept, and an address
                // without a space is left out entirely.
                String adress=itemModel.offlineAddress.split(" ")[0];
                mDate.append("   ");
                mDate.append(adress);
            }
            holder.binding.stateTv.setText(mDate.toString());
            holder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey7));
            // This branch and the full branch set the same button text; only statuses 5 and 6
            // change it to "精彩回顾".
            holder.binding.enterBt.setText("立即报名");
        }else if (itemModel.offlineStatus == 3||itemModel.offlineStatus == 4) {
            holder.binding.stateIv.setBackgroundResource(R.mipmap.live_detail_state_starting);
            holder.binding.stateTv.setText("已报满");
            holder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey7));
            holder.binding.enterBt.setText("立即报名");
        } else if (itemModel.offlineStatus == 5 ||itemModel.offlineStatus == 6) {
            holder.binding.stateIv.setBackgroundResource(R.mipmap.home_detail_state_end);
            holder.binding.stateTv.setText("已结束");
            holder.binding.stateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey8));
            holder.binding.enterBt.setText("精彩回顾");
        }
        //封面
        RequestOptions mRequestOptions = new RequestOptions().placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no logo, pending loads are cancelled, the default image is set, the position is
        // recorded and binding stops.
        if (TextUtils.isEmpty(itemModel.logoUrl)) {
            //清除ImageView上旧的图片加载
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
            return;
        }
        //复用的ImageView属于其他位置时，清除旧的图片加载
        Object tempObject = holder.binding.image.getTag(R.id.image_key);
        // A null tag or a different stored position marks a recycled view, so its older request is
        // cleared.
        if (tempObject == null || !tempObject.equals(position)) {
            Glide.with(context).clear(holder.binding.image);
        }
        // Always true here, because an empty logoUrl returned above.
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
        // For example, 7 entries give 5 rows and 2 entries give 2.
        if (mListData.size()>=5){
            return 5;
        }else{
            return mListData.size();
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private HomeFaceListItemBinding binding;
        private ViewHolder(HomeFaceListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onFaceButtonClick(View view , int position);
    }
    /**
     * 价格中小数点及之后的部分缩小显示
     */
    public SpannableString changSize(String string) {
        SpannableString spannableString = new SpannableString(string);
        // A string without a dot is returned unstyled.
        if (string.contains(".")) {
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);
            // The span runs from the first dot to the end, so in "12.50" the ".50" part is shrunk;
            // exclusive-exclusive flags keep text inserted at either edge outside the span.
            spannableString.setSpan(relativeSizeSpan, string.indexOf("."), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;

    }
}
