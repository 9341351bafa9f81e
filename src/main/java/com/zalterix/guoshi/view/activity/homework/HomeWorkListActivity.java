/*
 * Shows the homework list for one group in pages of pageSize items, loading the next page when the
 * user scrolls to the bottom. initData reads the content and group ids from the intent, wires
 * pull-to-refresh and the retry button, requests the first page and observes mHomeWorkListModel,
 * whose results notifyResultList passes to notifyAdapter or turns into the no-data panel. pageNo
 * and isRequest are shared by the scroll listener, refresh and RxBus paths: refresh and
 * HomeWorkListMainEvent reset pageNo to 1, while the scroll listener advances it only when no
 * request is pending. Leaving through the toolbar posts MainLastFlashMainEvent before finishing,
 * and tapping an item opens the detail or commit screen depending on its status.
 */
package com.zalterix.guoshi.view.activity.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.HomeWorkListAdapter;
import com.zalterix.guoshi.databinding.HomeWorkListActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.homework.HomeWorkListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.homework.HomeWorkListViewModel;
import com.zalterix.util.GLog;

import java.util.List;

/**
 * 作业列表
 */
public class HomeWorkListActivity extends BaseMvvmActivity<HomeWorkListActivityBinding, HomeWorkListViewModel> implements SwipeRefreshLayout.OnRefreshListener, HomeWorkListAdapter.OnListClickListener {

    private String contentId = "";
    private String groupId = "";
    private static final String TAG = "HomeWorkListActivity";

    HomeWorkListAdapter mAdapter;
    /**
     * Page 1 sets this list and later pages are appended to it; onButtonClick indexes into it by
     * adapter position.
     */
    public List<HomeWorkListResult.DataBean.ListBean> mListData;


    /**
     * Page number sent with pageSize to getHomeworkList; refresh and bus events reset it to 1 and
     * the scroll listener increments it.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    /**
     * True from the moment getRefreshData sends a request until notifyResultList receives any
     * result; the scroll listener starts no new page while it is set.
     */
    boolean isRequest = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_work_list_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("作业");
        // The back arrow posts MainLastFlashMainEvent with true before finishing, so any
        // subscriber is told to refresh as this screen closes.
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> {
            RxBus.get().post(RxBusEvent.MainLastFlashMainEvent.obtain(true));
            finishAnimActivity();
        });
        // Without a launching intent no list is loaded and no RxBus registration happens.
        if(getIntent()==null){
            return;
        }

        contentId = getIntent().getStringExtra("contentId");
        groupId = getIntent().getStringExtra("group_id");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(manager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData(groupId));
        getRefreshData(groupId);
        viewModel.mHomeWorkListModel.observe(this, new Observer<ResponseState<HomeWorkListResult>>() {
            @Override
            public void onChanged(ResponseState<HomeWorkListResult> liveListResultResponseState) {
                notifyResultList(liveListResultResponseState);
            }
        });

        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }
    @Override
    protected void onDestroy() {

        super.onDestroy();

        RxBus.get().unregister(this);

    }

    /**
     * 作业列表
     */
    private void notifyResultList(ResponseState<HomeWorkListResult> responseState) {
        // Clears the pending flag and the spinner for every result. For code 0 it resets the
        // panels, then hands a non-empty page to notifyAdapter or, only when pageNo is 1, shows
        // the no-data image; an empty later page leaves the loaded items showing. Other codes and
        // failed results change nothing else.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (responseState.isSuccess()) {
            HomeWorkListResult result = responseState.getData();
            if (result.code == 0) {
                binding.recycler.commonFrame.setVisibility(View.VISIBLE);
                binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
                binding.recycler.noResultRl.setVisibility(View.GONE);
                binding.recycler.noNetworkRl.setVisibility(View.GONE);
                if (result.data != null && result.data.list != null && result.data.list.size() > 0) {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    notifyAdapter(result.data.list);
                } else {
                    if(pageNo==1){
                        binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                        binding.recycler.resultImg.setImageDrawable(getResources().getDrawable(R.mipmap.ranger_no_data));
                        binding.recycler.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        } else if (responseState.isFailure()) {

        }
    }


    private void notifyAdapter(List<HomeWorkListResult.DataBean.ListBean> listData) {
        // Page 1 gets a fresh adapter over the new list, dropping any earlier pages; later pages
        // are appended to mListData and the existing adapter is told its data changed.
        if (pageNo == 1) {
            mListData = listData;
            mAdapter = new HomeWorkListAdapter(this, mListData);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            mAdapter.notifyDataSetChanged();
        } else {
            mListData.addAll(listData);
            mAdapter.notifyDataSetChanged();
        }

        // Only a full page suggests more items may follow: with pageSize 10, a page of exactly 10
        // items attaches a scroll listener, while a page of 7 attaches none, so paging stops after
        // a short page.
        if (listData.size() > 0 && listData.size() % pageSize == 0) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                    super.onScrolled(recyclerView, i, i1);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Loads the next page only once scrolling has stopped, the list cannot scroll
                    // further down (direction 1) and no request is pending.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!recyclerView.canScrollVertically(1)) {//最后一个item 1代表下
                            if (!isRequest) {
                                pageNo++;
                                getRefreshData(groupId);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Requests the current pageNo for the given group when a network is available; otherwise it
     * hides the list area and shows the no-network panel, whose retry button calls back into this
     * method.
     */
    private void getRefreshData(String groupId) {
        if (RangerUtils.isNetworkAvailable(this)) {
            GLog.e(TAG, "---getRefreshData-"+groupId);
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.recyclerView.setItemViewCacheSize(20);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getHomeworkList(groupId, pageNo, pageSize);
        } else {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes notifyAdapter replace the list instead of appending the
        // result.
        pageNo = 1;
        getRefreshData(groupId);
    }

    /**
     * 作业列表刷新信息
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.HomeWorkListMainEvent event) {
        // The event's group id replaces the current one, so the later pages and the intents built
        // in onButtonClick use it.
        if (event.flush) {
            GLog.e(TAG, "---HomeWorkListMainEvent-");
            // This reload restarts from page 1, so earlier loaded pages are replaced instead of
            // being appended again.
            groupId = event.groupId;
            pageNo = 1;
            getRefreshData(groupId);
        }
    }

    @Override
    public void onButtonClick(View view, int position) {
        // A tap on the row container, its enter button or its status area opens the same screen;
        // taps on other view ids are ignored.
        switch (view.getId()) {
            case R.id.container:
            case R.id.enter_bt:
            case R.id.home_work_state_rl:
                Intent intent = new Intent();
                // Status 0 opens the detail screen; any other status opens CommitHomeWorkActivity
                // directly, and both receive the same extras taken from the tapped item.
                if(mListData.get(position).status!=0){
                    intent.setClass(this, CommitHomeWorkActivity.class);
                }else{
                    intent.setClass(this, HomeWorkDetailActivity.class);
                }
                intent.putExtra("home_work_title",mListData.get(position).title);
                intent.putExtra("home_work_sub_title",mListData.get(position).subTitle);
                intent.putExtra("home_work_state",mListData.get(position).status);
                intent.putExtra("home_work_createTime",mListData.get(position).createTime);
                intent.putExtra("home_work_endTime",mListData.get(position).endTime);
                intent.putExtra("home_work_answerType",mListData.get(position).answerType);
                intent.putExtra("home_work_homeworkId",mListData.get(position).homeworkId);
                intent.putExtra("home_work_groupId",groupId);
                intent.putExtra("home_work_studentHomeworkId",mListData.get(position).studentHomeworkId);
                startAnimActivity(intent);
                break;
            default:
                break;
        }
    }

}
