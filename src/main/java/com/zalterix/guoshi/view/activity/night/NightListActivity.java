/*
 * Shows night-talk sharing entries filtered by catalog, with a horizontal type selector above a
 * vertical, paged, pull-to-refresh list. initData sets up both lists and requests the catalogs.
 * The catalog observer builds the type adapter and, on first arrival, selects the first type and
 * loads page 1. getNightList shows the list or a no-data state, and a scroll listener loads the
 * next page after a full page arrives. pageNo, catalogId and isRequest are shared by the refresh,
 * paging and type-selection paths.
 */
package com.zalterix.guoshi.view.activity.night;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.NightTalkListAdapter;
import com.zalterix.guoshi.adapter.NightTalkTypeItemAdapter;
import com.zalterix.guoshi.databinding.NightListActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.night.NightCatalogSharingListResult;
import com.zalterix.guoshi.entity.night.NightListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.night.NightTalkListViewModel;

import java.util.List;

public class NightListActivity extends BaseMvvmActivity<NightListActivityBinding, NightTalkListViewModel> implements SwipeRefreshLayout.OnRefreshListener, NightTalkListAdapter.OnListClickListener {
    NightTalkListAdapter mAdapter;
    /**
     * One-based page index, reset to 1 on refresh or type change, raised before a next-page
     * request and lowered again when that request is not sent or fails.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Makes only the first catalog response auto-select the first type and trigger the initial
     * load.
     */
    private boolean isFirst = true;
    private String catalogId;

    private List<NightListResult.DataBean.RecordsBean> mListData;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.night_list_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    private static final String TAG = "NightListActivity";

    @Override
    public void initData() {
        super.initData();
        binding.leftRl.setOnClickListener(v -> finishAnimActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(layoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());

        LinearLayoutManager typeListManager = new LinearLayoutManager(this);
        typeListManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.typeRecyclerView.setLayoutManager(typeListManager);
        viewModel.getCatalogSharingList();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mNightTalkTypeListState.observe(this, this::getNightTypeList);
        viewModel.mNightTalkListState.observe(this, this::getNightList);
    }

    /**
     * Set true by getRefreshData when a request is sent and cleared by getNightList on any
     * response, so the scroll listener does not start a second page load while one is pending.
     */
    private boolean isRequest;

    private void getNightList(ResponseState<NightListResult> responseState) {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (responseState.isSuccess()) {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            NightListResult result = responseState.getData();
            if (result != null) {
                // Non-empty records are shown; an empty later page means the data is exhausted, so
                // paging listeners are removed; an empty first page shows the no-data image
                // instead.
                if (result.data != null && result.data.records != null && result.data.records.size() > 0) {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    notifyAdapter(result.data.records);
                } else if (pageNo > 1) {
                    binding.recycler.recyclerView.clearOnScrollListeners();
                } else {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageResource(R.mipmap.ranger_no_data);
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }

            }
        } else if (pageNo > 1) {
            // A failed later page rolls the index back, so the next scroll to the bottom asks for
            // the same page again.
            pageNo--;
        }
    }

    /**
     * The parameter shadows the field, so the full-page check below tests only the page just
     * received: with pageSize 10, a page of 10 keeps paging on, a page of 7 removes the listeners.
     */
    private void notifyAdapter(List<NightListResult.DataBean.RecordsBean> mListData) {
        // Page 1 replaces the list and builds a new adapter on it; later pages append to that same
        // list object, which the adapter already holds.
        if (pageNo == 1) {
            this.mListData = mListData;
            mAdapter = new NightTalkListAdapter(this, this.mListData);
            binding.recycler.recyclerView.setAdapter(mAdapter);
        } else {
            this.mListData.addAll(mListData);
        }
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
        // A full page suggests more data: load the next page once scrolled to the bottom
        if (mListData.size() > 0 && mListData.size() % pageSize == 0) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(1) is false when nothing is left below, so the user
                        // has reached the bottom.
                        boolean isBottom = !recyclerView.canScrollVertically(1);
                        if (isBottom && !isRequest) {
                            // The page is raised before the request is built; if getRefreshData
                            // found no network, isRequest is still false and the raise is undone.
                            pageNo++;
                            getRefreshData();
                            if (!isRequest) {
                                pageNo--;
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

    private void getNightTypeList(ResponseState<NightCatalogSharingListResult> responseState) {
        if (responseState.isSuccess()) {
            NightCatalogSharingListResult result = responseState.getData();
            if (result != null && result.data != null && result.data.size() > 0) {
                notifyTypeAdapter(result.data);
            }
        }
    }

    private void notifyTypeAdapter(List<NightCatalogSharingListResult.DataBean> typeList) {
        NightTalkTypeItemAdapter adapter = new NightTalkTypeItemAdapter(this, typeList);
        binding.typeRecyclerView.setAdapter(adapter);
        // Tapping a type starts over at page 1 for that catalog and requests the view model
        // directly, skipping the network check and isRequest.
        adapter.setOnListClickListener((v, position) -> {
            pageNo = 1;
            adapter.updateData(position);
            catalogId = typeList.get(position).id;
            viewModel.getSharingByTypeList(catalogId, pageNo, pageSize);
        });
        // On the first catalog response, the first type is highlighted and its first page
        // requested, so the list is not empty on entry.
        if (isFirst) {
            isFirst = false;
            adapter.updateData(0);
            catalogId = typeList.get(0).id;
            viewModel.getSharingByTypeList(catalogId, pageNo, pageSize);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page of the current catalog.
        pageNo = 1;
        getRefreshData();
    }

    private void getRefreshData() {
        // When offline, only the no-network panel is shown and no request is made; isRequest stays
        // false, which callers use to undo a page increment.
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getSharingByTypeList(catalogId, pageNo, pageSize);
        } else {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onButtonClick(View v, int position) {
        Intent intent = new Intent();
        intent.setClass(this, NightTalkDetailActivity.class);
        // The position indexes mListData, the list shared with the adapter, so the clicked row and
        // the id passed to the detail screen match.
        intent.putExtra("salesSharingId", mListData.get(position).salesSharingId);
        startAnimActivity(intent);
    }
}
