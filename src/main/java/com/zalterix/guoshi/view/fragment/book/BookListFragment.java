/*
 * Shows a vertically scrolling list of books for one type id, fetched page by page through
 * BookListViewModel and drawn by HomeBookListAdapter. initData reads typeId, sets up the recycler
 * and requests the first page. The view model's LiveData hands each result to getBookList, which
 * switches between the list, empty and no-network panels and passes the rows to notifyAdapter.
 * pageNo, isRequest, mListData and mScrollListener are shared across these steps: pull-to-refresh
 * resets pageNo to 1, and reaching the bottom of the list raises it by one. Tapping a row opens
 * BookDetailActivity with that row's ids.
 */
package com.zalterix.guoshi.view.fragment.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.HomeBookListAdapter;
import com.zalterix.guoshi.databinding.BookListFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.book.BookDetailActivity;
import com.zalterix.guoshi.viewmodel.book.BookListViewModel;

import java.util.List;

/**
 * 图书列表
 */
public class BookListFragment extends BaseLazyMvvmFragment<BookListFragmentBinding, BookListViewModel> implements SwipeRefreshLayout.OnRefreshListener, HomeBookListAdapter.OnListClickListener {
    private static final String TAG = BookListFragment.class.getSimpleName();
    /**
     * Type id sent with every list request and passed on to the detail screen; initData restores
     * it from the arguments.
     */
    private int typeId;
    /**
     * One-based page being requested; onRefresh resets it to 1, the scroll listener raises it, and
     * a failed later page lowers it again.
     */
    public int pageNo = 1;
    /**
     * Also serves as the test for more data: a page that comes back exactly this full may have a
     * next page.
     */
    public int pageSize = 100;
    /**
     * True while a network request is out; it stops the scroll listener from starting a second
     * request.
     */
    private boolean isRequest;
    HomeBookListAdapter mAdapter;
    private List<BookListResult.DataBean.ListBean> mCardList;
    /**
     * Rows the adapter shows; on page 1 this is the response's own list object, and later pages
     * are appended into it.
     */
    private List<BookListResult.DataBean.ListBean> mListData;
    /**
     * Current load-more listener, or null when no further page is expected.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.book_list_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    /**
     * This is an instance method, so a caller needs an existing fragment to make a new one; typeId
     * is also kept in arguments, so it survives if the system recreates the fragment.
     */
    public BookListFragment getInstance(int typeId) {
        BookListFragment fragment = new BookListFragment();
        fragment.typeId = typeId;
        Bundle args = new Bundle();
        args.putInt("typeId", typeId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // If the key is absent, the value already in the field is kept.
            typeId = getArguments().getInt("typeId", typeId);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(manager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        // The retry button requests the current pageNo again.
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        // 首次进入刷新
        getRefreshData();

        // 注册订阅者
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    /**
     * Each emission of the view model's book LiveData, observed with this fragment as lifecycle
     * owner, goes to getBookList.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //响应图书列表
        viewModel.mBookLiveData.observe(this, this::getBookList);
    }

    /**
     * 响应图书列表
     */
    private void getBookList(ResponseState<BookListResult> state) {
        // Cleared on every result, success or failure, so another request can be started
        // afterwards.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            BookListResult data = state.getData();
            if (data != null) {
                // A non-empty page is shown; an empty later page means there is no more data, so
                // the listener is dropped; an empty first page shows the empty state. A success
                // with null data only resets the panels.
                if (data.data != null && data.data.list != null && data.data.list.size() > 0) {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    mCardList = data.data.list;
                    notifyAdapter(data.data.list);
                } else if (pageNo > 1) {
                    if (mScrollListener != null) {
                        binding.recycler.recyclerView.removeOnScrollListener(mScrollListener);
                        mScrollListener = null;
                    }
                } else {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageResource(R.mipmap.ranger_no_data);
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }
            }
        } else if (state.isFailure()) {
            // Rolling back lets the next scroll to the bottom retry the same page: if page 3
            // fails, pageNo becomes 2 and the next attempt asks for 3 again.
            if (pageNo > 1) {
                pageNo--;
            } else {
                binding.recycler.commonFrame.setVisibility(View.VISIBLE);
                binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
                binding.recycler.noResultRl.setVisibility(View.GONE);
                binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * 获取图书列表
     */
    private void getRefreshData() {
        // Nothing is requested once the fragment is not attached to an activity.
        if (getActivity() == null) return;
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            // isRequest is set only on this branch, where a request is actually sent.
            isRequest = true;
            // 开始刷新
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getBookInfoList(typeId, null, pageNo, pageSize);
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
        // Going back to page 1 makes notifyAdapter build a fresh adapter instead of appending.
        pageNo = 1;
        getRefreshData();
    }


    /**
     * The parameter shadows the field: on page 1 it replaces the field and a new adapter is set;
     * on later pages its rows are appended to the field's list.
     */
    private void notifyAdapter(List<BookListResult.DataBean.ListBean> mListData) {
        if (pageNo == 1) {
            this.mListData = mListData;
            mAdapter = new HomeBookListAdapter(getActivity(), mListData, false);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            mAdapter.notifyDataSetChanged();
        } else {
            this.mListData.addAll(mListData);
            mAdapter.notifyDataSetChanged();
        }

        if (mScrollListener != null) {
            binding.recycler.recyclerView.removeOnScrollListener(mScrollListener);
            mScrollListener = null;
        }
        // mListData here is the parameter, the page just received. With pageSize 100, a page of
        // 100 rows adds a listener, while a page of 37 adds none, since that was the last page.
        if (mListData.size() > 0 && mListData.size() % pageSize == 0) {
            // The previous listener is removed first, so only one listener reacts to reaching
            // the bottom.
            mScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(1) is false once the list cannot move further down,
                        // meaning the bottom has been reached.
                        if (!recyclerView.canScrollVertically(1)) {
                            if (!isRequest) {
                                // pageNo is raised before the fetch so that the request asks for
                                // the next page.
                                pageNo++;
                                getRefreshData();
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            binding.recycler.recyclerView.addOnScrollListener(mScrollListener);
        }
    }


    /**
     * 图书点击
     */
    @Override
    public void onBookButtonClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), BookDetailActivity.class);
        intent.putExtra("book_typeId", typeId);
        intent.putExtra("book_type", 1);
        // position indexes the accumulated mListData, the same list the adapter was given.
        intent.putExtra("book_contentId", mListData.get(position).contentId);
        intent.putExtra("book_typeName", mListData.get(position).typeName);
        intent.putExtra("book_position", position);
        startAnimActivity(intent);
    }
}
