/*
 * Shows the team ranking of a training camp as one unpaged list with pull-to-refresh. Loads go
 * through getRefreshData and come back through mCourseResultState to notifyResult. The header card
 * marks the team whose id was last received in a RankGroupIdMainEvent, which
 * SingleRankListFragment posts. Each event stores the id and reloads the list, so the header is
 * filled from fresh data.
 */
package com.zalterix.guoshi.view.fragment.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.TeamRankListAdapter;
import com.zalterix.guoshi.databinding.TeamRankListFragmentBinding;
import com.zalterix.guoshi.entity.GroupRankListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.viewmodel.rank.TeamRankListViewModel;

import java.util.List;

public class TeamRankListFragment extends BaseMvvmFragment<TeamRankListFragmentBinding, TeamRankListViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    TeamRankListAdapter mAdapter;
    private int mCampId;
    /**
     * Holds 0 until the first RankGroupIdMainEvent arrives; setViewShow compares it with each
     * row's groupId.
     */
    long mGroupId;
    public List<GroupRankListResult.DataBean> mListData;
    boolean isRequest = false;

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        if (getActivity() != null && getActivity().getIntent() != null)
            mCampId = getActivity().getIntent().getIntExtra("campId", 0);
        getRefreshData();
        viewModel.mCourseResultState.observe(this, listResult-> notifyResult(listResult));
        if (!RxBus.get().hasRegistered(this))
            RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void getRefreshData() {
        isRequest = true;
        binding.recycler.swipeRefreshWidget.setRefreshing(true);
        // The whole camp list is requested at once; nothing here sends page parameters.
        viewModel.getCampGroupRankList(mCampId);
    }

    private void notifyResult(ResponseState<GroupRankListResult> listResult) {
        if (listResult.isSuccess()) {
            isRequest = false;
            binding.recycler.swipeRefreshWidget.setRefreshing(false);
            GroupRankListResult bean = listResult.getData();
            // Only code 0 with a non-empty list is drawn. An empty list leaves the previous rows
            // and header in place.
            if (bean.code == 0){
                binding.recycler.commonFrame.setVisibility(View.VISIBLE);
                binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
                binding.recycler.noResultRl.setVisibility(View.GONE);

                if (bean.data != null && bean.data.size() > 0){//请求有数据情况
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    setViewShow(bean.data);
                    notifyAdapter(bean.data);
                }
            }
        } else if (listResult.isFailure()) {
            isRequest = false;
            binding.recycler.swipeRefreshWidget.setRefreshing(false);
        }
    }

    private void setViewShow(List<GroupRankListResult.DataBean> data) {
        // The loop does not stop at a match, so each matching row calls setView and the last one
        // decides the header. If no row matches, the header stays unchanged.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).groupId == mGroupId){
                setView(data.get(i), i);
            }
        }
    }

    private void setView(GroupRankListResult.DataBean bean, int index) {
        if (getActivity() == null)
            return;
        // Index 0 to 2 gets a medal background; otherwise the 1-based position is shown as text,
        // e.g. index 4 shows "5".
        if (index == 0)
            binding.item.rankTv.setBackground(getActivity().getResources().getDrawable(R.mipmap.rank_first));
        else if (index == 1)
            binding.item.rankTv.setBackground(getActivity().getResources().getDrawable(R.mipmap.rank_second));
        else if (index == 2)
            binding.item.rankTv.setBackground(getActivity().getResources().getDrawable(R.mipmap.rank_third));
        else
            binding.item.rankTv.setText((index + 1)+"");
        binding.item.titleTv.setText(bean.groupName);
        binding.item.scoreTv.setText(bean.score + "");
    }

    private void notifyAdapter(List<GroupRankListResult.DataBean> data) {
        // Each load replaces the whole list and builds a new adapter.
        mListData = data;
        mAdapter = new TeamRankListAdapter(getActivity(), data);
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        getRefreshData();
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.RankGroupIdMainEvent rankEvent) {
        // The id is stored before the reload so that the next result can pick out this group's
        // row.
        mGroupId = rankEvent.groupId;
        getRefreshData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.team_rank_list_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
