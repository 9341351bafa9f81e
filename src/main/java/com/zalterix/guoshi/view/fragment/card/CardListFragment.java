/*
 * Shows a paged, pull-to-refresh list of cards for one card type and opens a detail screen when a
 * row is tapped. getRefreshData asks the view model for page pageNo when the network is up. The
 * result comes back through mCardLiveData to getCardList, which switches between the list, no-data
 * and no-network views and hands the rows to notifyAdapter. notifyAdapter starts a new adapter on
 * page 1 and appends on later pages, then arms a bottom-of-list scroll listener only after a full
 * page. The isRequest flag is set when a request starts and cleared when any response arrives, so
 * a scroll cannot start a second page load while one is pending.
 */
package com.zalterix.guoshi.view.fragment.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.CardListAdapter;
import com.zalterix.guoshi.databinding.CardListFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.card.CardDetailActivity;
import com.zalterix.guoshi.viewmodel.card.CardListViewModel;

import java.util.List;

public class CardListFragment extends BaseLazyMvvmFragment<CardListFragmentBinding, CardListViewModel> implements SwipeRefreshLayout.OnRefreshListener, CardListAdapter.OnListClickListener {
    private static final String TAG = "CardListFragment";
    /**
     * One-based page to request. onRefresh resets it to 1, the scroll listener adds 1 before
     * loading, and a failed later page takes 1 back off.
     */
    public int pageNo = 1;
    /**
     * Requested page size, also used by notifyAdapter to decide whether another page may exist.
     */
    public int pageSize = 10;
    CardListAdapter mAdapter;
    private List<CardListResult.DataBean.ListBean> mListData;
    /**
     * True from sending a request in getRefreshData until getCardList handles the response; only
     * the scroll listener checks it.
     */
    private boolean isRequest;
    /**
     * Stays null unless the fragment arguments carry "typeId"; it is sent with each request and
     * passed to the detail screen.
     */
    private Integer typeId;
    private List<CardListResult.DataBean.ListBean> mCardList;

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);

        if (getArguments() != null && getArguments().containsKey("typeId")) {
            typeId = getArguments().getInt("typeId");
        }
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        // The first load runs after typeId is read so that the request already carries the
        // argument.
        getRefreshData();


        // The guard stops a repeated initData from registering twice; onDestroy unregisters.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.card_list_fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mCardLiveData.observe(this, state -> {
            getCardList(state);
        });
    }


    private void getCardList(ResponseState<CardListResult> listStateEntity) {
        // Cleared for every response state, so a failure or an empty page does not block later
        // scroll loads.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (listStateEntity.isSuccess()) {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);

            CardListResult result = listStateEntity.getData();
            if (result != null) {
                // An empty or missing first page shows the no-data view; an empty later page keeps
                // the rows already loaded and stops further paging.
                if (result.data != null && result.data.list != null && result.data.list.size() > 0) {

                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);

                    mCardList = result.data.list;
                    notifyAdapter(result.data.list);

                } else if (pageNo > 1) {
                    binding.recycler.recyclerView.clearOnScrollListeners();
                } else {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageResource(R.mipmap.ranger_no_data);
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }

            }

        } else if (listStateEntity.isFailure()) {
            // A failed later page rolls the counter back so the next bottom scroll asks for the
            // same page again. For example, if page 3 fails, pageNo goes from 3 to 2 and the next
            // scroll requests 3 again. A failed first page leaves pageNo at 1.
            if (pageNo > 1) {
                pageNo -= 1;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void getRefreshData() {
        if (getActivity() == null) {
            return;

        }
        // When offline no request is sent and isRequest is left unchanged; the no-network view is
        // shown, and refreshBt retries through this same method.
        if (RangerUtils.isNetworkAvailable(getActivity())) {

            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);

            // typeId comes from the "typeId" argument; null lists every type.
            viewModel.getCardInfoList(typeId, null, pageNo, pageSize);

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
        // Going back to page 1 makes notifyAdapter replace the list instead of appending to it.
        pageNo = 1;
        getRefreshData();
    }


    private void notifyAdapter(List<CardListResult.DataBean.ListBean> result) {

        if (pageNo == 1) {
            // Page 1 keeps its list as mListData and builds a fresh adapter, dropping any rows
            // from an earlier load. Later pages are added into mListData.
            mListData = result;

            mAdapter = new CardListAdapter(getActivity(), result);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);

            mAdapter.notifyDataSetChanged();
        } else {
            mListData.addAll(result);
            mAdapter.notifyDataSetChanged();
        }

        // A full page may have more data: load the next page when scrolled to the bottom
        binding.recycler.recyclerView.clearOnScrollListeners();
        // Only a full page suggests more data. With pageSize 10, a page of 10 arms the listener,
        // while a page of 7 leaves none, so paging stops. The test uses this page's size, not the
        // total.
        if (result.size() > 0 && result.size() % pageSize == 0) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(1) is false once the list cannot scroll further
                        // down, meaning the last row is in view.
                        if (!recyclerView.canScrollVertically(1)) {
                            if (!isRequest) {
                                pageNo += 1;
                                getRefreshData();
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }

    }

    @Override
    public void onButtonClick(View view, int position) {

        // The detail screen gets the type id, which may be null, and the tapped adapter position.
        Intent intent = new Intent(getActivity(), CardDetailActivity.class);
        intent.putExtra("card_type", typeId);
        intent.putExtra("card_position", position);
        startAnimActivity(intent);
    }
}
