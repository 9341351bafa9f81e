/*
 * Shows a screen of cards that can be filtered by card type, with a horizontal strip of types
 * above a vertical, pageable list of cards. initData sets up both lists and asks the view model
 * for the types. When the types arrive, the first type is selected once and page 1 of its cards is
 * requested. Card results fill or extend the list, and scrolling to the bottom asks for the next
 * page. pageNo, mTypeId and isRequest are shared by the type taps, pull-to-refresh, the retry
 * button and the scroll listener. onResume reads the last viewed card from a cache to offer a
 * "continue" bar. Collapsing the app bar changes the toolbar's alpha and the status bar colour.
 */
package com.zalterix.guoshi.view.activity.card;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.BottomTypeListAdapter;
import com.zalterix.guoshi.adapter.CardListAdapter;
import com.zalterix.guoshi.database.LastCardDateBase;
import com.zalterix.guoshi.databinding.CardListActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.entity.card.CardTypeResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.card.CardListViewModel;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Implements the swipe-refresh callback for pull-to-refresh and the list click callback, so
 * tapping a card opens its detail screen.
 */
public class CardListActivity extends BaseMvvmActivity<CardListActivityBinding, CardListViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, CardListAdapter.OnListClickListener {
    private static final String TAG = CardListActivity.class.getSimpleName();
    CardListAdapter mAdapter;
    /**
     * One-based page index. It is incremented before a load-more request and decremented again if
     * that request fails, so a retry asks for the same page.
     */
    public int pageNo = 1;
    /**
     * Also decides whether more pages may exist: a page whose size is an exact multiple of this
     * value keeps the load-more listener attached.
     */
    public int pageSize = 10;
    /**
     * True while a card list request is pending. The scroll listener checks it so it does not
     * request the next page twice, and both observers clear it.
     */
    private boolean isRequest;
    private List<CardTypeResult.DataBean> mCardTypeList;
    private List<CardListResult.DataBean.ListBean> mCardList;
    /**
     * Id of the selected type, sent with every list request and passed to the detail screen.
     */
    private int mTypeId;
    /**
     * Filled from the last-card cache in onResume and read by the continue button.
     */
    private int mLocalTypeId, mLocalCardId;
    /**
     * Accumulated list the adapter shows: replaced on page 1 and appended to on later pages.
     */
    private List<CardListResult.DataBean.ListBean> mListData;
    /**
     * Makes the automatic selection of the first type happen only on the first type delivery.
     */
    private boolean isFirst = true;

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.card_list_activity;
    }

    @Override
    public void initData() {
        super.initData();
        binding.detailToolbar.setNavigationIcon(R.mipmap.yxt_white_back);
        binding.detailToolbar.setNavigationOnClickListener(v -> finish());
        setStatus();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(CardListActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        // Retry button reloads with the current pageNo and mTypeId.
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(CardListActivity.this);
        mLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.typeRecyclerView.setLayoutManager(mLayoutManager1);
        // No card request is made here; the first one starts from notifyTypeAdapter once the types
        // arrive.
        viewModel.getCardType();
        setClickListener();
    }

    private void setStatus() {
        int statusBarHeight = getStatusBarHeight();
        if (Build.VERSION.SDK_INT >= 19) {
            openAndroidLStyle();
            // Pads the toolbar by the status bar height so its contents sit below the status bar,
            // which the window draws over.
            binding.detailToolbar.setPadding(0, statusBarHeight, 0, 0);
            binding.detailToolbar.getLayoutParams().height = statusBarHeight ;
        }
        // Pixel thresholds for the collapse effect: 46dp for the toolbar and 218dp for the header.
        int toolbarHeight = RangerUtils.dip2px(this, 46f);
        int heightToNavigation = RangerUtils.dip2px(this, 218f);
        // The toolbar starts fully transparent over the header image.
        binding.detailToolbar.getBackground().setAlpha(0);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            int current = Math.abs(offset);
            // offset is zero or negative as the bar collapses. At density 1, offset -172 gives 218
            // - 172 = 46 <= 46, so the background image is hidden.
            if (heightToNavigation + offset <= toolbarHeight) {
                binding.bgImage.setVisibility(View.GONE);
            } else {
                binding.bgImage.setVisibility(View.VISIBLE);
            }
            // While collapsed by less than one toolbar height, alpha grows linearly. At density 2,
            // toolbarHeight is 92px, and offset -46 gives alpha 255 * 46 / 92 = 127. Multiplying
            // before dividing keeps integer precision.
            if (offset > -toolbarHeight) {
                binding.detailToolbar.getLayoutParams().height = statusBarHeight + RangerUtils.dip2px(this, 46f) ;
                binding.detailToolbar.getBackground().setAlpha((255 * current / toolbarHeight));
                if (Build.VERSION.SDK_INT >= 21) {
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            } else {
                // Past the toolbar height, the navigation bar and status bar turn black and the
                // toolbar becomes opaque.
                ImmersionBar.with(this).navigationBarColor(R.color.ranger_color_black).init();
                if (Build.VERSION.SDK_INT >= 21) {
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.ranger_color_black));
                }
                binding.detailToolbar.getLayoutParams().height = statusBarHeight  ;
                binding.detailToolbar.getBackground().setAlpha(255);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCardTypeLiveData.observe(this, iCardTypeObserver);
        viewModel.mCardLiveData.observe(this, iCardObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every return to this screen, so the continue bar follows the latest cached
        // card.
        LastCardDateBase lastCache = viewModel.getLastCardCache(this);
        if (lastCache != null) {
            binding.recentBottomRl.setVisibility(View.VISIBLE);
            mLocalTypeId = lastCache.getTypeId();
            mLocalCardId = lastCache.getCardId();
        } else {
            binding.recentBottomRl.setVisibility(View.GONE);
        }
    }

    private void setClickListener() {
        binding.leftRl.setOnClickListener(v -> finishAnimActivity());
        binding.topRl.setOnClickListener(v -> {
            // The back-to-top button hides itself and scrolls the list to the first item.
            binding.topRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.smoothScrollToPosition(0);
        });
        // Hides the continue bar only until the next onResume re-checks the cache.
        binding.closeLl.setOnClickListener(v -> binding.recentBottomRl.setVisibility(View.GONE));
        binding.continueTv.setOnClickListener(v -> {
            Intent mine = new Intent(this, CardDetailActivity.class);
            mine.putExtra("card_type", mLocalTypeId);
            mine.putExtra("card_Id", mLocalCardId);
            startAnimActivity(mine);
        });
    }

    /**
     * On API 21 and above, the layout extends under a transparent status bar; on API 19–20, only
     * the translucent status flag is set.
     */
    public void openAndroidLStyle() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Looks up the status_bar_height resource id through reflection on the internal dimen class
     * and converts it to pixels. Any exception leaves the result at 0, so the toolbar gets no
     * extra padding.
     */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c   = Class.forName("com.android.internal.R$dimen");
            Object   obj = c.newInstance();
            Field    field;
            int      x;
            field = c.getField("status_bar_height");
            // The field holds an int resource id, read through toString and parsed.
            x = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    Observer<ResponseState<CardListResult>> iCardObserver = this::getCardList;

    private void getCardList(ResponseState<CardListResult> loginResultResponseState) {
        // Clears the pending flag and stops the spinner before branching, so both success and
        // failure unblock paging.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (loginResultResponseState.isSuccess()) {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            CardListResult loginResult = loginResultResponseState.getData();
            if (loginResult != null) {
                // A non-empty page goes to notifyAdapter. A missing or empty list shows the
                // no-data image and hides the list.
                if (loginResult.data != null && loginResult.data.list != null && loginResult.data.list.size() > 0) {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    mCardList = loginResult.data.list;
                    notifyAdapter(loginResult.data.list);
                } else {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageResource(R.mipmap.ranger_no_data);
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }
            }
        } else {
            loginResultResponseState.isFailure();
            // A failed load-more only rolls pageNo back. A failed first page replaces the list
            // area with the no-network view.
            if (pageNo > 1) {
                pageNo--;
            } else {
                binding.recycler.commonFrame.setVisibility(View.VISIBLE);
                binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
                binding.recycler.noResultRl.setVisibility(View.GONE);
                binding.recycler.noSearchResultRl.setVisibility(View.GONE);
                binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
            }
        }
    }

    Observer<ResponseState<CardTypeResult>> iCardTypeObserver = this::getCardTypeList;

    private void getCardTypeList(ResponseState<CardTypeResult> loginResultResponseState) {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        // Only a successful, non-empty type list builds the strip; other results leave it
        // unchanged.
        if (loginResultResponseState.isSuccess()) {
            CardTypeResult loginResult = loginResultResponseState.getData();
            if (loginResult != null) {
                if (loginResult.data != null && loginResult.data.size() > 0) {
                    mCardTypeList = loginResult.data;
                    notifyTypeAdapter(loginResult.data);
                }
            }
        }
    }

    private void notifyTypeAdapter(List<CardTypeResult.DataBean> objects) {
        // A new adapter is built for each type delivery.
        BottomTypeListAdapter mTypeAdaper = new BottomTypeListAdapter(CardListActivity.this, objects);
        binding.typeRecyclerView.setAdapter(mTypeAdaper);
        mTypeAdaper.setOnListClickListener((v, position) -> {
            // Tapping a type resets to page 1, so the response replaces the list instead of
            // appending to it. It also highlights the tapped type.
            pageNo = 1;
            isRequest = true;
            mTypeAdaper.updateData(position);
            mTypeId = objects.get(position).id;
            viewModel.getCardInfoList(mTypeId, null, pageNo, pageSize);
        });
        // objects is non-empty here because the caller checked its size.
        if (isFirst) {
            isFirst = false;
            mTypeAdaper.updateData(0);
            mTypeId = objects.get(0).id;
            viewModel.getCardInfoList(mTypeId, null, pageNo, pageSize);
        }
        mTypeAdaper.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        //被迫刷新
        pageNo = 1;
        getRefreshData();
    }

    //有网络时请求当前页数据，否则显示无网络页面
    private void getRefreshData() {
        // Requests the current page when the network is available; otherwise shows the no-network
        // view. The spinner keeps running until an observer receives the response.
        if (RangerUtils.isNetworkAvailable(CardListActivity.this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getCardInfoList(mTypeId, null, pageNo, pageSize);
        } else {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the field, so the size check below tests only the page just received.
     */
    private void notifyAdapter(List<CardListResult.DataBean.ListBean> mListData) {
        if (pageNo == 1) {
            this.mListData = mListData;
            // Page 1 builds a new adapter over the received list. Later pages are added to
            // mListData, and the adapter is told to redraw.
            mAdapter = new CardListAdapter(CardListActivity.this, mListData);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            mAdapter.notifyDataSetChanged();
        } else {
            this.mListData.addAll(mListData);
            mAdapter.notifyDataSetChanged();
        }
        // With pageSize 10, a page of 10 items keeps the load-more listener attached, while a page
        // of 7 removes it.
        if (mListData.size() > 0 && mListData.size() % pageSize == 0) {//说明有更多
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(1) is false once the list cannot scroll further
                        // down.
                        if (!recyclerView.canScrollVertically(1)) {
                            if (!isRequest) {
                                pageNo++;
                                //在这里面要再次判断是否有网络
                                getRefreshData();
                            }
                        }
                        int pos = ((LinearLayoutManager) recyclerView.getLayoutManager())
                                .findLastCompletelyVisibleItemPosition();
                        // Shows the back-to-top button once the last fully visible position is 10
                        // or more, i.e. past the first ten items.
                        if (pos >= 10) {
                            binding.topRl.setVisibility(View.VISIBLE);
                        } else {
                            binding.topRl.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else {
            // Removing the listeners also stops the back-to-top button from updating on scroll.
            binding.recycler.recyclerView.clearOnScrollListeners();
        }
    }

    @Override
    public void onButtonClick(View v, int position) {
        // Opens the detail screen with the current type and the tapped position.
        Intent mine = new Intent(this, CardDetailActivity.class);
        mine.putExtra("card_type", mTypeId);
        mine.putExtra("card_position", position);
        startAnimActivity(mine);
    }
}
