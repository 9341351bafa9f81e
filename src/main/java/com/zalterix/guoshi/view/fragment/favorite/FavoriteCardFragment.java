/*
 * Shows the user's favorited cards as a paged vertical list with pull-to-refresh, an
 * empty-favorites panel, a no-network panel and a back-to-top bar. Every load goes through
 * getRefreshData, which asks the view model for page pageNo. The response comes back through the
 * observed LiveData into getCardList, which switches panels and passes non-empty pages to
 * notifyAdapter. Page 1 replaces the adapter while later pages are appended to mListData, and a
 * scroll listener asks for the next page only after a full page arrives. Resume, swipe, and a
 * flushing OrderDetailEvent all reset pageNo to 1 before loading, and isRequest keeps page loads
 * from overlapping.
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

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.CardListAdapter;
import com.zalterix.guoshi.databinding.FavoriteCommonFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.card.CardDetailActivity;
import com.zalterix.guoshi.view.activity.card.CardListActivity;
import com.zalterix.guoshi.viewmodel.MyFavoritesViewModel;

import java.util.List;

/**
 * “我的课卡”页面
 */
public class FavoriteCardFragment extends BaseMvvmFragment<FavoriteCommonFragmentBinding, MyFavoritesViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, CardListAdapter.OnListClickListener {

    private static final String TAG = "FavoriteCardFragment";
    CardListAdapter mAdapter;
    /**
     * True from the moment a request is sent until its response reaches getCardList; the scroll
     * listener checks it so hitting the bottom twice during one load does not skip a page.
     */
    boolean isRequest = false;
    /**
     * One-based page sent to the view model; reset to 1 by each full reload, raised by the scroll
     * listener and lowered again when a later page fails.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    private List<CardListResult.DataBean.ListBean> mCardList;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f)
                .keyboardEnable(false).fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        // The no-network retry button reloads with whatever pageNo currently holds rather than
        // resetting it.
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        binding.recycler.favoriteTv.setOnClickListener(view -> {
            startAnimActivity(new Intent(getActivity(), CardListActivity.class));
        });
        // Hides the bar and scrolls back to the first row; the scroll listener shows the bar again
        // once the list is scrolled deep enough.
        binding.topRl.setOnClickListener(v -> {
            binding.topRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.smoothScrollToPosition(0);
        });
        // Guarded so a repeated initData does not register this fragment on the bus twice;
        // onDestroy unregisters it.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every response to getMyCardInfoList, success or failure, arrives in getCardList on the
        // main thread while this fragment's lifecycle is active.
        viewModel.mCardLiveData.observe(this, this::getCardList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, starting again from the first page.
        pageNo = 1;
        getRefreshData();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getRefreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.OrderDetailEvent event) {
        // Only events flagged flush trigger a reload from the first page; others are ignored.
        if (event.flush) {
            pageNo = 1;
            getRefreshData();
        }
    }

    private void getRefreshData(){
        // Without a host activity there is no context for the network check or the adapter, so
        // nothing happens.
        if (getActivity() == null) {
            return;
        }
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            // Marks a load in flight and shows the spinner; getCardList clears both whatever the
            // outcome.
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getMyCardInfoList(pageNo, pageSize);
        } else {
            // Offline: shows only the no-network panel, whose retry button calls back into this
            // method.
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }

    private void getCardList(ResponseState<CardListResult> responseState){
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (responseState.isSuccess()) {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            CardListResult result = responseState.getData();
            if (result != null ) {
                if (result.data != null) {
                    // The total is posted on every successful response that carries data, even
                    // when this page's list is empty.
                    RxBus.get().post(RxBusEvent.FavoriteEvent.obtain(0,result.data.total));
                }
                // On the first page a null or empty list shows the empty-favorites panel and hides
                // the list; this check uses the list size only, not the total.
                if (result.data != null && result.data.list != null && result.data.list.size() > 0) {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    mCardList = result.data.list;
                    notifyAdapter(result.data.list);
                } else if (pageNo > 1) {
                    binding.recycler.recyclerView.clearOnScrollListeners();
                } else {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageResource(R.mipmap.ranger_no_favorite);
                    binding.recycler.noResultTv.setText("暂无收藏");
                    binding.recycler.favoriteLl.setVisibility(View.VISIBLE);
                    binding.recycler.favoriteTv.setText("去选卡片");
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }
            }
        } else if (responseState.isFailure()) {
            // Undoes the scroll listener's increment so the next scroll to the bottom retries the
            // same page: a failed page 3 sets pageNo back to 2, and the next attempt asks for 3
            // again. A failed first page leaves the panels unchanged.
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }

    /**
     * Rows backing the adapter: the first page's list with each later page appended, so click
     * positions index across all loaded pages.
     */
    private List<CardListResult.DataBean.ListBean> mListData;

    private void notifyAdapter(List<CardListResult.DataBean.ListBean> data) {
        // Page 1 builds a fresh adapter over the new list and drops earlier rows, so a reload from
        // the top never mixes old and new data.
        if (pageNo == 1) {
            mListData = data;
            mAdapter = new CardListAdapter(getActivity(), mListData);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            mAdapter.notifyDataSetChanged();
        } else {
            mListData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        // A page exactly as long as pageSize may have more after it, so a next-page listener is
        // attached. With pageSize 10, a page of 10 rows adds one, while 7 rows clears all
        // listeners and ends paging.
        if (data.size() > 0 &&( data.size() % pageSize == 0 ) ) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The next page is requested only when the list cannot scroll further down
                        // and no load is running.
                        if (!recyclerView.canScrollVertically(1) && !isRequest) {
                            pageNo++;
                            getRefreshData();
                        }
                        // Holds the last fully visible row; the back-to-top bar shows once that
                        // position reaches 10, the eleventh row, and hides otherwise.
                        int firstCompletelyVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        if (firstCompletelyVisiblePosition >= 10 ) {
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
            binding.recycler.recyclerView.clearOnScrollListeners();
        }

    }

    @Override
    public void onButtonClick(View childView, int position) {
        Intent intent = new Intent(getActivity(), CardDetailActivity.class);
        intent.putExtra("card_type", 0);
        // position comes from the adapter backed by mListData, so it can refer to a row from any
        // loaded page.
        intent.putExtra("card_Id", mListData.get(position).id);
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
