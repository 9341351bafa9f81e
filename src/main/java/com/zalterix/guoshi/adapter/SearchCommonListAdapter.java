/*
 * Shows search results in a RecyclerView, one data-bound row per course record, with title, type,
 * author names, a price or a no-price label, and a cover loaded by Glide with CornerTransform
 * applied. Tapping the row container only reports the row position to the optional
 * OnListClickListener; the listener decides what opens next. The caller owns the list passed in,
 * and getItemCount reads its size on every call, so after the caller changes the list it must send
 * a RecyclerView notify call for the rows to refresh.
 */
package com.zalterix.guoshi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.zalterix.guoshi.databinding.SearchCommonItemBinding;
import com.zalterix.guoshi.entity.SearchListResult;
import com.zalterix.guoshi.entity.home.HomeModelTypeContentResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.course.CourseDetailActivity;
import com.zalterix.guoshi.view.activity.course.CourseHtmlActivity;
import com.zalterix.guoshi.view.activity.course.MediaInfoActivity;

import java.util.List;

/**
 * 搜索类型列表
 */
public class SearchCommonListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HomeModelTypeContentResult.DataBean.RecordsBean> mListData;
    ViewHolder holder;
    /**
     * Built once in the constructor and shared by every cover request, so all rows get the same
     * corner treatment.
     */
    CornerTransform cornerTransform;

    public SearchCommonListAdapter(Context context, List<HomeModelTypeContentResult.DataBean.RecordsBean> mListData) {
        this.mListData = mListData;
        this.context = context;
        // The radius is 4 dp converted to pixels by RangerUtils.dip2px, and all four flags passed
        // to setExceptCorner are false.
        cornerTransform = new CornerTransform(context, RangerUtils.dip2px(context, 4));
        cornerTransform.setExceptCorner(false, false, false, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        SearchCommonItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_common_item, parent, false);
        return new SearchCommonListAdapter.ViewHolder(binding);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The field is overwritten on every bind, so it points only at the row being bound now;
        // the rest of this method works through it.
        this.holder = (SearchCommonListAdapter.ViewHolder) holder;
        final HomeModelTypeContentResult.DataBean.RecordsBean bean = mListData.get(position);
        // Gives the record to the layout's binding variable; the explicit setText calls below
        // still run after it.
        this.holder.binding.setItemViewModel(bean);
        // Each text is set only when its field is non-empty; an empty or null value leaves the
        // TextView showing what it had before.
        if (!TextUtils.isEmpty(bean.title)) {
            this.holder.binding.titleTv.setText(bean.title);
        }
        if (!TextUtils.isEmpty(bean.courseStyleName)) {
            this.holder.binding.typeTv.setText(bean.courseStyleName);
        }
        if (!TextUtils.isEmpty(bean.authorNames)) {
            this.holder.binding.teacherNameTv.setText(bean.authorNames);
        }
        // A null price and a price of zero end in the same state: price block hidden and noPriceTv
        // shown. Only a non-null, non-zero price shows priceLl with the number, which is turned
        // into text and passed through RangerUtils.subZeroAndDot.
        if (bean.price != null) {
            if (bean.price != 0) {
                this.holder.binding.priceLl.setVisibility(View.VISIBLE);
                this.holder.binding.noPriceTv.setVisibility(View.GONE);
                String prise = bean.price + "";
                prise = RangerUtils.subZeroAndDot(prise);
                this.holder.binding.priceTv.setText(prise);
            } else {
                this.holder.binding.priceLl.setVisibility(View.GONE);
                this.holder.binding.noPriceTv.setVisibility(View.VISIBLE);
            }
        } else {
            this.holder.binding.priceLl.setVisibility(View.GONE);
            this.holder.binding.noPriceTv.setVisibility(View.VISIBLE);
        }

        // The listener field is read at click time, so a listener set after binding still gets
        // taps; with none set a tap does nothing. The position passed is the one captured when
        // this row was bound.
        this.holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });


        //没有封面时显示默认图，位置记录在 tag 中避免复用错图
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no cover URL, any Glide request still tied to this ImageView is cancelled so a late
        // load cannot replace the default image, and the method returns early.
        if (TextUtils.isEmpty(bean.coverUrl)) {
            Glide.with(context).clear(this.holder.binding.image);
            this.holder.binding.image.setImageResource(R.mipmap.default_man);
            this.holder.binding.image.setTag(R.id.image_key, position);
            return;
        }

        // The tag holds the position this ImageView was last bound to. A view that showed position
        // 3 and is now reused for position 10 has its old request cleared; rebinding the same
        // position keeps the running load.
        Object lastIndex = this.holder.binding.image.getTag(R.id.image_key);
        if (lastIndex == null || !lastIndex.equals(position)) {
            Glide.with(context).clear(this.holder.binding.image);
        }

        if (!TextUtils.isEmpty(bean.coverUrl)) {
            this.holder.binding.image.setTag(R.id.image_key, position);
            // The options give the course placeholder while loading and on error, the shared
            // corner transform, and DiskCacheStrategy.ALL.
            Glide.with(context).load(Uri.parse(bean.coverUrl)).apply(options).into(this.holder.binding.image);
        }

    }

    private void setIntent(ViewHolder holder, SearchListResult.DatasBean bean, int position) {
        Intent intent = new Intent();
        if (bean.type == 3) {
            intent.setClass(context, CourseDetailActivity.class);
            intent.putExtra("content_pid", bean.pid);
            intent.putExtra("model_type", 11);
            context.startActivity(intent);
        } else if (bean.type == 7) {
            intent.setClass(context, CourseDetailActivity.class);
            intent.putExtra("content_pid", bean.pid);
            intent.putExtra("model_type", 12);
            context.startActivity(intent);
        } else if (bean.type == 1 || bean.type == 2) {
            intent.setClass(context, MediaInfoActivity.class);
            intent.putExtra("content_pid", bean.pid);
            intent.putExtra("model_type", 13);
            intent.putExtra("media_type", bean.type);
            context.startActivity(intent);
        } else {
            intent.setClass(context, CourseHtmlActivity.class);
            intent.putExtra("content_pid", bean.pid);
            intent.putExtra("model_type", 13);
            intent.putExtra("media_type", bean.type);
            context.startActivity(intent);
        }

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
     * Optional; while it is null, row taps are ignored.
     */
    private OnListClickListener mOnListClickListener;

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches row views through its fields.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private SearchCommonItemBinding binding;

        private ViewHolder(SearchCommonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
