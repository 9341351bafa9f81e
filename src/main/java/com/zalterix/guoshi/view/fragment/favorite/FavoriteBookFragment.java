/*
 * Lists the user's collected books in a paged, pull-to-refresh list and reloads from page 1 on
 * every resume. getRefreshData checks the network and asks MyFavoritesViewModel for page pageNo.
 * Its answer comes back through mBookLiveData into getBookList, which posts the total on RxBus and
 * hands a non-empty page to notifyAdapter. A full page adds a scroll listener that raises pageNo
 * and repeats the request at the bottom. The isRequest flag, shared by these steps, stops a second
 * page request while one is pending.
 */
package com.zalterix.guoshi.view.fragment.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.HomeBookListAdapter;
import com.zalterix.guoshi.databinding.FavoriteCommonFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.book.BookDetailActivity;
import com.zalterix.guoshi.view.activity.book.BookListActivity;
import com.zalterix.guoshi.viewmodel.MyFavoritesViewModel;

import java.util.List;

/**
 * “我的听书”页面: the collected books, page by page, as FavoriteCardFragment lists the cards.
 */
public class FavoriteBookFragment extends BaseMvvmFragment<FavoriteCommonFragmentBinding, MyFavoritesViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, HomeBookListAdapter.OnListClickListener {

    /**
     * Created again on each first page; later pages only notify it.
     */
    HomeBookListAdapter mAdapter;
    /**
     * True from the moment a request is sent until its answer reaches getBookList; the scroll
     * listener loads no further page while it is set.
     */
    boolean isRequest = false;
    /**
     * The 1-based page asked for next; the scroll listener raises it, and refresh and resume set
     * it back to 1.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * The same list object the adapter shows, so onBookButtonClick can index it by the row's
     * adapter position.
     */
    private List<BookListResult.DataBean.ListBean> mListData;

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        // The retry button on the no-network panel repeats the request for the current pageNo.
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        binding.recycler.favoriteTv.setOnClickListener(view -> {
            startAnimActivity(new Intent(getActivity(), BookListActivity.class));
        });
        // The back-to-top bar hides itself and scrolls the list to its first row.
        binding.topRl.setOnClickListener(v -> {
            binding.topRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.smoothScrollToPosition(0);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every answer of getMyBookList, first page or later, arrives in getBookList.
        viewModel.mBookLiveData.observe(this, this::getBookList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a book collected or dropped on its detail page shows here.
        pageNo = 1;
        getRefreshData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh also starts from page 1, so notifyAdapter builds a new adapter and drops
        // the rows already loaded.
        pageNo = 1;
        getRefreshData();
    }

    private void getRefreshData() {
        // The fragment may already be detached when this is called, and the network check needs a
        // Context.
        if (getActivity() == null) {
            return;
        }
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // The answer comes back asynchronously through mBookLiveData; isRequest stays set
            // until then.
            viewModel.getMyBookList(pageNo, pageSize);
        } else {
            // Offline, no request is made and the no-network panel replaces the list.
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }

    private void getBookList(ResponseState<BookListResult> responseState) {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        // A failed answer only stops the spinner; the rows shown before stay as they are.
        if (responseState.isSuccess()) {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            BookListResult result = responseState.getData();
            if (result != null) {
                if (result.data != null) {
                    // The total titles the second tab of the favorites page.
                    RxBus.get().post(RxBusEvent.FavoriteEvent.obtain(1, result.data.total));
                }
                if (result.data != null && result.data.list != null && result.data.list.size() > 0) {
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    notifyAdapter(result.data.list);
                } else if (pageNo == 1) {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageResource(R.mipmap.ranger_no_favorite);
                    binding.recycler.noResultTv.setText("暂无收藏");
                    binding.recycler.favoriteLl.setVisibility(View.VISIBLE);
                    binding.recycler.favoriteTv.setText("去选图书");
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void notifyAdapter(List<BookListResult.DataBean.ListBean> data) {
        // Page 1 builds a new adapter over the returned list; later pages are appended to it.
        if (pageNo == 1) {
            mListData = data;
            mAdapter = new HomeBookListAdapter(getActivity(), mListData, false);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
        } else {
            mListData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // A full page may have more after it, so the next page loads at the bottom; a short page
        // ends the paging.
        binding.recycler.recyclerView.clearOnScrollListeners();
        // The method is only reached with a non-empty page, so for example 10 rows give 10 % 10 ==
        // 0 and keep paging, while 7 rows give 7 and end it.
        if (data.size() % pageSize == 0) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(1) is false once the list cannot move further down,
                        // which means its bottom has been reached.
                        if (!recyclerView.canScrollVertically(1) && !isRequest) {
                            pageNo++;
                            getRefreshData();
                        }
                        // The back-to-top button shows once the eleventh row is reached.
                        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        binding.topRl.setVisibility(lastVisible >= 10 ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onBookButtonClick(View view, int position) {
        // Type 2 makes previous and next on the detail page step through the collected books.
        Intent intent = new Intent(getActivity(), BookDetailActivity.class);
        // These extras are what the detail page reads to find the book and its place in this list.
        intent.putExtra("book_typeId", 0);
        intent.putExtra("book_type", 2);
        intent.putExtra("book_contentId", mListData.get(position).contentId);
        intent.putExtra("book_typeName", mListData.get(position).typeName);
        intent.putExtra("book_position", position);
        startAnimActivity(intent);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.favorite_common_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
