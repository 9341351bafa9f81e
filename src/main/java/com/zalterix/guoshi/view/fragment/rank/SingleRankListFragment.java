/*
 * Shows the individual ranking of a training camp, 50 rows per page, with pull-to-refresh and
 * scroll-to-bottom loading. The camp id comes from the host activity's intent. Results arrive
 * through mCourseResultState in notifyResult, which appends rows via notifyAdapter. It also looks
 * up the signed-in user's row in the page to fill the header card. setView posts the user's group
 * id on RxBus, and TeamRankListFragment uses it to mark its own header.
 */
package com.zalterix.guoshi.view.fragment.rank;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.SingleRankListAdapter;
import com.zalterix.guoshi.databinding.SingleRankListFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SingleRankListResult;
import com.zalterix.guoshi.viewmodel.rank.SingleRankListViewModel;

import java.util.List;

public class SingleRankListFragment  extends BaseMvvmFragment<SingleRankListFragmentBinding, SingleRankListViewModel> implements SwipeRefreshLayout.OnRefreshListener{
    private static final String TAG = "SingleRankListFragment";
    public List<SingleRankListResult.DataBean.ListBean> mListData;
    SingleRankListAdapter mAdapter;
    /**
     * Read from the activity intent's campId extra. It stays 0 when there is no activity or
     * intent.
     */
    private int mCampId;
    boolean isRequest = false;
    public int pageNo = 1;
    /**
     * Used both as the request size and to turn a row index within a page into an overall rank.
     */
    public int pageSize = 50;

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        if (getActivity() != null && getActivity().getIntent() != null)
            mCampId = getActivity().getIntent().getIntExtra("campId", 0);
        // The request is sent before the observer is attached; its result is handled in
        // notifyResult through mCourseResultState.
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

    private void notifyResult(ResponseState<SingleRankListResult> listResult) {
        if (listResult.isSuccess()) {
            // isRequest and the spinner are reset on success here and on failure below.
            isRequest = false;
            binding.recycler.swipeRefreshWidget.setRefreshing(false);
            SingleRankListResult bean = listResult.getData();
            // Only code 0 is drawn; other codes stop the spinner and change nothing else.
            if (bean.code == 0){
                binding.recycler.commonFrame.setVisibility(View.VISIBLE);
                binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
                binding.recycler.noResultRl.setVisibility(View.GONE);

                if (bean.data != null && bean.data.list != null && bean.data.list.size() > 0){//请求有数据情况
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    notifyAdapter(bean.data.list);
                    setViewShow(bean.data.list);
                } else {
                    // An empty later page keeps the rows already listed; only page 1 shows the
                    // no-data view.
                    if (pageNo == 1) {
                        binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                        binding.recycler.resultImg.setImageDrawable(getResources().getDrawable(R.mipmap.ranger_no_data));
                        binding.recycler.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        } else if (listResult.isFailure()) {
            isRequest = false;
            binding.recycler.swipeRefreshWidget.setRefreshing(false);
            // Going back one page means the next scroll to the bottom asks for the same page
            // again. For example, a failed page 3 sets pageNo to 2, and the listener moves it back
            // to 3.
            if (pageNo > 1)
                --pageNo;
        }
    }

    private void setViewShow(List<SingleRankListResult.DataBean.ListBean> data) {
        SharedPreferences preferences = RangerContext.getInstance().getSharedPreferences();
        // The stored user id is compared with each row's accountId; "default" is used when nothing
        // is stored.
        String accountId = preferences.getString("yxt_user_id", "default");
        for (int i = 0; i < data.size(); i++) {
            // The first matching row wins; its position in the whole ranking is used as the rank.
            if (data.get(i).accountId.equals(accountId)){
                // For example, pageNo 2 with the match at i 3 gives (2 - 1) * 50 + 3 = 53, which
                // is shown as rank 54. Only the page just loaded is searched.
                setView(data.get(i), (pageNo - 1) * pageSize + i);
                break;
            }
        }
    }

    private void setView(SingleRankListResult.DataBean.ListBean info, int index) {
        // TeamRankListFragment receives this group id, stores it and reloads the team list so that
        // it can mark the user's team.
        RxBus.get().post(RxBusEvent.RankGroupIdMainEvent.obtain(true, info.groupId));
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_man).error(R.mipmap.default_man)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getActivity()).load(info.avatar).apply(options)
                .into(binding.item.image);

        // Indexes 0 to 2 get medal backgrounds instead of text; from index 3 on, the 1-based rank
        // is shown as text.
        if (index == 0)
            binding.item.rankTv.setBackground(getActivity().getResources().getDrawable(R.mipmap.rank_first));
        else if (index == 1)
            binding.item.rankTv.setBackground(getActivity().getResources().getDrawable(R.mipmap.rank_second));
        else if (index == 2)
            binding.item.rankTv.setBackground(getActivity().getResources().getDrawable(R.mipmap.rank_third));
        else
            binding.item.rankTv.setText((index + 1)+"");

        if (info.level == 5)
            binding.item.titleImg.setVisibility(View.VISIBLE);
        else
            binding.item.titleImg.setVisibility(View.GONE);

        // An empty group name or nickname leaves the text already in the view.
        if (!TextUtils.isEmpty(info.groupName))
            binding.item.titleTv.setText(info.groupName);
        binding.item.scoreTv.setText(info.score + "");
        if (!TextUtils.isEmpty(info.nickName))
            binding.item.nickNameTv.setText(info.nickName);

    }

    private void getRefreshData() {
        isRequest = true;
        binding.recycler.swipeRefreshWidget.setRefreshing(true);
        viewModel.getTrainingCampList(mCampId, pageNo, pageSize);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getRefreshData();
    }

    private void notifyAdapter(List<SingleRankListResult.DataBean.ListBean> data) {
        // Page 1 replaces the list and adapter; later pages are appended to mListData and redrawn.
        if (pageNo == 1){
            mListData = data;
            mAdapter = new SingleRankListAdapter(getActivity(), data);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } else {
            mListData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        // 加载更多逻辑
        if (data.size() > 0 && data.size() % pageSize == 0) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // RecyclerView的滑动状态改变时会调用
                    // 当滑动停止，且不能再向下滑动，且没有请求数据在路上
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && !recyclerView.canScrollVertically(1) && !isRequest) {
                        // Runs only when scrolling has stopped at the bottom and no request is in
                        // flight.
                        ++pageNo;
                        getRefreshData();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // 滑动过程中调用
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else
            binding.recycler.recyclerView.clearOnScrollListeners();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.single_rank_list_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
