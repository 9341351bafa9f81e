/*
 * Lists group rankings. Each entry is bound to team_rank_list_item, and then its rank badge, group
 * name and score are set by hand. The rank shown comes from the entry's own position field, not
 * from its index in the adapter, so the list order and the displayed rank are independent.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.TeamRankListItemBinding;
import com.zalterix.guoshi.entity.GroupRankListResult;

import java.util.List;

public class TeamRankListAdapter extends RecyclerView.Adapter {

    private List<GroupRankListResult.DataBean> mListData;
    private Context context;
    Gson gson;

    /**
     * The list is held by reference, so the caller must notify the adapter after changing it.
     */
    public TeamRankListAdapter(Context context, List<GroupRankListResult.DataBean> listData) {
        mListData = listData;
        this.context = context;
        gson = new Gson();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TeamRankListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.team_rank_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        ViewHolder holder = (ViewHolder) _holder;
        final GroupRankListResult.DataBean item = mListData.get(position);

        holder.binding.setItemViewModel(item);

        // Positions 0, 1 and 2 get a badge image with empty text. Every other entry clears the
        // background, because a recycled row may still carry a badge, and shows a 1-based number:
        // position 3 shows "4".
        if (item.position == 0) {
            holder.binding.rankTv.setBackground(context.getResources().getDrawable(R.mipmap.rank_first));
            holder.binding.rankTv.setText("");
        } else if (item.position == 1) {
            holder.binding.rankTv.setBackground(context.getResources().getDrawable(R.mipmap.rank_second));
            holder.binding.rankTv.setText("");
        } else if (item.position == 2) {
            holder.binding.rankTv.setBackground(context.getResources().getDrawable(R.mipmap.rank_third));
            holder.binding.rankTv.setText("");
        } else {
            holder.binding.rankTv.setBackground(null);
            holder.binding.rankTv.setText("" + (item.position + 1));
        }

        holder.binding.titleTv.setText(item.groupName);
        // Concatenating with an empty string turns the score into text before it is passed to
        // setText.
        holder.binding.scoreTv.setText("" + item.score);

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private TeamRankListItemBinding binding;

        private ViewHolder(TeamRankListItemBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }
}
