/*
 * Shows the user's orders that are waiting for payment as a paged list with pull-to-refresh, a
 * retry button and scroll-to-bottom loading. Each load goes through getRefreshData, which calls
 * the view model; the result comes back through mOrderState to notifyResult, then setResultInfo
 * and notifyAdapter. pageNo and isRequest are shared by the refresh paths, the scroll listener and
 * the result handler. Row taps open the order detail, payment or query screens, or a cancel
 * dialog. RxBus events from other screens and cancel results reload the list from page 1.
 */
package com.zalterix.guoshi.view.fragment.order;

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

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.OrderCommonListAdapter;
import com.zalterix.guoshi.databinding.OrderCommonFragmentBinding;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.OrderNumber;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.route.PayRouter;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.activity.order.OrderDetailActivity;
import com.zalterix.guoshi.view.activity.order.QueryOrderActivity;
import com.zalterix.guoshi.view.widget.CancelPayReasonDialog;
import com.zalterix.guoshi.viewmodel.order.OrderCommonListViewModel;
import com.zalterix.guoshi.wxapi.WXPayEntryActivity;

import java.util.List;

public class OrderWaitPayFragment extends BaseLazyMvvmFragment<OrderCommonFragmentBinding, OrderCommonListViewModel> implements OrderCommonListAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener {
    private final static String TAG = "OrderWaitPayFragment";
    OrderCommonListAdapter mAdapter;
    private List<OrderListResult.Data.Records> mListData;
    /**
     * True from the moment a request is sent until its result arrives, so the scroll listener
     * cannot start a second load while one is running.
     */
    boolean isRequest = false;
    /**
     * Page numbers start at 1. Refresh, the RxBus events and cancel results set it back to 1, and
     * the scroll listener moves it forward.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).fitsSystemWindows(false).navigationBarColor(R.color.ranger_color_black).init();
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener((view)-> getRefreshData());
        // initData may run more than once for the same instance, so the registration is checked
        // first; onDestroy removes it.
        if (!RxBus.get().hasRegistered(this)){
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新数据的状态
        viewModel.mOrderState.observe(this, listResult-> notifyResult(listResult));
        // Any cancel result, success or not, reloads the list from the first page.
        viewModel.mCancelOrderState.observe(this, commonResult-> cancleResult(commonResult));
    }

    private void cancleResult(ResponseState<CommonResult> commonResult) {
        pageNo = 1;
        getRefreshData();
    }

    /**
     * Only events with flush set cause a reload; events without it are ignored.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.OrderDetailEvent event) {
        if (event.flush){
            pageNo = 1;
            getRefreshData();
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.PayOrderFlushEvent event) {
        if (event.flush){
            pageNo = 1;
            getRefreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    protected void initLazyData() {
        getRefreshData();
    }

    private void notifyResult(ResponseState<OrderListResult> listResult) {
        // Both flags are cleared before the outcome is checked, so failed or unexpected responses
        // also stop the spinner and allow load-more again.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (listResult.isSuccess()){
                OrderListResult bean = listResult.getData();
                if (bean != null)
                    switch (bean.code){
                        case 1:
                            setResultInfo(bean);
                            break;
                        case 20002: //跳转登录页
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), LoginActivity.class);
                            startAnimActivity(intent);
                            break;
                    }
        }
    }

    private void setResultInfo(OrderListResult bean) {
        binding.recycler.commonFrame.setVisibility(View.VISIBLE);
        binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
        binding.recycler.noResultRl.setVisibility(View.GONE);
        binding.recycler.noNetworkRl.setVisibility(View.GONE);
        if (bean != null && bean.data != null && bean.data.records != null){
            OrderNumber number = new OrderNumber();
            // total is parsed with Integer.parseInt, so it must be a decimal integer string. The
            // count is posted as OrderNumberEvent with index 1 and type 1 for whoever shows order
            // counts.
            number.number = Integer.parseInt(bean.data.total);
            number.type = 1;
            RxBus.get().post(RxBusEvent.OrderNumberEvent.obtain(1, number));
        }
        if (bean != null && bean.data != null && bean.data.records != null && bean.data.records.size() > 0){//请求有数据情况
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.setVisibility(View.VISIBLE);
            notifyAdapter(bean.data.records);
        } else {
            // An empty page after the first keeps the rows already shown. Only an empty first page
            // switches to the no-data view.
            if (pageNo == 1) {
                binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                binding.recycler.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void notifyAdapter(List<OrderListResult.Data.Records> data) {
        // Page 1 replaces the list and builds a new adapter. Later pages are appended to
        // mListData, which also resolves row positions in onButtonClick and setIntent.
        if (pageNo == 1){
            mListData = data;
            mAdapter = new OrderCommonListAdapter(getActivity(), data);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
        } else
            mListData.addAll(data);
        mAdapter.notifyDataSetChanged();

        // 加载更多逻辑
        if (data.size() > 0 && data.size() % pageSize == 0) {
            binding.recycler.recyclerView.clearOnScrollListeners();
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // RecyclerView的滑动状态改变时会调用
                    // 当滑动停止，且不能再向下滑动，且没有请求数据在路上
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && !recyclerView.canScrollVertically(1) && !isRequest) {
                        // pageNo is advanced before the request, so the result handler treats the
                        // response as an appended page.
                        ++pageNo;
                        getRefreshData();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // 滑动过程中调用
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else
            binding.recycler.recyclerView.clearOnScrollListeners();
    }

    @Override
    public void onButtonClick(View view, int position) {
        // position indexes mListData, which holds the rows passed to the adapter.
        switch (view.getId()){
            case R.id.container:
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrderDetailActivity.class);
                intent.putExtra("order_id", mListData.get(position).orderId);
                startAnimActivity(intent);
                break;
            case R.id.continue_tv:
                setIntent(position, 1);
                break;
            case R.id.cancel_action_tv:
                setCancelDialog(position);
                break;
            case R.id.repay_tv:
                setIntent(position, 2);
                break;
        }
    }

    private void setIntent(int position, int diff) {
        Intent intent = new Intent();
        PayRouter router = new PayRouter();
        // Mode 1 continues payment in WXPayEntryActivity with the order id and payAmount. Mode 2
        // opens QueryOrderActivity. Both carry the row converted by PayRouter under
        // pay_router_detail.
        if (diff == 1){
            intent.putExtra("orderId", mListData.get(position).orderId);
            intent.putExtra("price", mListData.get(position).payAmount);
            intent.setClass(getActivity(), WXPayEntryActivity.class);
        } else if (diff == 2){
            intent.setClass(getActivity(), QueryOrderActivity.class);
        }
        intent.putExtra("pay_router_detail", router.setResultFromOrderList(mListData.get(position)));
        startAnimActivity(intent);
    }

    private void setCancelDialog(int position) {
        CancelPayReasonDialog dialog = new CancelPayReasonDialog(getActivity());
        OrderListResult.Data.Records record = mListData.get(position);
        dialog.setOnListClickListener((reason)->{
            if (null != dialog){
                dialog.dismiss();
            }
            // The order is taken from mListData when the dialog opened, so a refresh in between
            // does not change which order is cancelled.
            viewModel.cancelOrder(record.orderId, record.targetId, reason);
        });
        dialog.show();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getRefreshData();
    }

    private void getRefreshData() {
        if (getActivity() == null) //fragment没有加载到activity上，不执行网络请求
            return;
        // With no network the list area is swapped for the no-network panel; refreshBt calls this
        // method again to retry.
        if (RangerUtils.isNetworkAvailable(getActivity())) {//网络可用时
            // The flag is set before the call so that a scroll stop during the request does not
            // start another page.
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getMyOrderList(0, pageNo, pageSize);
        } else{  //网络不可用
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.order_common_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
