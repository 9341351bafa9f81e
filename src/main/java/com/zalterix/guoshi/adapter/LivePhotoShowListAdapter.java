/*
 * Shows a list of image URLs as rows of alternating height, loading each into a rounded image with
 * Glide and reporting taps with the row's position. Each ImageView is tagged with the position it
 * was last bound to, so a view reused for another row clears its earlier Glide request before
 * loading a new one. getCurrentPosition exposes the position most recently passed to
 * onBindViewHolder.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.LivePhotoShowItemBinding;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class LivePhotoShowListAdapter extends RecyclerView.Adapter {

    private Context context;
    private static final String TAG = "LivePhotoShowListAdapter";
    private List<String> mListData;
    private OnListClickListener mOnListClickListener;

    /**
     * Position of the latest bind, which follows the order in which RecyclerView binds rows and
     * need not be the row on screen.
     */
    private int mPosition;

    public LivePhotoShowListAdapter(Context context, List<String> mImages) {
        this.mListData = mImages;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LivePhotoShowItemBinding binding = DataBindingUtil.inflate(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.live_photo_show_item, parent, false);
        return new ViewHolder(binding);
    }

    public int getCurrentPosition() {
        return mPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        String materialBeansBean = mListData.get(position);

        this.mPosition = position;

        ViewGroup.LayoutParams params = viewHolder.binding.image.getLayoutParams();
        // Even positions get 220dp and odd ones 150dp: position 0 gives (0+1)%2 = 1, so 220dp,
        // while position 1 gives 2%2 = 0, so 150dp. The height is written on every bind because
        // reused views keep their previous LayoutParams.
        if (((position + 1) % 2) == 0) {
            params.height = RangerUtils.dip2px(context, 150);
        } else {
            params.height = RangerUtils.dip2px(context, 220);
        }

        viewHolder.binding.image.setLayoutParams(params);

        viewHolder.binding.container.setOnClickListener(v->{
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        // The course background serves as both placeholder and error image, so a loading or failed
        // URL shows the same picture as an empty one.
        RequestOptions requestOptions=new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .circleCrop();

        //修改半径，设置图片的圆角弧度
        requestOptions = requestOptions.transform(new RoundedCorners(30));

        // The RoundedCorners radius is in pixels, not dp; DiskCacheStrategy.ALL keeps both the
        // source and the transformed result on disk.
        RequestOptions options = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        //封面图
        if (TextUtils.isEmpty(materialBeansBean)) {
            Glide.with(context).clear(viewHolder.binding.image);
            viewHolder.binding.image.setImageResource(R.mipmap.course_item_bg);
            viewHolder.binding.image.setTag(R.id.image_key1, position);
        } else {
            Object image_key = viewHolder.binding.image.getTag(R.id.image_key1);
            // A tag that is missing or from another position means the view was reused from a
            // different row, so its request is cleared before the new load.
            if (image_key == null || !image_key.equals(position)) {
                Glide.with(context).clear(viewHolder.binding.image);
            }
            if (!TextUtils.isEmpty(materialBeansBean)) {
                viewHolder.binding.image.setTag(R.id.image_key1, position);
                Glide.with(context).load(Uri.parse(materialBeansBean)).apply(options).into(viewHolder.binding.image);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }


    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }

    public interface OnListClickListener {
        void onButtonClick(View v, int position);
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private LivePhotoShowItemBinding binding;

        private ViewHolder(LivePhotoShowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
