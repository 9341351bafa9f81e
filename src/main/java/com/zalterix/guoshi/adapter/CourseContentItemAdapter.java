/*
 * Binds the course list rows: title, lecturer names, course style, a price or a no-price label,
 * and a cover image loaded with Glide through a corner transform. Each row's container forwards
 * taps with the bound position to the registered listener. Cover loading uses the same position
 * tag under image_key as the lecturer list to decide when an earlier Glide request on a reused
 * image view has to be cleared.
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
import com.zalterix.guoshi.databinding.CourseContentItemBinding;
import com.zalterix.guoshi.entity.home.HomeModelTypeContentResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

/**
 *
 * 课程列表
 *
 */
public class CourseContentItemAdapter extends RecyclerView.Adapter {

    private static final String TAG = "CourseContentItemAdapter";

    private List<HomeModelTypeContentResult.DataBean.RecordsBean> mListData;
    /**
     * Built once in the constructor and shared by every cover request, so each cover goes through
     * the same transform settings.
     */
    CornerTransform cornerTransform;
    private Context context;

    public CourseContentItemAdapter(Context context, List<HomeModelTypeContentResult.DataBean.RecordsBean> listData) {
        this.mListData = listData;
        this.context = context;

        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4.0F));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CourseContentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_content_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        HomeModelTypeContentResult.DataBean.RecordsBean model = mListData.get(position);
        holder.binding.setItemViewModel(model);

        // Empty title, author and style fields clear the view's text, so a recycled holder
        // does not keep another item's text.
        if (!TextUtils.isEmpty(model.title)) {
            holder.binding.titleTv.setText(model.title);
        } else {
            holder.binding.titleTv.setText("");
        }

        if (!TextUtils.isEmpty(model.authorNames)) {
            holder.binding.teacherNameTv.setText(model.authorNames);
        } else {
            holder.binding.teacherNameTv.setText("");
        }

        if (!TextUtils.isEmpty(model.courseStyleName)) {
            holder.binding.typeTv.setText(model.courseStyleName);
        } else {
            holder.binding.typeTv.setText("");
        }

        // A null price and a price of zero both take the no-price path: the price layout is hidden
        // and the no-price label shown. Every branch sets both views, so a reused holder never
        // shows the price and the label together.
        if (model.price != null) {
            if (model.price.doubleValue() != 0) {
                holder.binding.priceLl.setVisibility(View.VISIBLE);
                holder.binding.noPriceTv.setVisibility(View.GONE);
                // The number is turned into text by string concatenation and passed through
                // RangerUtils.subZeroAndDot before display.
                String price = "" + model.price;
                holder.binding.priceTv.setText(RangerUtils.subZeroAndDot(price));
            } else {
                holder.binding.priceLl.setVisibility(View.GONE);
                holder.binding.noPriceTv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.priceLl.setVisibility(View.GONE);
            holder.binding.noPriceTv.setVisibility(View.VISIBLE);
        }

        // The listener is looked up when the tap happens, and the position is the one captured at
        // bind time.
        holder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onContentButtonClick(view, position);
            }
        });

        // Options are rebuilt on each bind but carry the shared transform, with the same
        // placeholder, error image and full disk caching as the lecturer list.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // An empty coverUrl clears any running request, shows the default image and records the
        // position tag, then returns before any load starts.
        if (TextUtils.isEmpty(model.coverUrl)) {
            Glide.with(context).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.default_man);
            holder.binding.image.setTag(R.id.image_key, position);
            return;
        }

        Object tag = holder.binding.image.getTag(R.id.image_key);
        // A request is cleared only when the image view was never tagged or was last bound to
        // another position.
        if (tag == null || !tag.equals(position)) {
            Glide.with(context).clear(holder.binding.image);
        }

        if (!TextUtils.isEmpty(model.coverUrl)) {
            holder.binding.image.setTag(R.id.image_key, position);
            Uri uri = Uri.parse(model.coverUrl);
            Glide.with(context).load(uri).apply(options).into(holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private CourseContentItemBinding binding;

        private ViewHolder(CourseContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnListClickListener mOnListClickListener;

    public interface OnListClickListener {
        void onContentButtonClick(View view, int position);
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }
}
