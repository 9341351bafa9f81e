package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.database.CustomMessageDB;
import com.zalterix.guoshi.databinding.NoticeListItemBinding;
import com.zalterix.guoshi.entity.Extra;

import java.util.List;

/**
 * Lists stored custom messages, parsing each row's JSON extra into an Extra for its title, info
 * and time.
 */
public class NoticeListAdapter extends RecyclerView.Adapter {
    private List<CustomMessageDB> mListData;
    private Context context;
    Gson gson;

    public NoticeListAdapter(Context context, List<CustomMessageDB> data) {
        this.mListData = data;
        this.context = context;
        gson = new Gson();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoticeListItemBinding itemBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.notice_list_item, parent, false);
        return new ViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        CustomMessageDB entity = mListData.get(position);
        // The JSON is parsed again on every bind; with Gson, a null or empty extra string yields
        // null, and the field reads that follow would then throw.
        Extra extra = gson.fromJson(entity.getExtra(),Extra.class);

        // Empty fields leave the previous text of the recycled view in place.
        if (!TextUtils.isEmpty(extra.title)){
            holder.binding.titleTv.setText(extra.title);
        }

        if (!TextUtils.isEmpty(extra.info)){
            holder.binding.infoTv.setText(extra.info);
        }

        if (!TextUtils.isEmpty(extra.time)){
            holder.binding.timeTv.setText(extra.time);
        }

        // Read state 0 counts as unread and shows the marker; any other value hides it.
        if (entity.getReadState()==0){
            holder.binding.hasReadImg.setVisibility(View.VISIBLE);
        } else {
            holder.binding.hasReadImg.setVisibility(View.GONE);
        }

        holder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });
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
        private NoticeListItemBinding binding;

        private ViewHolder(NoticeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
