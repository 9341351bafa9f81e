/*
 * Binds OrderListResult records to order rows: title, type name, price or free label, a status
 * section and a cover image loaded through Glide with a shared CornerTransform. orderStatus
 * chooses which of the cancel, continue and repay actions, the countdown and the time text are
 * visible. The container and the three action views all call the same onButtonClick with the bound
 * position, so the listener tells them apart by the View it receives. The image view's
 * R.id.image_key tag holds the last bound position and decides whether Glide clears the view
 * before loading.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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
import com.zalterix.guoshi.databinding.OrderCommonItemBinding;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class OrderCommonListAdapter extends RecyclerView.Adapter {
    private List<OrderListResult.Data.Records> mListData;
    private Context context;
    ViewHolder holder;
    CornerTransform cornerTransform;
    private int[] typeCodes;
    private String[] typeInfos;


    public OrderCommonListAdapter(Context context, List<OrderListResult.Data.Records> data) {
        this.mListData = data;
        this.context = context;
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4));
        cornerTransform.setExceptCorner(false, false, false, false);

        // Both arrays are read from resources once per adapter and kept in these fields.
        typeCodes = context.getResources().getIntArray(R.array.type_code);
        typeInfos = context.getResources().getStringArray(R.array.type_info);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderCommonItemBinding itemBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.order_common_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    public void updateData(int poi) {
        notifyItemChanged(poi);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        holder = (ViewHolder) viewHolder;
        OrderListResult.Data.Records entity = mListData.get(position);
        holder.binding.setItemViewModel(entity);

        if (!TextUtils.isEmpty(entity.targetName)){
            holder.binding.titleTv.setText(entity.targetName);
        }


        // Every tap on this row, whichever of the four views it hits, reaches onButtonClick with
        // the position captured at bind time; taps are dropped while no listener is set.
        holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        holder.binding.cancelActionTv.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        holder.binding.continueTv.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        holder.binding.repayTv.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        // A null payAmount leaves the free label, unit and price views as they were. The zero test
        // goes through doubleValue, so an amount like 0.00 counts as free. Any other amount shows
        // the unit and price, with the text that RangerUtils.subZeroAndDot produces from the
        // amount's string form.
        if (entity.payAmount!=null){
            if (entity.payAmount.doubleValue() == 0) {
                holder.binding.freeTv.setVisibility(View.VISIBLE);
                holder.binding.unit.setVisibility(View.GONE);
                holder.binding.priceTv.setVisibility(View.GONE);
            } else {
                holder.binding.freeTv.setVisibility(View.GONE);
                holder.binding.unit.setVisibility(View.VISIBLE);
                holder.binding.priceTv.setVisibility(View.VISIBLE);
                holder.binding.priceTv.setText(RangerUtils.subZeroAndDot(entity.payAmount+""));
            }
        }

        // Status 0 shows the cancel and continue actions and the countdown row, and hides the time
        // text and repay.
        if (entity.orderStatus == 0){
            holder.binding.stateTv.setText("待支付");
            holder.binding.cancelActionTv.setVisibility(View.VISIBLE);
            holder.binding.continueTv.setVisibility(View.VISIBLE);
            holder.binding.repayTv.setVisibility(View.GONE);
            holder.binding.timeTv.setVisibility(View.GONE);
            holder.binding.timeLl.setVisibility(View.VISIBLE);

            // The countdown starts only when createTime is present. Its value is what
            // DateUtil.overTime computes from the current time and DateUtil.getPre24HourMinute of
            // createTime.
            if (!TextUtils.isEmpty(entity.createTime)){
                long time = DateUtil.overTime(DateUtil.getCurrentYearMonthMinuteSecond(),DateUtil.getPre24HourMinute(entity.createTime));
                holder.binding.timeCv.start(time);
            }

        } else if (entity.orderStatus == 1) {
            // Status 1 hides every action and shows paymentTime in grey in place of the countdown.
            holder.binding.stateTv.setText("已完成");
            holder.binding.cancelActionTv.setVisibility(View.GONE);
            holder.binding.continueTv.setVisibility(View.GONE);
            holder.binding.repayTv.setVisibility(View.GONE);
            holder.binding.timeTv.setVisibility(View.VISIBLE);
            holder.binding.timeLl.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(entity.paymentTime)){
                holder.binding.timeTv.setText(entity.paymentTime);
                holder.binding.timeTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            }
        } else if (entity.orderStatus == 3 || entity.orderStatus == 2) {
            // Statuses 2 and 3 share this branch: every action except repay is hidden, and
            // cancelTime is shown in grey. Any other status value changes none of these views.
            holder.binding.stateTv.setText("已取消");
            holder.binding.cancelActionTv.setVisibility(View.GONE);
            holder.binding.continueTv.setVisibility(View.GONE);
            holder.binding.timeTv.setVisibility(View.VISIBLE);
            holder.binding.timeLl.setVisibility(View.GONE);
            holder.binding.repayTv.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(entity.cancelTime)){
                holder.binding.timeTv.setText(entity.cancelTime);
                holder.binding.timeTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
            }
        }


        if (!TextUtils.isEmpty(entity.targetStyleName)){
            holder.binding.typeTv.setText(entity.targetStyleName);
        }

        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        // With no cover URL, any Glide request on the view is cleared, default_man is shown and
        // the tag is set to this position before the early return.
        if (TextUtils.isEmpty(entity.targetCoverUrl)) {
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
            return;
        }

        // the tag remembers which position the image view was last bound to
        Object key = holder.binding.image.getTag(R.id.image_key);
        // key.equals(position) compares against the autoboxed Integer. A view tagged 5 and rebound
        // to 5 skips the clear, while one tagged 2 and bound to 5, or never tagged, is cleared
        // before the new load.
        if (key == null || !key.equals(position)) {
            Glide.with(context).clear(holder.binding.image);
        }

        if (!TextUtils.isEmpty(entity.targetCoverUrl)) {
            holder.binding.image.setTag(R.id.image_key, position);
            Glide.with(context).load(Uri.parse(entity.targetCoverUrl)).apply(mRequestOptions).into(holder.binding.image);
        }
    }


    @Override
    public int getItemCount() {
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
        private OrderCommonItemBinding binding;

        private ViewHolder(OrderCommonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Shrinks everything from the first '.' to the end to 60% size: "12.50" keeps "12" at full
     * size and draws ".50" smaller. Content with no dot is returned without spans.
     */
    public SpannableString changSize(String content) {
        SpannableString spannableString = new SpannableString(content);
        if (content.contains(".")) {
            spannableString.setSpan(new RelativeSizeSpan(0.6F), content.indexOf("."), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
