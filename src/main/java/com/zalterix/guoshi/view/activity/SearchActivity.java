/*
 * Runs the search screen. It shows hot keywords and locally stored search history as tag flows,
 * runs a paged keyword query through SearchViewModel, and lists the hits. A hot or history tag
 * tap, the search button, the keyboard search action and pull-to-refresh all set pageNo to 1 and
 * go through setViewShow, which hides the history area, shows the result frame and calls
 * getRefreshData. Results come back through observed state into getResultList, where page 1
 * replaces the list and adapter and later pages append. The scroll listener and the response
 * handler share pageNo and isRequest, so the end-of-list listener asks for the next page only
 * while no request is pending.
 */
package com.zalterix.guoshi.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.SearchCommonListAdapter;
import com.zalterix.guoshi.adapter.SearchHotItemAdapter;
import com.zalterix.guoshi.adapter.SearchRecordItemAdapter;
import com.zalterix.guoshi.database.HistoryDateBase;
import com.zalterix.guoshi.databinding.SearchActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SearchHotResult;
import com.zalterix.guoshi.entity.SearchKeyWordResult;
import com.zalterix.guoshi.entity.home.HomeModelTypeContentResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.widget.DeleteDialog;
import com.zalterix.guoshi.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 搜索
 **/
public class SearchActivity extends BaseMvvmActivity<SearchActivityBinding, SearchViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, SearchCommonListAdapter.OnListClickListener {

    List<HomeModelTypeContentResult.DataBean.RecordsBean> mContentList;
    List<String> mHotKeyList;
    List<HistoryDateBase> historyDateBaseList;

    DeleteDialog deleteDialog;
    SearchRecordItemAdapter searchRecordItemAdapter;

    /**
     * True from the moment getRefreshData sends a query until getResultList receives its response.
     * The end-of-list listener checks it before incrementing pageNo.
     */
    boolean isRequest = false;
    /**
     * 1-based page index sent with each query. Every fresh search resets it to 1, and a value of 1
     * decides whether results replace or extend mContentList.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    private SearchCommonListAdapter mAdapter;

    /**
     * Default keyword taken from the first hot keyword. searchClick records history only for text
     * that differs from it.
     */
    private String mResultKeyWord;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.search_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).
                statusBarColor(R.color.ranger_color_white).
                statusBarDarkFont(true).
                fitsSystemWindows(true).
                navigationBarColor(R.color.ranger_color_black).
                init();
        historyDateBaseList = new ArrayList<>();
        // The hot keyword reply arrives through mHotKeyWordListState and is handled by
        // getListResult.
        viewModel.getHotKeyWord(-1);
        getSearchList();
        setListener();
        watchSearch();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These two observers drive all rendering of results: hot keywords fill the hot tag flow,
        // and content pages fill the result list.
        viewModel.mHotKeyWordListState.observe(this, this::getListResult);
        viewModel.mTypeContentState.observe(this, this::getResultList);
    }


    /**
     * 监听键盘输入
     */
    private void watchSearch() {
        binding.searchBar.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true. Other actions
                // fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) binding.searchBar.searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the currently focused view,
                    // before the search starts loading.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchClick();
                    return true;
                }
                return false;
            }
        });
    }

    private void setListener() {
        binding.searchBar.backLl.setOnClickListener((v) -> finishAnimActivity());
        binding.searchBar.searchTv.setOnClickListener((v) -> searchClick());
        binding.deleteIv.setOnClickListener((v) -> setDeleteDialog());
        // Tapping the field clears it, which removes the prefilled hot keyword before typing.
        binding.searchBar.searchEditText.setOnClickListener((v) -> binding.searchBar.searchEditText.setText(""));
        binding.searchBar.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final int len = binding.searchBar.searchEditText.getText().length();
                // Any edit switches the text back to black.
                binding.searchBar.searchEditText.setTextColor(getResources().getColor(R.color.ranger_color_black));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void getResultList(ResponseState<HomeModelTypeContentResult> response) {
        // The pending flag and spinner are cleared before success is checked, so a failed response
        // still allows paging and refreshing again.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (response.isSuccess()) {
            HomeModelTypeContentResult entity = response.getData();
            // A success with no body leaves the current views untouched.
            if (entity == null) {
                return;
            }

            binding.recycler.recyclerView.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);

            // When records are missing on page 1, the no-data panel is shown in place of the list.
            // On a later page the list already shown is kept as is.
            if (entity.data == null || entity.data.records == null) {
                if (pageNo == 1) {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageDrawable(getResources().getDrawable(R.mipmap.ranger_no_data));
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }
                return;
            }

            // Handled the same way as a missing list: an empty first page shows the no-data image.
            if (entity.data.records.size() <= 0) {
                if (pageNo == 1) {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageDrawable(getResources().getDrawable(R.mipmap.ranger_no_data));
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }
                return;
            }
            notifyContentAdapter(entity.data.records);
        }
    }

    private void notifyContentAdapter(List<HomeModelTypeContentResult.DataBean.RecordsBean> list) {

        // Page 1 builds a new adapter around the returned list itself. Later pages append to
        // mContentList, the list given to that adapter, before notifyDataSetChanged.
        if (pageNo == 1) {
            this.mContentList = list;
            mAdapter = new SearchCommonListAdapter(this, mContentList);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
        } else {
            this.mContentList.addAll(list);
        }

        mAdapter.notifyDataSetChanged();

        // A full page suggests there may be more. With pageSize 10, a page of 10 (or 20) records
        // adds the end-of-list listener, while a page of 7 clears all scroll listeners, so no
        // further page is requested.
        if (list.size() > 0 && list.size() % pageSize == 0) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(1) is false when the list cannot scroll further
                        // down. Once scrolling stops in that state, the user has reached the
                        // bottom.
                        if (!recyclerView.canScrollVertically(1)) {
                            if (!isRequest) {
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
            });
        } else {
            binding.recycler.recyclerView.clearOnScrollListeners();
        }

    }

    /**
     * 清空搜索记录
     */
    private void setDeleteDialog() {
        // A fresh dialog is built on every tap of the delete icon.
        deleteDialog = new DeleteDialog(this);
        if (!deleteDialog.isShowing()) {
            deleteDialog.getQueryTextView().setOnClickListener((View v) -> {
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                // Clears stored history through the view model, then re-reads it with
                // getSearchList so the tag flow matches the store.
                viewModel.deleteCache(this);
                getSearchList();
            });
            deleteDialog.show();
        }
    }

    private void getResult(ResponseState<SearchKeyWordResult> response) {
        if (response.isSuccess()) {
            SearchKeyWordResult entity = response.getData();
            if (entity != null) {
                mResultKeyWord = entity.keyword;
                binding.searchBar.searchEditText.setText(entity.keyword);
                binding.searchBar.searchEditText.setTextColor(getResources().getColor(R.color.ranger_color_grey));
            }
        }
    }

    private void getListResult(ResponseState<SearchHotResult> response) {
        if (response.isSuccess()) {
            SearchHotResult entity = response.getData();
            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {
                    // The first hot keyword becomes both the prefilled search text and
                    // mResultKeyWord, so searching it unchanged is not saved to history.
                    mHotKeyList = entity.data;
                    mResultKeyWord = entity.data.get(0);
                    binding.searchBar.searchEditText.setText(mResultKeyWord);
                    notifyHotAdapter(entity.data);
                }
            }
        }
    }

    /**
     * 热门搜索
     *
     * @param list
     */
    private void notifyHotAdapter(List<String> list) {
        SearchHotItemAdapter hotItemAdapter = new SearchHotItemAdapter(this, list);
        binding.hotFlowLayout.setAdapter(hotItemAdapter);
        // A tag tap copies the keyword into the search field and starts a page-1 search with it.
        binding.hotFlowLayout.setOnTagClickListener((view, position, parent) -> {
            binding.searchBar.searchEditText.setText(list.get(position));
            pageNo = 1;
            setViewShow();
            return false;
        });
    }

    /**
     * 搜索记录
     */
    private void getSearchList() {//每次进来渲染
        // Reloads history from the view model on each call. The tag click handler indexes this
        // same list, so its positions line up with the adapter's tags.
        historyDateBaseList = viewModel.getHistoryList(this);
        searchRecordItemAdapter = new SearchRecordItemAdapter(this, historyDateBaseList);
        binding.flowLayout.setAdapter(searchRecordItemAdapter);
        searchRecordItemAdapter.notifyDataChanged();
        binding.flowLayout.setOnTagClickListener((view, position, parent) -> {
            binding.searchBar.searchEditText.setText(historyDateBaseList.get(position).getTitle());
            pageNo = 1;
            setViewShow();
            return false;
        });
    }

    private void searchClick() {
        // Blank text shows a toast and performs no search or history insert.
        if (TextUtils.isEmpty(binding.searchBar.searchEditText.getEditableText().toString())) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        pageNo = 1;
        setViewShow();

        hideSoftKeyboard(this);

        // History is written only when a default keyword exists and the trimmed text differs from
        // it. With default "A", searching "A" saves nothing and searching "B" saves "B". If hot
        // keywords never loaded, mResultKeyWord is null and nothing is saved.
        if (!TextUtils.isEmpty(mResultKeyWord)
                && !mResultKeyWord.equals(binding.searchBar.searchEditText.getEditableText().toString().trim())) {

            viewModel.insertCache(this, binding.searchBar.searchEditText.getEditableText().toString().trim());
        }
    }

    private void setViewShow() {
        binding.recordLl.setVisibility(View.GONE);
        binding.recycler.commonFrame.setVisibility(View.VISIBLE);
        // A new vertical layout manager is set on every search, before the first page is
        // requested.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);
        // Pull-to-refresh and the retry button are attached again on each search. Pull-to-refresh
        // restarts from page 1, while retry reuses the current pageNo.
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        getRefreshData();
    }

    /**
     * 接口调用
     */
    private void getRefreshData() {

        // When offline, no request is sent and isRequest is left unchanged. Only the no-network
        // panel is shown inside the result frame.
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // Sends the untrimmed field text with the current page and size. The reply comes back
            // through mTypeContentState to getResultList.
            viewModel.getModelTypeContentList(binding.searchBar.searchEditText.getEditableText().toString(), pageNo, pageSize);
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
        pageNo = 1;
        setViewShow();
    }

    //列表点击
    @Override
    public void onButtonClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(this, ContentDetailActivity.class);
        // position indexes mContentList, the list the adapter was built from, which also holds the
        // appended pages.
        intent.putExtra("content_pid", mContentList.get(position).courseId);
        startAnimActivity(intent);
    }
}
