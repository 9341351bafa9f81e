/*
 * Lists live-replay materials, each row shown as a video, an image set or a document, chosen by
 * the bean's type code 1, 2 or 3. Video rows show a duration and can be highlighted as the single
 * selected row through updateData. Image and document rows show a file count and a right arrow.
 * Row taps go to one OnListClickListener with the bind-time position. getItemState derives the
 * same 1/2/3 codes from a CampMaterialResult entry's file URLs and returns 0 when neither rule
 * applies.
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

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.LiveDetailListItemBinding;
import com.zalterix.guoshi.entity.CampMaterialResult;
import com.zalterix.guoshi.entity.LiveDataBackResult;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 直播回顾 内容
 */
public class LiveDetailListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; updateData writes select flags into its items.
     */
    private List<LiveDataBackResult> mListData;
    private Context context;
    private int state;

    public LiveDetailListAdapter(Context context, List<LiveDataBackResult> listData) {
        this.mListData = listData;
        this.context = context;
    }

    private OnListClickListener mOnListClickListener;

    public interface OnListClickListener {
        void onButtonClick(View view, int pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LiveDetailListItemBinding binding = DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.live_detail_list_item, parent, false);

        ViewHolder mVideoListViewHolder = new ViewHolder(binding);
        return mVideoListViewHolder;
    }

    /**
     * Marks the row at position as selected, clears every other row's flag, then rebinds all rows;
     * only video rows show the highlight.
     */
    public void updateData(int position,boolean select) {
        mListData.get(position).select = true;
        for(int i=0;i<mListData.size();i++) {
            if(i!=position) {
                mListData.get(i).select = false;
            }
        }

        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        LiveDataBackResult bean = mListData.get(position);
        // Exposes the bean to the layout's binding expressions; the calls below set the title,
        // icon, colors and info text directly.
        mViewHolder.binding.setItemViewModel(bean);
        mViewHolder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        // An empty title leaves the view's current text in place.
        if (!TextUtils.isEmpty(bean.title)){
            mViewHolder.binding.titleTv.setText(bean.title);
        }

        // Each branch sets the icon, arrow, background and text colors itself, so a recycled view
        // takes the right look whatever type it showed before. A type outside 1 to 3 sets none of
        // them.
        if (bean.type == 1) {
            //视频模式
            mViewHolder.binding.arrowRightIv.setVisibility(View.GONE);
            mViewHolder.binding.infoTv.setText("视频时长："+ RangerUtils.secondToTime(bean.totalTime));

            // A selected video row is highlighted; image and document rows below take the
            // unselected look.
            if (bean.select) {
                mViewHolder.binding.linearBgLl.setBackgroundResource(R.drawable.back_yellow_shape3);
                mViewHolder.binding.stateIv.setImageResource(R.mipmap.video_state_playing);
                mViewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
                mViewHolder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            } else {
                mViewHolder.binding.linearBgLl.setBackgroundResource(R.drawable.back_grey_shape3);
                mViewHolder.binding.stateIv.setImageResource(R.mipmap.video_state_play);
                mViewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
                mViewHolder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
            }
        } else if (bean.type == 2) {
            //    2图片
            mViewHolder.binding.stateIv.setImageResource(R.mipmap.live_detail_item_image);
            mViewHolder.binding.arrowRightIv.setVisibility(View.VISIBLE);
            mViewHolder.binding.linearBgLl.setBackgroundResource(R.drawable.back_grey_shape3);
            mViewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            mViewHolder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
            // With no file list the info text is not rewritten; otherwise the count is the list
            // size, e.g. 4 URLs give 图片数量：4张.
            if (bean.fileUrlLt!=null) {
                int size = bean.fileUrlLt.size();
                mViewHolder.binding.infoTv.setText("图片数量："+size+"张");
            }
        } else if (bean.type == 3) {
            //3 文档
            mViewHolder.binding.arrowRightIv.setVisibility(View.VISIBLE);
            mViewHolder.binding.stateIv.setImageResource(R.mipmap.live_detail_item_doc);
            mViewHolder.binding.linearBgLl.setBackgroundResource(R.drawable.back_grey_shape3);
            mViewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            mViewHolder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
            if (bean.fileUrlLt!=null) {
                int size = bean.fileUrlLt.size();
                mViewHolder.binding.infoTv.setText("文档数量："+size);
            }
        }
    }


    /**
     * Video is checked first: a fileUrl whose text after the last dot is exactly mp4 returns 1,
     * e.g. a.b.mp4 splits to [a, b, mp4]. The match is case-sensitive, so MP4 falls through to the
     * next check.
     */
    public int getItemState(CampMaterialResult.DataBean bean) {
        if(bean.fileUrl!=null) {
            String[] split = bean.fileUrl.split("\\.");
            if("mp4".equals(split[split.length-1])) {
                //视频
                return 1;
            }
        }

        // Only the first entry of fileUrlLt decides. An extension from the list, in all-lower or
        // all-upper case, returns 2 and anything else returns 3, so photo.Png returns 3. A URL
        // with no dot yields its whole text as the extension.
        if(bean.fileUrlLt!=null && bean.fileUrlLt.size()>0) {
            String[] str = new String[]{"jpg", "bmp", "jpeg", "png","gif","JPG","BMP","JPEG","PNG","GIF"};
            String[] split = bean.fileUrlLt.get(0).url.split("\\.");
            String imageType = split[split.length-1];
            if(!Arrays.asList(str).contains(imageType)) {
                //文档
                return 3;
            }else {
                //图片
                return 2;
            }
        }

        // Reached when fileUrl is null or does not end in mp4 and fileUrlLt is null or empty.
        return 0;
    }



    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read without a check.
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private LiveDetailListItemBinding binding;

        private ViewHolder(LiveDetailListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
