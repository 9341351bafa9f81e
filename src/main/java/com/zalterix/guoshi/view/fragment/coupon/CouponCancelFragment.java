/*
 * Shows a paged, pull-to-refresh coupon list, requested with 3 as the first argument, and opens
 * the screen where a tapped coupon can be used. initLazyData, pull-down, the retry button, two bus
 * events and reaching the bottom all load through getRefreshData, which requests page pageNo from
 * the view model. The reply comes back through LiveData to notifyResult, which posts the total
 * with type 3, picks the visible panel and passes records to notifyAdapter. pageNo and isRequest
 * are the state shared across these paths.
 */
package com.zalterix.guoshi.view.fragment.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.CouponCommonListAdapter;
import com.zalterix.guoshi.databinding.CouponCommonFragmentBinding;
import com.zalterix.guoshi.entity.CouponNumber;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.coupon.MyCouponListResult;
import com.zalterix.guoshi.route.PayRouter;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.activity.order.QueryOrderActivity;
import com.zalterix.guoshi.viewmodel.order.CouponCommonViewModel;

import java.util.List;

public class CouponCancelFragment extends BaseLazyMvvmFragment<CouponCommonFragmentBinding, CouponCommonViewModel> implements SwipeRefreshLayout.OnRefreshListener, CouponCommonListAdapter.OnListClickListener {

    private static final String TAG = "CouponCancelFragment";

    /**
     * 列表适配器
     */
    CouponCommonListAdapter mAdapter;

    /**
     * True from sending a request until its reply reaches notifyResult. The load-more listener
     * checks it before asking for the next page.
     */
    boolean isRequest = false;
    /**
     * 页数
     */
    public int pageNo = 1;
    /**
     * 每页数量
     */
    public int pageSize = 10;

    /**
     * Holds every record loaded since the last page-1 reply. Later pages are appended, and click
     * positions index into it.
     */
    private List<MyCouponListResult.DataBean.RecordsBean> mListData;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.coupon_common_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(layoutManager);
        //下拉刷新
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());

        // Registration is skipped when this instance is already on the bus, so it is never
        // subscribed twice.
        if(!RxBus.get().hasRegistered(this)) {
            //注册RxBus
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //在这里添加LiveData的回调
        viewModel.mCouponListResultState.observe(this, state -> notifyResult(state));
    }

    @Override
    protected void initLazyData() {
        getRefreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁RxBus
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.OrderDetailEvent event) {
        //刷新数据
        if (event.flush) {
            // The reload keeps the current pageNo; onRefresh is the only place in this class that
            // sets it back to 1.
            getRefreshData();
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.CouponNumberListEvent event) {
        //刷新数据
        if (event.flush) {
            getRefreshData();
        }
    }

    private void notifyResult(ResponseState<MyCouponListResult> response) {
        // Cleared on every reply, success or failure, so load-more can fire again. A failed reply
        // leaves pageNo as it was and changes no panel.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);

        if (response.isSuccess()) {
            MyCouponListResult result = response.getData();

            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);

            // The total is posted with type 3 whenever data is present, even when this page holds
            // no records.
            if(result != null && result.data != null) {
                //个数
                CouponNumber entity = new CouponNumber();
                entity.number = result.data.total;
                entity.type = 3;
                RxBus.get().post(RxBusEvent.CouponNumberEvent.obtain(entity));

                if (result.data.records != null && result.data.records.size() > 0) {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);

                    notifyAdapter(result.data.records);
                } else {
                    // An empty later page keeps the records already shown. Only an empty first
                    // page shows the no-coupon panel.
                    if (pageNo == 1) {
                        binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                        binding.recycler.resultImg.setImageResource(R.mipmap.coupon_no_data);
                        binding.recycler.noResultTv.setText("暂无可使用的优惠券");
                        binding.recycler.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void notifyAdapter(List<MyCouponListResult.DataBean.RecordsBean> listData) {
        // Page 1 replaces the list and builds a new adapter. Later pages append into the list
        // object the adapter already holds, so notifyDataSetChanged is enough.
        if (pageNo == 1) {
            mListData = listData;
            mAdapter = new CouponCommonListAdapter(getActivity(), mListData);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
        } else {
            mListData.addAll(listData);
        }
        mAdapter.notifyDataSetChanged();

        //本页条数为每页条数的整数倍时 开启加载更多监听
        if (listData.size() > 0 && listData.size() % pageSize == 0) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    //滑动停止
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //已到底部且没有正在进行的请求
                        if (!recyclerView.canScrollVertically(1) && !isRequest) {
                            //页数加1
                            pageNo = pageNo + 1;
                            //刷新
                            getRefreshData();
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else {
            //清除加载更多监听
            binding.recycler.recyclerView.clearOnScrollListeners();
        }
    }

    @Override
    public void onButtonClick(View view, int position) {
        // The coupon opens a screen only when DateUtil.compare2 returns true for its start time
        // against the current time. Otherwise a toast is shown.
        boolean b = DateUtil.compare2(mListData.get(position).startTime, DateUtil.getCurrentYearMonthMinuteSecond());
        if(b) {
            Intent intent = new Intent();
            // Scope 1 goes to MainActivity and posts CourseModelFromCouponEvent. Otherwise
            // purchaseStatus 0 opens QueryOrderActivity with a PayRouter built from the coupon,
            // and any other value opens ContentDetailActivity for targetId.
            if(mListData.get(position).couponScope == 1) {
                intent.setClass(getActivity(), MainActivity.class);
                RxBus.get().post(RxBusEvent.CourseModelFromCouponEvent.obtain(true));
            } else {
                if(mListData.get(position).purchaseStatus != null) {
                    if(mListData.get(position).purchaseStatus == 0) {
                        intent.setClass(getActivity(), QueryOrderActivity.class);
                        intent.putExtra("pay_router_detail", new PayRouter().setResultContentFromCoupon(mListData.get(position)));
                    } else {
                        intent.setClass(getActivity(), ContentDetailActivity.class);
                        intent.putExtra("content_pid", mListData.get(position).targetId);
                    }
                }
            }
            startAnimActivity(intent);
        } else {
            Toast.makeText(getActivity(), "该优惠劵未到使用时间", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down restarts at page 1, so notifyAdapter replaces the list instead of appending.
        pageNo = 1;
        //下拉刷新
        getRefreshData();
    }

    /**
     * 获取数据
     */
    private void getRefreshData() {
        // Returns with no view change once the fragment has no activity, since the network check
        // needs one.
        if (getActivity() == null) {
            return;
        }
        //判断网络
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // Passes 3 as the first argument; pageSize and pageNo choose which slice of records
            // comes back.
            viewModel.getUserCouponNew(3,  pageSize, pageNo);
        } else {
            // Without network, the list is hidden and the no-network panel is shown. isRequest is
            // untouched, and no reply follows.
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }
}
