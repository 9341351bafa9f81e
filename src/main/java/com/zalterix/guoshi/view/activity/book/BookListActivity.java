/*
 * Shows three independent lists on one screen: recently played books, a horizontal strip of book
 * types and a paged, pull-to-refresh list of books of the chosen type. initData wires the views
 * and fires the type, recent and first-page requests, and each answer comes back through its own
 * LiveData observer. pageNo, isRequest and mTypeId are shared between getRefreshData,
 * getBookResult, notifyAdapter and the scroll listener. Each request reads them, each result
 * clears isRequest, and reaching the bottom raises pageNo before asking again. Clicking a row
 * opens BookDetailActivity with that row's data.
 */
package com.zalterix.guoshi.view.activity.book;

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
import com.zalterix.guoshi.adapter.BookRecentListAdapter;
import com.zalterix.guoshi.adapter.BottomTypeListAdapter;
import com.zalterix.guoshi.adapter.HomeBookListAdapter;
import com.zalterix.guoshi.databinding.BookListActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.entity.card.CardTypeResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.book.BookListViewModel;

import java.util.List;

/**
 * Book list: the books listened to lately (with a link to all of them), a strip of book types and
 * the paged books of the picked type. "book_type" is the type to open on (0 = every type),
 * "book_position" the row to scroll to.
 */
public class BookListActivity extends BaseMvvmActivity<BookListActivityBinding, BookListViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, HomeBookListAdapter.OnListClickListener,
        BookRecentListAdapter.OnListClickListener {
    /**
     * pageNo is 1-based and read by every book request. The scroll listener raises it, onRefresh
     * resets it to 1 and a failed response lowers it again.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Set while a page request is in flight, so reaching the bottom does not ask twice.
     */
    private boolean isRequest;
    /**
     * Sent with every page request. Picking a type in the strip overwrites it and restarts the
     * list from page 1.
     */
    private int mTypeId;
    /**
     * Applied on every first-page load, not only the first one, and only when that page has more
     * rows than this index.
     */
    private int mPosition;
    private HomeBookListAdapter mAdapter;
    private List<BookListResult.DataBean.ListBean> mListData;
    private List<BookListResult.DataBean.ListBean> mRecentList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.book_list_activity;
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
        binding.backRl.setOnClickListener(v -> finishAnimActivity());
        // Missing extras fall back to 0, so with no extras the list opens on type 0, scrolled to
        // the top.
        mTypeId = getIntent().getIntExtra("book_type", 0);
        mPosition = getIntent().getIntExtra("book_position", 0);
        binding.recycler.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        binding.typeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recentAllTv.setOnClickListener(v -> startAnimActivity(new Intent(this, RecentlyBookListActivity.class)));
        // All three requests go out at once and answer through separate LiveData, so the order in
        // which they arrive does not matter. The type strip reads mTypeId when its answer lands.
        viewModel.getBookType();
        viewModel.getLastBookList(1, pageSize);
        getRefreshData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mBookTypeLiveData.observe(this, this::getTypeResult);
        viewModel.mRecentBookLiveData.observe(this, this::getRecentResult);
        viewModel.mBookLiveData.observe(this, this::getBookResult);
    }

    /**
     * Fills the type strip and marks the type the list shows, if it is one of them.
     */
    private void getTypeResult(ResponseState<CardTypeResult> state) {
        if (!state.isSuccess() || state.getData() == null || state.getData().data == null) {
            return;
        }
        List<CardTypeResult.DataBean> types = state.getData().data;
        BottomTypeListAdapter typeAdapter = new BottomTypeListAdapter(this, types);
        binding.typeRecyclerView.setAdapter(typeAdapter);
        // A click marks the new type, stores its id and reloads from page 1, so the rows of the
        // previous type are replaced rather than appended to.
        typeAdapter.setOnListClickListener((v, position) -> {
            typeAdapter.updateData(position);
            mTypeId = types.get(position).id;
            onRefresh();
        });
        // Marks every type whose id equals mTypeId. With mTypeId 0 and no type of id 0, no type is
        // marked.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).id == mTypeId) {
                typeAdapter.updateData(i);
            }
        }
    }

    /**
     * The recent row is shown only when the user has listened to something.
     */
    private void getRecentResult(ResponseState<BookListResult> state) {
        BookListResult result = state.getData();
        if (state.isSuccess() && result != null && result.data != null && result.data.list != null
                && result.data.list.size() > 0) {
            // Kept in a field because onBookRecentClick indexes into it with the clicked adapter
            // position.
            mRecentList = result.data.list;
            BookRecentListAdapter recentAdapter = new BookRecentListAdapter(this, mRecentList);
            recentAdapter.setOnListClickListener(this);
            binding.recentRecyclerView.setAdapter(recentAdapter);
            binding.recentFl.setVisibility(View.VISIBLE);
        } else {
            binding.recentFl.setVisibility(View.GONE);
        }
    }

    private void getBookResult(ResponseState<BookListResult> state) {
        // Cleared on success and failure alike, so a failed page does not stop the next bottom
        // reach from asking again.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (!state.isSuccess()) {
            // Gives back the page that failed: pageNo 3 fails and becomes 2, and the next bottom
            // reach asks for 3 again. Page 1 stays at 1, and the views are left as they were.
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        binding.recycler.commonFrame.setVisibility(View.VISIBLE);
        binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
        binding.recycler.noNetworkRl.setVisibility(View.GONE);
        BookListResult result = state.getData();
        if (result != null && result.data != null && result.data.list != null && result.data.list.size() > 0) {
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.setVisibility(View.VISIBLE);
            notifyAdapter(result.data.list);
        } else if (pageNo == 1) {
            // An empty later page only ends the list; an empty first page shows the no-data view.
            binding.recycler.noResultRl.setVisibility(View.VISIBLE);
            binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
            binding.recycler.recyclerView.setVisibility(View.GONE);
        }
    }

    private void notifyAdapter(List<BookListResult.DataBean.ListBean> list) {
        // Page 1 replaces the data and builds a new adapter, which drops the rows of earlier pages
        // or of the previous type.
        if (pageNo == 1) {
            mListData = list;
            mAdapter = new HomeBookListAdapter(this, mListData, false);
            mAdapter.setOnListClickListener(this);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            // For example, mPosition 12 with a first page of 10 rows does not scroll at all.
            if (mPosition < mListData.size()) {
                binding.recycler.recyclerView.scrollToPosition(mPosition);
            }
        } else {
            // Later pages are appended to mListData, and the adapter is told to redraw everything.
            mListData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // Removing the old listener first keeps at most one attached, so a single bottom reach
        // raises pageNo only once. When no listener is added, paging stops there.
        binding.recycler.recyclerView.clearOnScrollListeners();
        // A full page suggests there are more; the next one is asked for at the bottom.
        if (list.size() % pageSize == 0) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Fires only when the scroll has settled, the list cannot move further down
                    // and no page request is still open.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && !isRequest) {
                        pageNo++;
                        getRefreshData();
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 also makes notifyAdapter replace the adapter instead of appending
        // to it.
        pageNo = 1;
        getRefreshData();
    }

    private void getRefreshData() {
        // When offline, no request is sent and pageNo is kept, so refreshBt retries the same page.
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // The answer arrives in getBookResult through mBookLiveData.
            viewModel.getBookInfoList(mTypeId, null, pageNo, pageSize);
        } else {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A book of the list opens the player on it, with its type's list behind it.
     */
    @Override
    public void onBookButtonClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(this, BookDetailActivity.class);
        // Passes the current type with book_type 1 and the row index, while the recent row sends
        // type id 0 and book_type 3.
        intent.putExtra("book_typeId", mTypeId);
        intent.putExtra("book_type", 1);
        intent.putExtra("book_contentId", mListData.get(position).contentId);
        intent.putExtra("book_typeName", mListData.get(position).typeName);
        intent.putExtra("book_position", position);
        startAnimActivity(intent);
    }

    /**
     * A recent book opens the player as the recent list does.
     */
    @Override
    public void onBookRecentClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(this, BookDetailActivity.class);
        // Recent books carry no type, so the type id is 0 and no type name is sent.
        intent.putExtra("book_typeId", 0);
        intent.putExtra("book_type", 3);
        intent.putExtra("book_contentId", mRecentList.get(position).contentId);
        intent.putExtra("book_position", position);
        startAnimActivity(intent);
    }
}
