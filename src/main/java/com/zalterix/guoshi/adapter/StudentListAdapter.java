/*
 * Binds student account entries into rows showing nickname, company, job title and avatar, and
 * forwards whole-row taps to an optional listener. An empty company or title shows fixed fallback
 * text instead of a blank view. Avatar loading tags the image view with the position it was last
 * bound to. The tag decides whether an earlier Glide request must be cleared before the new load
 * or default image.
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
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.StudentListItemBinding;
import com.zalterix.guoshi.entity.StudentsResult;

import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter {
    private List<StudentsResult.DataBean.AccountInfosBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;

    public StudentListAdapter(Context context,List<StudentsResult.DataBean.AccountInfosBean> mListData) {
        this.mListData = mListData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudentListItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , R.layout.student_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final StudentsResult.DataBean.AccountInfosBean item = mListData.get(position);
        viewHolder.binding.setItemViewModel(item);

        if(!TextUtils.isEmpty(item.nickName)) {
            viewHolder.binding.nickNameTv.setText(item.nickName);
        }else{
            viewHolder.binding.nickNameTv.setText("");
        }

        // A missing company and a missing position each get their own fixed fallback string
        // instead of an empty view.
        if(!TextUtils.isEmpty(item.company)){
            viewHolder.binding.infoTv.setText(item.company);
        }else{
            viewHolder.binding.infoTv.setText("公司未填写");
        }

        if(!TextUtils.isEmpty(item.position)){
            viewHolder.binding.titleTv.setText(item.position);
        }else{
            viewHolder.binding.titleTv.setText("职务未填写");
        }

        // The tap target is the whole row container. The position passed is the one given to this
        // bind.
        viewHolder.binding.container.setOnClickListener(view -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(view, position);
            }
        });

        // One default image serves as both the placeholder and the error image, and all data is
        // cached on disk.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.defalut_student_detail)
                .error(R.mipmap.defalut_student_detail)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // With no avatar URL, any pending load is cleared first so it cannot later overwrite the
        // default image set next. The tag is updated, and the method returns before any load
        // starts.
        if(TextUtils.isEmpty(item.avatar)){
            Glide.with(context).clear(viewHolder.binding.image);
            viewHolder.binding.image.setImageResource(R.mipmap.defalut_student_detail);
            viewHolder.binding.image.setTag(R.id.image_key,position);
            return;
        }

        // The tag differs when the view was last bound to another position. For example, a view
        // bound at 2 and now rebound at 7 has its request for row 2 cleared.
        if (viewHolder.binding.image.getTag(R.id.image_key) == null || !viewHolder.binding.image.getTag(R.id.image_key).equals(position))
        {
            Glide.with(context).clear(viewHolder.binding.image);
        }

        // Reached only with a non-empty avatar. The tag is stored before loading so the next bind
        // of this view can compare against it.
        if(!TextUtils.isEmpty(item.avatar)) {
            viewHolder.binding.image.setTag(R.id.image_key,position);
            Glide.with(context)
                    .load(item.avatar)
                    .apply(myOptions)
                    .into(viewHolder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private StudentListItemBinding binding;

        private ViewHolder(StudentListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
