/*
 * Binds OwnListResult records into study_course_all_item rows through data binding. Each row gets
 * title, style and teacher text, an optional price area and a cover loaded with Glide. The isShow
 * flag given at construction decides whether the price area appears at all. Taps on a row's
 * container report the bound position to an optional OnListClickListener. Each bind stores its
 * holder in the holder field and works through it.
 */
package com.zalterix.guoshi.adapter.study;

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
import com.zalterix.guoshi.databinding.StudyCourseAllItemBinding;
import com.zalterix.guoshi.entity.OwnListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class StudyOwnAllListAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Fixed at construction. When false, every row hides both the price area and the free label.
     */
    private boolean isShow;
    private List<OwnListResult.DataBean.RecordsBean> mListData;

    private OnListClickListener mOnListClickListener;
    CornerTransform cornerTransform;

    /**
     * Reassigned on each onBindViewHolder call, so it refers to the most recently bound row, not
     * to any particular position.
     */
    ViewHolder holder;

    public StudyOwnAllListAdapter(Context con, List<OwnListResult.DataBean.RecordsBean> list, boolean isShow){
        this.mListData = list;
        this.context = con;
        this.isShow = isShow;
        cornerTransform = new CornerTransform(con, RangerUtils.dip2px(con,4));
        //四个角都绘制圆角
        cornerTransform.setExceptCorner(false,false, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        StudyCourseAllItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.study_course_all_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Notifies a change at position, then a full data set change. The second call tells
     * RecyclerView that every item may have changed, so all visible rows are rebound.
     */
    public void updateData(int position){
        this.notifyItemChanged(position);
        this.notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        this.holder = (ViewHolder) holder;
        OwnListResult.DataBean.RecordsBean bean = mListData.get(position);
        this.holder.binding.setItemViewModel(bean);
        if(!TextUtils.isEmpty(bean.title)){
            this.holder.binding.titleTv.setText(bean.title);
        }
        if(!TextUtils.isEmpty(bean.courseStyleName)){
            this.holder.binding.typeTv.setText(bean.courseStyleName);
        }
        if(!TextUtils.isEmpty(bean.authorNames)){
            this.holder.binding.teacherNameTv.setText(bean.authorNames);
        }

        // With isShow true, a null or exactly zero price shows noPriceTv. Any other price shows
        // priceLl with the price's own string form; for example, a price whose toString is "9.90"
        // is displayed as "9.90".
        if(isShow){
            if(bean.price != null){
                if(bean.price.doubleValue() == 0.00){
                    this.holder.binding.priceLl.setVisibility(View.GONE);
                    this.holder.binding.noPriceTv.setVisibility(View.VISIBLE);
                }else{
                    this.holder.binding.priceLl.setVisibility(View.VISIBLE);
                    this.holder.binding.noPriceTv.setVisibility(View.GONE);
                    this.holder.binding.priceTv.setText(bean.price+"");
                }
            }else{
                this.holder.binding.priceLl.setVisibility(View.GONE);
                this.holder.binding.noPriceTv.setVisibility(View.VISIBLE);
            }
        }else{
            // With isShow false, neither label is visible, so the row shows no price information.
            this.holder.binding.priceLl.setVisibility(View.GONE);
            this.holder.binding.noPriceTv.setVisibility(View.GONE);
        }

        // The listener receives the position captured at this bind, not one looked up at click
        // time.
        this.holder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onCourseButtonClick(view,position);
            }

        });

        RequestOptions options = new  RequestOptions().placeholder(R.mipmap.course_item_bg).error(R.mipmap.course_item_bg).transform(cornerTransform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Without a cover URL, any pending Glide load is cancelled before default_man is set, so a
        // late result cannot replace it.
        if(TextUtils.isEmpty(bean.coverUrl)){
            Glide.with(context).clear(this.holder.binding.image);
            this.holder.binding.image.setImageResource(R.mipmap.default_man);
            this.holder.binding.image.setTag(R.id.image_key, position);
        }else{
            // 复用的视图之前绑定的是别的位置时，先清除旧的加载
            Object oldUrlObj = this.holder.binding.image.getTag(R.id.image_key);
            // The image_key tag holds the position last bound to this view. A view bound at 3 and
            // reused for 7 finds 3, which is unequal to the boxed 7, so the earlier request is
            // cleared; rebinding at 7 skips the clear.
            if(oldUrlObj == null || !oldUrlObj.equals(position)){
                Glide.with(context).clear(this.holder.binding.image);
            }
            if(!TextUtils.isEmpty(bean.coverUrl)){
                this.holder.binding.image.setTag(R.id.image_key, position);

                Glide.with(context).load(Uri.parse(bean.coverUrl)).apply(options).into(this.holder.binding.image);
            }
        }


    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private StudyCourseAllItemBinding binding;

        private ViewHolder(StudyCourseAllItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(OnListClickListener listener) {
        mOnListClickListener = listener;
    }

    public interface OnListClickListener {
        void onCourseButtonClick(View view, int vpos);
    }


    /**
     * Returns the text with everything from the first '.' to the end at 0.6 of normal size.
     * "12.50" gets the span on ".50", and text without '.' gets none.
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
