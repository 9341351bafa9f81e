/*
 * Shows a paged, pull-to-refresh list of recommended courses for the type passed in the launching
 * intent, and opens a course's detail screen on tap. getRefreshData asks the view model for page
 * pageNo, and the response comes back through the observed mRecommendAllState to getListResult,
 * which passes the records to notifyAdapter. pageNo and isRequest are shared by the loader, the
 * result handler and the scroll listener, so a load-more request goes out only when no other
 * request is pending, and pageNo is rolled back when a request cannot be sent or fails.
 */
package com.zalterix.guoshi.view.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.HomeAllListAdapter;
import com.zalterix.guoshi.databinding.HomeAllListActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.home.HomeRecommendAllListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.viewmodel.course.HomeAllListViewModel;

import java.util.List;

/**
 * @description：首页点击打开的推荐课程列表
 */
public class HomeAllListActivity extends BaseMvvmActivity<HomeAllListActivityBinding,HomeAllListViewModel> implements SwipeRefreshLayout.OnRefreshListener,
        HomeAllListAdapter.OnListClickListener{

    /**
     * Rows shown by the adapter: replaced on page one, extended for later pages, and indexed by
     * the click position in onButtonClick.
     */
    List<HomeRecommendAllListResult.DataBean.RecordsBean> mListData;
    HomeAllListAdapter mAdapter;
    private int mType;
    /**
     * True from sending a request until getListResult runs, so the scroll listener does not ask
     * for a next page while one is loading.
     */
    boolean isRequest = false;
    /**
     * One-based page to request; page 1 makes notifyAdapter rebuild the adapter instead of
     * appending to it.
     */
    public int pageNo = 1;
    /**
     * Sent as the page size, and also used to tell a full page (more may follow) from a short last
     * page.
     */
    public int pageSize = 10;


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

        // A missing type falls back to 0 and is sent with every page request.
        mType = getIntent().getIntExtra("type",0);
        String title = getIntent().getStringExtra("title");

        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText(title);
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

        viewModel.mRecommendAllState.observe(this,this::getListResult);
    }

    private void getListResult(ResponseState<HomeRecommendAllListResult> state){
        // Cleared first, so that a failed or empty response still lets the next scroll or refresh
        // send a request.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (!state.isSuccess()){
            // A failed load-more gives back its page number, so the next attempt retries it: if
            // page 3 fails, pageNo returns to 2 and the next scroll asks for 3 again.
            if (pageNo > 1){
                pageNo--;
            }
            return;
        }
        binding.recycler.commonFrame.setVisibility(View.VISIBLE);
        binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
        binding.recycler.noResultRl.setVisibility(View.GONE);
        binding.recycler.noNetworkRl.setVisibility(View.GONE);
        HomeRecommendAllListResult result = state.getData();
        if (result == null){
            return;
        }
        if (result.data != null && result.data.records != null && result.data.records.size() > 0){
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.setVisibility(View.VISIBLE);
            notifyAdapter(result.data.records);
        }else if (pageNo == 1){
            binding.recycler.noResultRl.setVisibility(View.VISIBLE);
            binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
            binding.recycler.recyclerView.setVisibility(View.GONE);
        }

    }

    private void notifyAdapter(List<HomeRecommendAllListResult.DataBean.RecordsBean> list) {
        // A fresh adapter on page one means a pull-to-refresh drops the earlier pages.
        if (pageNo == 1){
            this.mListData = list;
            mAdapter = new HomeAllListAdapter(this,list);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
        }else {
            // Later pages are added to mListData, the list handed to the adapter on page one, and
            // notifyDataSetChanged then redraws it.
            mListData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();

        // 返回满页时，滑到底部自动加载下一页
        if (list.size() > 0 && list.size() % pageSize == 0){
            // A full page, such as 10 rows with pageSize 10, may have more after it, so a listener
            // watches for the bottom; a short page such as 7 rows ends paging and the listener is
            // cleared.
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!recyclerView.canScrollVertically(1)){
                            if (!isRequest){
                                // Raised before getRefreshData because that method reads pageNo
                                // for the request.
                                pageNo++;
                                getRefreshData();
                                // If getRefreshData sent nothing because the device is offline,
                                // isRequest is still false and the page is rolled back, for
                                // example from 2 to 1.
                                if (!isRequest){
                                    pageNo--;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView,dx,dy);
                }
            });
        }else {
            binding.recycler.recyclerView.clearOnScrollListeners();
        }
    }

    @Override
    public void onRefresh() {
        // Starting again from page one makes notifyAdapter replace the list instead of appending
        // to it.
        pageNo = 1;
        getRefreshData();
    }

    /**
     * 请求接口请求数据
     */
    private void getRefreshData() {
        // Offline, no request is made and isRequest stays false, which the scroll listener checks
        // to undo its page increment.
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getCourseRecommendList(mType,pageNo,pageSize);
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
        Intent intent = new Intent();
        intent.setClass(this, ContentDetailActivity.class);
        // position indexes mListData, which holds every appended page, and the course id goes out
        // as the content_pid extra.
        intent.putExtra("content_pid", mListData.get(position).courseId);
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
