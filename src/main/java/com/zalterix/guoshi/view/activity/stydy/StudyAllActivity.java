/*
 * Lists the user's own courses page by page in a vertical RecyclerView, with pull-to-refresh and
 * more loading on scroll. getRefreshData requests pageNo when the network is up and shows the
 * no-network view otherwise. The observer set in initViewObservable gets each page and hands it to
 * notifyCourseAdapter. isRequest is true from the request until its result arrives, which keeps
 * the scroll listener from starting a second load. Tapping a course opens its detail screen with
 * the course id.
 */
package com.zalterix.guoshi.view.activity.stydy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.study.StudyOwnAllListAdapter;
import com.zalterix.guoshi.databinding.StudyAllActivityBinding;
import com.zalterix.guoshi.entity.OwnListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.viewmodel.study.StudyAllViewModel;

import java.util.List;

public class StudyAllActivity extends BaseMvvmActivity<StudyAllActivityBinding, StudyAllViewModel> implements SwipeRefreshLayout.OnRefreshListener, StudyOwnAllListAdapter.OnListClickListener {

    /**
     * Backing list of the adapter. Page 1 sets it and later pages grow it, so positions from
     * clicks index into it.
     */
    private List<OwnListResult.DataBean.RecordsBean> mOwnList;
    private StudyOwnAllListAdapter studyOwnListAdapter;
    boolean isRequest = false;

    /**
     * Page to load next, starting at 1. onRefresh resets it and scrolling to the bottom raises it.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.ranger_color_white).statusBarDarkFont(true).fitsSystemWindows(true).navigationBarColor(R.color.ranger_color_black).init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("我的课程");
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        getRefreshData();
        binding.recycler.refreshBt.setOnClickListener(view -> {
            getRefreshData();
        });
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //我的课程
        viewModel.mOwnIndexState.observe(this, this::getOwnListResult);
    }

    private void getOwnListResult(ResponseState<OwnListResult> state) {
        // Clears the pending flag and the spinner before any early return, so a failed or empty
        // result still lets a new load start.
        isRequest = false;
        //请求完成
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (!state.isSuccess()) {
            // A failed next page load goes back to the last loaded page so it is asked for again.
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        OwnListResult mListState = state.getData();
        // An empty page leaves the list as it is. For example, an empty page 3 keeps the first two
        // pages on screen, and pageNo stays 3.
        if (mListState == null || mListState.data == null || mListState.data.records == null ||
                mListState.data.records.size() <= 0) {
            return;
        }
        notifyCourseAdapter(mListState.data.records);
    }

    /**
     * Page 1 replaces the list and builds a new adapter. Other pages append to the existing list,
     * so page 1 must have arrived first.
     */
    private void notifyCourseAdapter(List<OwnListResult.DataBean.RecordsBean> mOwnList) {
        if (pageNo == 1) {
            this.mOwnList = mOwnList;
            studyOwnListAdapter = new StudyOwnAllListAdapter(this, mOwnList, false);
            binding.recycler.recyclerView.setAdapter(studyOwnListAdapter);
            studyOwnListAdapter.setOnListClickListener(this);
        } else {
            this.mOwnList.addAll(mOwnList);
        }
        studyOwnListAdapter.notifyDataSetChanged();
        // Here mOwnList is the parameter, the page just received, not the field. A full page adds
        // a bottom-of-list listener, and a short or empty page clears the listeners. With pageSize
        // 10, a page of 10 records adds the listener and a page of 7 clears it.
        if (mOwnList.size() <= 0 || mOwnList.size() % pageSize != 0) {
            binding.recycler.recyclerView.clearOnScrollListeners();
        } else {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                    // Loads only when scrolling has stopped, the list cannot move further down,
                    // and no request is pending.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            //到达底部
                            && !recyclerView.canScrollVertically(1)
                            && !isRequest) {
                        // Moves to the next page before the request. If there is no network,
                        // pageNo goes back.
                        pageNo++;
                        getRefreshData();
                        if (!isRequest) {
                            pageNo--;
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next result replace the list rather than append to it.
        pageNo = 1;
        getRefreshData();
    }

    private void getRefreshData() {
        // isRequest is set only when a request is really sent. The scroll listener checks it right
        // after this call to undo its pageNo increment when offline.
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getOwnList(pageNo, pageSize);
        } else {
            // When offline, the list area is hidden and the no-network panel is shown in its
            // place.
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCourseButtonClick(View view, int position) {
        Intent detailIntent = new Intent();
        detailIntent.setClass(this, ContentDetailActivity.class);
        // position comes from the adapter built on mOwnList, so it indexes the same list.
        detailIntent.putExtra("content_pid", mOwnList.get(position).courseId);
        startAnimActivity(detailIntent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.study_all_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
