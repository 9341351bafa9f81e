/*
 * Shows a list of live-session materials, each row marked as a video, picture set or document by
 * its numeric type, with at most one row highlighted as selected. The adapter keeps the caller's
 * list and writes the select flag on its elements in updateData. onBindViewHolder then reads that
 * flag to choose the yellow or grey style for video rows. Taps on a row go to the listener set
 * through setOnListClickListener, together with the bound position. getItemState derives a type
 * code from a material's file extensions, using the same 1/2/3 scheme the rows use.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.LiveDetailListItemBinding;
import com.zalterix.guoshi.entity.CampMaterialResult;
import com.zalterix.guoshi.entity.LiveDataBackResult;

import java.util.Arrays;
import java.util.List;

public class LiveDetailListAdapter1 extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list is held by reference, so updateData changes the select flag of its
     * elements in place.
     */
    private List<LiveDataBackResult> mListData;
    /**
     * May stay null, in which case row taps do nothing.
     */
    private OnListClickListener mOnListClickListener;
    private int state;


    public LiveDetailListAdapter1(Context context, List<LiveDataBackResult> mImages) {
        this.mListData = mImages;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveDetailListItemBinding binding = DataBindingUtil.inflate(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.live_detail_list_item, parent, false);
        return new ViewHolder(binding);
    }


    /**
     * Marks the item at index as selected and clears the flag on every other item, then redraws
     * the list so the highlighted style moves; index must lie within the list or get throws.
     */
    public void updateData(int index, boolean isPlay){
        mListData.get(index).select = true;
        for (int i=0; i<mListData.size(); i++){
            if (i != index) {
                mListData.get(i).select = false;
            }
        }
        notifyItemChanged(index);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LiveDataBackResult result = mListData.get(position);
        // The lambda captures the position at bind time, and that value is what the listener
        // receives.
        viewHolder.binding.container.setOnClickListener(v->{
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        if (!TextUtils.isEmpty(result.title)) {
            viewHolder.binding.titleTv.setText(result.title);
        }

        // Type 1 rows hide the arrow and clear the info text, and only this type reacts to select:
        // yellow background, playing icon and white text when selected, grey background and dark
        // text otherwise.
        if (result.type == 1) {
            viewHolder.binding.arrowRightIv.setVisibility(View.GONE);
            viewHolder.binding.infoTv.setText("");
            if (result.select) {
                viewHolder.binding.linearBgLl.setBackgroundResource(R.drawable.back_yellow_shape3);
                viewHolder.binding.stateIv.setImageResource(R.mipmap.video_state_playing);
                viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
                viewHolder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_white));
            } else {
                viewHolder.binding.linearBgLl.setBackgroundResource(R.drawable.back_grey_shape3);
                viewHolder.binding.stateIv.setImageResource(R.mipmap.video_state_play);
                viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
                viewHolder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
            }
        } else if (result.type == 2) {  //2.图片
            viewHolder.binding.stateIv.setImageResource(R.mipmap.live_detail_item_image);
            viewHolder.binding.arrowRightIv.setVisibility(View.VISIBLE);
            viewHolder.binding.linearBgLl.setBackgroundResource(R.drawable.back_grey_shape3);
            viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            viewHolder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
            // With no file list the method returns here, after the icon, arrow and colours are set
            // but before the count text is written.
            if (result.fileUrlLt == null) return;
            int fileUrlNum = result.fileUrlLt.size();
            // The count is the size of fileUrlLt, so three URLs show 3 followed by the picture
            // unit.
            viewHolder.binding.infoTv.setText("图片数量："+fileUrlNum + "张");
        }
        else if (result.type == 3) {   //3.文档
            viewHolder.binding.arrowRightIv.setVisibility(View.VISIBLE);
            viewHolder.binding.stateIv.setImageResource(R.mipmap.live_detail_item_doc);
            viewHolder.binding.linearBgLl.setBackgroundResource(R.drawable.back_grey_shape3);
            viewHolder.binding.titleTv.setTextColor(context.getResources().getColor(R.color.ranger_color_black));
            viewHolder.binding.infoTv.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
            if (result.fileUrlLt == null) return;
            int fileUrlNum = result.fileUrlLt.size();
            // Document rows show the count with no unit suffix.
            viewHolder.binding.infoTv.setText("文档数量："+fileUrlNum);
        }
    }



    /**
     * Returns 0 when neither a video URL nor a non-empty file list settles the type; fileUrl is
     * checked first, so an mp4 fileUrl wins over any file list.
     */
    public int getItemState(CampMaterialResult.DataBean dateBean){
        int type = 0;   //1视频 2图片 3文档
        if (dateBean.fileUrl != null) {
            String url = dateBean.fileUrl;
            // Splits on literal dots (the regex needs escaping) and takes the last segment as the
            // extension, e.g. clip.part.mp4 gives mp4 and type 1; the match is case-sensitive, so
            // MP4 falls through to the file-list check.
            String[] split = url.split("\\.");
            int length = split.length;
            String type_str = split[length - 1];
            if ("mp4".equals(type_str)) {
                type = 1;   //视频
                return type;
            }
        }
        if (dateBean.fileUrlLt != null && dateBean.fileUrlLt.size() > 0) {
            // Only the first entry of fileUrlLt decides the type: a picture extension in all-lower
            // or all-upper case gives 2, and anything else, mixed case such as Jpg included, gives
            // 3.
            String[] pic_type = new String[]{"jpg", "bmp", "jpeg", "png", "gif", "JPG", "BMP", "JPEG", "PNG", "GIF"};
            CampMaterialResult.DataBean.FileUrlLtBean fileDataBean = dateBean.fileUrlLt.get(0);
            String type_str = fileDataBean.url.split("\\.")[fileDataBean.url.split("\\.").length-1];
            if (Arrays.asList(pic_type).contains(type_str)) {   //图片
                type = 2;
            } else {    //文档
                type = 3;
            }
        }
        return type;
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


    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without
     * findViewById.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private LiveDetailListItemBinding binding;

        private ViewHolder(LiveDetailListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
