/*
 * Shows the live-stream list in one pull-to-refresh screen without paging, and opens a stream's
 * detail screen on tap. initData sets up the bars, the toolbar and the list, then getRefreshData
 * asks the view model for the list. The response comes back through the observed
 * mHomeLiveResultState to getLiveListResult, which rebuilds the adapter through notifyLiveAdapter.
 * mBeanList is shared between that handler and onButtonClick, which reads the row at the tapped
 * position.
 */
package com.zalterix.guoshi.view.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.HomeLiveAllListAdapter;
import com.zalterix.guoshi.databinding.HomeAllListActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.home.LiveListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.course.HomeAllListViewModel;

import java.util.List;

/**
 * @description：直播列表item点击查看更多
 */
public class HomeLiveAllListActivity extends BaseMvvmActivity<HomeAllListActivityBinding, HomeAllListViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, HomeLiveAllListAdapter.OnListClickListener {

    private String mPid;
    private int mType;
    /**
     * Rows of the latest successful non-empty response; onButtonClick indexes into them by the
     * tapped position.
     */
    List<LiveListResult.Data.Records> mBeanList;
    HomeLiveAllListAdapter mAdapter;
    boolean isRequest = false;

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                //默认状态栏字体颜色为黑色
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
        mType = getIntent().getIntExtra("type", 0);
        mPid = getIntent().getStringExtra("home_pid");
        String title = getIntent().getStringExtra("title");

        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        // The toolbar shows this fixed text rather than the title extra read above.
        binding.toolbar.toolbarTitle.setText("直播LIVE");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        getRefreshData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every response, failed or not, goes to getLiveListResult.
        viewModel.mHomeLiveResultState.observe(this, this::getLiveListResult);

    }

    private void getLiveListResult(ResponseState<LiveListResult> state) {

        // The spinner is stopped before the success check, so a failed request does not leave it
        // spinning; a failure leaves the previous rows and views as they were.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (!state.isSuccess()) {
            return;
        }
        binding.recycler.commonFrame.setVisibility(View.VISIBLE);
        binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
        binding.recycler.noResultRl.setVisibility(View.GONE);
        binding.recycler.noNetworkRl.setVisibility(View.GONE);
        LiveListResult result = state.getData();
        if (result == null) {
            return;
        }
        if (result.data != null && result.data.records != null && result.data.records.size() > 0) {
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.setVisibility(View.VISIBLE);
            mBeanList = result.data.records;
            notifyLiveAdapter(mBeanList);
        } else {
            binding.recycler.noResultRl.setVisibility(View.VISIBLE);
            binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
            binding.recycler.recyclerView.setVisibility(View.GONE);
        }
    }

    private void notifyLiveAdapter(List<LiveListResult.Data.Records> beanList) {
        // A new adapter is built on every load, so a refresh replaces all rows instead of
        // appending to them.
        this.mBeanList = beanList;
        mAdapter = new HomeLiveAllListAdapter(this, mBeanList);
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // A refresh reruns the same request, since there is no page number to reset.
        getRefreshData();
    }

    /**
     * 请求接口请求数据
     */
    private void getRefreshData() {
        // Offline, the list area is hidden and the no-network view with its retry button is shown
        // instead.
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // The arguments are fixed, so every load and refresh fetches the same whole list in
            // one request.
            viewModel.getLiveList(0, 100);
        } else {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onButtonClick(View view, int position) {
        // 跳转到直播详情页面
        Intent intent = new Intent();
        intent.setClass(this, CourseLiveDetailActivity.class);
        // The row's id and liveId, plus a fixed model_type of 11, are passed to the live detail
        // screen.
        intent.putExtra("content_pid", mBeanList.get(position).id);
        intent.putExtra("live_id", mBeanList.get(position).liveId);
        intent.putExtra("model_type", 11);
        startAnimActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_all_list_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
