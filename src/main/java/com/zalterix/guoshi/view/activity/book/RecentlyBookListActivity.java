/*
 * Shows a paged, pull-to-refresh list of recently played books, with empty, no-network and
 * back-to-top states. initData sets up the toolbar and list, then calls getRefreshData, which asks
 * the view model for page pageNo. Results come back through the LiveData observer in
 * initViewObservable to getRecentBookList, which switches the state panels and passes non-empty
 * pages to notifyRecentAdapter. The fields pageNo, isRequest and mListData are shared between
 * these methods and the scroll listener, which requests the next page. A failed request steps
 * pageNo back by one.
 */
package com.zalterix.guoshi.view.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.HomeBookListAdapter;
import com.zalterix.guoshi.databinding.RecentBookListBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.book.BookListViewModel;

import java.util.List;

public class RecentlyBookListActivity extends BaseMvvmActivity<RecentBookListBinding, BookListViewModel> implements SwipeRefreshLayout.OnRefreshListener, HomeBookListAdapter.OnListClickListener {
    private static final String TAG = "RecentlyBookListActivity";
    HomeBookListAdapter mAdapter;
    /**
     * True while a page request is pending. The scroll listener checks it so that reaching the
     * bottom does not start a second request before the result arrives.
     */
    boolean isRequest = false;
    /**
     * One-based page index. The scroll listener increments it, onRefresh resets it to 1, and a
     * failed load decrements it.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    private List<BookListResult.DataBean.ListBean> mRecentBookList;
    /**
     * Holds the list passed to the adapter on page one, with later pages appended to it. Positions
     * in onBookButtonClick index into it.
     */
    private List<BookListResult.DataBean.ListBean> mListData;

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

        binding.toolbar.toolbarTitle.setText("最近在听");
        binding.toolbar.toolbar.setNavigationOnClickListener((View view) -> finish());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(manager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        //获取最近在听图书列表
        getRefreshData();
        // Tapping the back-to-top button hides it and scrolls to the first row.
        binding.topRl.setOnClickListener((View v) -> {
            binding.topRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.smoothScrollToPosition(0);
        });
        // The check stops repeated initData calls from registering this activity with the bus more
        // than once.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is bound to this activity's lifecycle. Every emitted state, success or
        // failure, goes to getRecentBookList.
        viewModel.mRecentBookLiveData.observe(this, (ResponseState<BookListResult> resultState) -> getRecentBookList(resultState));
    }
    /**
     * Requests page pageNo only when the network is available. Otherwise it shows the no-network
     * panel and sends no request, so isRequest keeps its previous value.
     */
    private void getRefreshData(){
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getLastBookList(pageNo,pageSize);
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
        // Restarting at page 1 makes notifyRecentAdapter build a new adapter instead of appending
        // to the old rows.
        pageNo = 1;
        getRefreshData();
    }
    private void getRecentBookList(ResponseState<BookListResult> resultState) {
        // Cleared before the outcome is checked, so the next scroll to the bottom can request
        // again even after a failure.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (resultState.isSuccess()) {
            BookListResult bookListResult = resultState.getData();
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            if (bookListResult != null) {
                if (bookListResult.data != null && bookListResult.data.list != null && bookListResult.data.list.size() > 0) {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    mRecentBookList = bookListResult.data.list;
                    notifyRecentAdapter(bookListResult.data.list);

                } else {
                    // An empty later page leaves the rows already shown in place. Only an empty
                    // first page switches to the no-result image.
                    if (pageNo == 1) {
                        binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                        binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                        binding.recycler.recyclerView.setVisibility(View.GONE);
                    }

                }
            }
        } else if (resultState.isFailure()) {
            // Steps back so the failed page is fetched again. For example, if page 3 fails, pageNo
            // returns to 2, and the next scroll to the bottom increments it to 3 again.
            if (pageNo > 1) {
                pageNo--;
            }
        }

    }
    private void notifyRecentAdapter(List<BookListResult.DataBean.ListBean> listBeans) {
        // Page one replaces the adapter and its data. Later pages are added to mListData and the
        // existing adapter is refreshed.
        if (pageNo == 1) {
            mListData = listBeans;
            mAdapter = new HomeBookListAdapter(this, listBeans, false);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            mAdapter.notifyDataSetChanged();
        } else {
            mListData.addAll(listBeans);
            mAdapter.notifyDataSetChanged();
        }
        // A non-empty page whose size is a multiple of pageSize suggests more pages may follow.
        // With pageSize 10, a page of 10 rows attaches the paging listener, while a page of 7 rows
        // removes all scroll listeners.
        if (listBeans.size() > 0 && listBeans.size() % pageSize == 0) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(1) returns false once the list can no longer scroll
                        // down, which means the bottom has been reached.
                        if (!recyclerView.canScrollVertically(1) && !isRequest) {
                            pageNo++;
                            getRefreshData();
                        }
                        //RecyclerView中最后一条完全可见的数据
                        int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        //最后一条完全可见的条目位置不小于10时显示回到顶部按钮
                        if (lastVisibleItem >= 10) {
                            // The back-to-top button appears once the eleventh row or a later one
                            // is fully visible, at position 10 or above.
                            binding.topRl.setVisibility(View.VISIBLE);
                        } else {
                            binding.topRl.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else {
            // After a short page, paging stops and the back-to-top visibility is no longer updated
            // while scrolling.
            binding.recycler.recyclerView.clearOnScrollListeners();
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.recent_book_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onBookButtonClick(View view, int position) {
        // The position refers to mListData, which holds every loaded page, so rows from later
        // pages open the matching book.
        Intent bookDetail = new Intent();
        bookDetail.setClass(this, BookDetailActivity.class);
        bookDetail.putExtra("book_typeId", 0);
        bookDetail.putExtra("book_type", 3);
        bookDetail.putExtra("book_contentId", mListData.get(position).contentId);
        bookDetail.putExtra("book_typeName", mListData.get(position).typeName);
        bookDetail.putExtra("book_position", position);
        startAnimActivity(bookDetail);
    }
}
