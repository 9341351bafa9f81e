/*
 * Lists documents, one document_list_item per bean, each showing the title, an icon for its file
 * type and a one-line summary. The summary starts with the type's extension, then adds the file
 * size and, for audio and video, the duration from DateUtil.secondToTime, with spaced bars between
 * the parts. Row taps go to an optional listener together with the row position.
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
import com.zalterix.guoshi.databinding.DocumentListItemBinding;
import com.zalterix.guoshi.entity.document.DocumentListResult;
import com.zalterix.guoshi.utils.DateUtil;

import java.util.List;

public class DocumentListAdapter extends RecyclerView.Adapter {
    private List<DocumentListResult.DataBean> mListData;
    private Context context;
    private OnListClickListener mOnListClickListener;

    public DocumentListAdapter(Context context, List<DocumentListResult.DataBean> mMyOrders) {
        this.mListData = mMyOrders;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DocumentListItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.document_list_item, parent, false
        );
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final DocumentListResult.DataBean bean = mListData.get(position);
        // No binding variable is set in this adapter, so an empty title leaves whatever text the
        // holder already showed.
        if (!TextUtils.isEmpty(bean.title)) {
            viewHolder.binding.titleTv.setText(bean.title);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Types outside 1..4 leave the icon unchanged and add no extension, so the summary can
        // then begin with the separator.
        if(bean.type == 1){//1：mp3，2：mp4,3：图片，4：pdf
            viewHolder.binding.fileIv.setImageResource(R.mipmap.doc_audio);
            stringBuilder.append("mp3");
        }else if(bean.type == 2){
            viewHolder.binding.fileIv.setImageResource(R.mipmap.doc_video);
            stringBuilder.append("mp4");
        }else if(bean.type == 3){
            viewHolder.binding.fileIv.setImageResource(R.mipmap.doc_image);
            stringBuilder.append("png");
        }else if(bean.type == 4){
            viewHolder.binding.fileIv.setImageResource(R.mipmap.doc_pdf);
            stringBuilder.append("pdf");
        }
        // For example, type 4 with a fileSize of "2M" gives "pdf  |  2M".
        if(!TextUtils.isEmpty(bean.fileSize)){
            stringBuilder.append("  |  ");
            stringBuilder.append(bean.fileSize);
        }
        // The duration is added only for types 1 and 2 and only when it is non-null. For example,
        // type 1 with a size of "3M" gives "mp3  |  3M  |  " followed by the text from
        // secondToTime.
        if(bean.type == 1 || bean.type == 2){
            if(null != bean.duration){
                stringBuilder.append("  |  ");
                stringBuilder.append(DateUtil.secondToTime(bean.duration));
            }
        }
        viewHolder.binding.infoTv.setText(stringBuilder.toString());
        // The position passed to onButtonClick is the one captured at this bind, and the listener
        // is looked up only when the tap happens.
        viewHolder.binding.container.setOnClickListener(v -> {
            if (null != mOnListClickListener) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private DocumentListItemBinding binding;

        private ViewHolder(DocumentListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        this.mOnListClickListener = onListClickListener;
    }

    public interface OnListClickListener {
        void onButtonClick(View view, int position);
    }
}
