/*
 * Binds a list of entries into card rows for a RecyclerView. Each row inflates
 * home_recommend2_item through data binding and hands the entry to the binding as its item view
 * model. It then fills title, teacher and style text, a price area and a cover image loaded with
 * Glide. Taps on a row's container go, with the bound position, to an optional
 * OnListClickListener. One CornerTransform built in the constructor serves every row's image
 * request.
 */
package com.zalterix.guoshi.adapter.home;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.zalterix.guoshi.databinding.HomeRecommend2ItemBinding;
import com.zalterix.guoshi.entity.home.HomeRecommendListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class HomeRecommendListAdapter6 extends RecyclerView.Adapter{

    private Context context;
    /**
     * Entries are read by adapter position. The list must be non-null because getItemCount calls
     * size() on it directly.
     */
    private List<HomeRecommendListResult.DataBean.PositionBean.TowBean.CoursesBean> mListData;

    private OnListClickListener mOnListClickListener;
    CornerTransform cornerTransform;

    public HomeRecommendListAdapter6(Context con, List<HomeRecommendListResult.DataBean.PositionBean.TowBean.CoursesBean> list){
        this.mListData = list;
        this.context = con;
        cornerTransform = new CornerTransform(con, RangerUtils.dip2px(con,8));
        //四个角都绘制圆角
        cornerTransform.setExceptCorner(false,false, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HomeRecommend2ItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_recommend2_item, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        HomeRecommendListResult.DataBean.PositionBean.TowBean.CoursesBean bean =  mListData.get(position);

        viewHolder.binding.setItemViewModel(bean);
        // Each text is written only for a non-empty value, so an empty or null field leaves the
        // view's current text unchanged.
        if(!TextUtils.isEmpty(bean.title)){
            viewHolder.binding.titleTv.setText(bean.title);
        }
        if(!TextUtils.isEmpty(bean.authorNames)){
            viewHolder.binding.teacherNameTv.setText(bean.authorNames);
        }
        if(!TextUtils.isEmpty(bean.courseStyleName)){
            viewHolder.binding.typeTv.setText(bean.courseStyleName);
        }

        // A null price and a price whose double value is exactly zero both hide priceLl and show
        // noPriceTv. For example, 0.00 takes the zero branch, while 9.9 shows priceLl with the
        // text RangerUtils.subZeroAndDot("9.9").
        if(bean.price != null){
            if(bean.price.doubleValue() == 0.00){
                viewHolder.binding.priceLl.setVisibility(View.GONE);
                viewHolder.binding.noPriceTv.setVisibility(View.VISIBLE);
            }else{
                viewHolder.binding.priceLl.setVisibility(View.VISIBLE);
                viewHolder.binding.noPriceTv.setVisibility(View.GONE);
                viewHolder.binding.priceTv.setText(RangerUtils.subZeroAndDot(bean.price+""));
            }
        }else{
            viewHolder.binding.priceLl.setVisibility(View.GONE);
            viewHolder.binding.noPriceTv.setVisibility(View.VISIBLE);
        }

        // The lambda captures the position passed to this bind call and reports that value, not a
        // position looked up at click time.
        viewHolder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onRecommendButtonClick6(view,position);
            }

        });

        RequestOptions options = new  RequestOptions().placeholder(R.mipmap.course_item_bg).error(R.mipmap.course_item_bg).transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Without a cover URL, any pending Glide request on the view is cancelled before the
        // default image is set, so a late load cannot overwrite it.
        if(TextUtils.isEmpty(bean.coverUrl)){
            Glide.with(context).clear(viewHolder.binding.image);
            viewHolder.binding.image.setImageResource(R.mipmap.default_man);
            viewHolder.binding.image.setTag(R.id.image_key, position);
        }else{
            // 复用的视图之前绑定的是别的位置时，先清除旧的加载
            Object oldUrlObj = viewHolder.binding.image.getTag(R.id.image_key);
            // The image_key tag holds the position last bound to this view. A view bound at 3 and
            // reused for 7 finds 3, which is unequal to the boxed 7, so the old request is
            // cleared; rebinding at 7 skips the clear.
            if(oldUrlObj == null || !oldUrlObj.equals(position)){
                Glide.with(context).clear(viewHolder.binding.image);
            }
            if(!TextUtils.isEmpty(bean.coverUrl)){
                viewHolder.binding.image.setTag(R.id.image_key, position);

                Glide.with(context).load(Uri.parse(bean.coverUrl)).apply(options).into(viewHolder.binding.image);
            }
        }


    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final HomeRecommend2ItemBinding binding;

        private ViewHolder(HomeRecommend2ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(OnListClickListener listener) {
        mOnListClickListener = listener;
    }

    public interface OnListClickListener {
        void onRecommendButtonClick6(View view, int vpos);
    }


    /**
     * Everything from the first '.' to the end is drawn at 0.6 of normal size. For "12.50" the
     * span covers ".50" (indices 2 to 5), and a string without '.' comes back with no span.
     */
    public SpannableString changSize(String start){
        SpannableString p = new SpannableString(start);
        if(start.contains(".")){
            float scale = 0.6f;
            p.setSpan(new RelativeSizeSpan(scale), start.indexOf("."), start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return p;
    }

}
