/*
 * Shows a paged, pull-to-refresh list of orders fetched from the view model with 2 as the first
 * argument, and lets each row open its details, start payment, reorder or be cancelled.
 * getRefreshData requests page pageNo, and the answer comes back through the mOrderState observer
 * into notifyResult. On success, notifyResult passes the data to setResultInfo and notifyAdapter;
 * when a later page does not load, it steps pageNo back. pageNo, isRequest and mListData are
 * shared by the request path, the result handler and the scroll listener. RxBus flush events and
 * every cancel response reload the list from page 1.
 */
package com.zalterix.guoshi.view.fragment.order;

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

/**
 * 已取消订单
 */
public class OrderCancelFragment extends BaseLazyMvvmFragment<OrderCommonFragmentBinding, OrderCommonListViewModel> implements OrderCommonListAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener{
    private final static String TAG = "OrderCancelFragment";
    /**
     * Set true when getRefreshData sends a request and false when notifyResult gets the answer;
     * the scroll listener checks it so it does not ask for another page while one is pending.
     */
    boolean isRequest = false;
    OrderCommonListAdapter mAdapter;
    /**
     * Rows behind the adapter and the click handlers: page 1 replaces it with the returned list,
     * later pages append to it, and clicks index it by adapter position.
     */
    private List<OrderListResult.Data.Records> mListData;
    /**
     * 1-based page to request; it is bumped by the scroll listener, reset by onRefresh and stepped
     * back by notifyResult.
     */
    public int pageNo = 1;
    /**
     * Sent as the page size and also used to decide whether another page may follow.
     */
    public int pageSize = 10;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.order_common_fragment;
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
                .navigationBarColor(R.color.ranger_color_black).init();
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        // The retry button on the empty and no-network views reloads the current pageNo rather
        // than resetting to page 1.
        binding.recycler.refreshBt.setOnClickListener(view -> getRefreshData());
        // The guard avoids registering twice if initData runs again while this instance is still
        // registered; onDestroy removes the registration.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    protected void initLazyData() {
        // The first load uses the initial pageNo of 1.
        getRefreshData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mOrderState.observe(this, orderListResultResponseState -> {
            notifyResult(orderListResultResponseState);
        });
        // Success or failure, any cancel response leads to a reload from page 1 through
        // cancleResult.
        viewModel.mCancelOrderState.observe(this, commonResultResponseState -> {
            cancleResult(commonResultResponseState);
        });
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.OrderDetailEvent orderDetailEvent){
        // Only events whose flush flag is true reload the list, and they start again from page 1.
        if(orderDetailEvent.flush){
            onRefresh();
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.PayOrderFlushEvent payOrderFlushEvent){
        if(payOrderFlushEvent.flush){
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void cancleResult(ResponseState<CommonResult> commonResultResponseState){
        //取消订单后刷新列表
        onRefresh();
    }

    private void notifyResult(ResponseState<OrderListResult> orderListResultResponseState){
        // The busy flag and spinner are cleared before the result is checked, so even a failed
        // answer lets the next request go out.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        boolean loaded = false;
        if(orderListResultResponseState.isSuccess()){
            OrderListResult orderListResult = orderListResultResponseState.getData();
            if(orderListResult != null){
                // Code 1 shows the data, 20002 opens the login screen, and any other code changes
                // nothing on screen.
                switch (orderListResult.code){
                    case 1:
                        setResultInfo(orderListResult);
                        loaded = true;
                        break;
                    case 20002:
                        //跳转登陆
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), LoginActivity.class);
                        startAnimActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        }
        // Every answer that was not shown rolls the page back: failure, null data, or a code other
        // than 1. For example, if scrolling asked for page 3 and it fails, pageNo returns to 2, so
        // the next scroll asks for page 3 again. Page 1 is never stepped back.
        if(!loaded && pageNo > 1){
            pageNo = pageNo - 1;
        }
    }

    private void setResultInfo(OrderListResult orderListResult){
        //不论有没有结果都需要设置请求结果外层布局的可见性
        binding.recycler.commonFrame.setVisibility(View.VISIBLE);
        binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
        binding.recycler.noResultRl.setVisibility(View.GONE);
        binding.recycler.noNetworkRl.setVisibility(View.GONE);
        //不管有没有数据都需要将数量回传
        if(orderListResult != null && orderListResult.data != null && orderListResult.data.records != null){
            OrderNumber orderNumber = new OrderNumber();
            orderNumber.number = Integer.parseInt(orderListResult.data.total);
            orderNumber.type = 3;
            // The count is posted with 3 as both the event key and the OrderNumber type, even when
            // the page has no records.
            RxBus.get().post(RxBusEvent.OrderNumberEvent.obtain(3,orderNumber));
        }
        if(orderListResult != null && orderListResult.data != null && orderListResult.data.records != null && orderListResult.data.records.size() > 0){
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.setVisibility(View.VISIBLE);
            notifyAdapter(orderListResult.data.records);
        }else {
            // An empty later page leaves the existing rows as they are; only an empty first page
            // shows the no-data view.
            if(pageNo == 1){
                binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                binding.recycler.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void notifyAdapter(List<OrderListResult.Data.Records> records){
        // Page 1 builds a new adapter over the returned list; later pages add to mListData and
        // then notify the existing adapter.
        if(pageNo == 1){
            mListData = records;
            mAdapter = new OrderCommonListAdapter(getActivity(),records);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
        }else {
            mListData.addAll(records);
        }
        mAdapter.notifyDataSetChanged();
        //监听滚动事件，实现滚动自动加载更多
        if(records.size() > 0 && (records.size() % pageSize) == 0){
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if(newState == RecyclerView.SCROLL_STATE_IDLE){
                        // canScrollVertically(1) is false once the list is at its bottom edge.
                        if(!recyclerView.canScrollVertically(1)){
                            if(!isRequest){
                                //执行滑到底部操作
                                pageNo = pageNo + 1;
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
        }else {
            //无更多数据则清除监听
            binding.recycler.recyclerView.clearOnScrollListeners();
        }
    }

    @Override
    public void onButtonClick(View view, int position) {
        switch (view.getId()){
            case R.id.repay_tv:
                // The repay button opens QueryOrderActivity (flag 2); the continue button opens
                // the payment activity with order id and price (flag 1).
                setIntent(position, 2);
                break;
            case R.id.continue_tv:
                setIntent(position, 1);
                break;
            case R.id.cancel_action_tv:
                setCancelDialog(position);
                break;
            case R.id.container:
                //这里没有继续下一层，是进入订单详情
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrderDetailActivity.class);
                intent.putExtra("order_id",mListData.get(position).orderId);
                startAnimActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Both flags attach the same route detail built from the row at position; callers pass only 1
     * or 2.
     */
    private void setIntent(int position, int flag){
        Intent intent = new Intent();
        PayRouter router = new PayRouter();
        switch (flag){
            case 1:
                intent.putExtra("orderId",mListData.get(position).orderId);
                intent.putExtra("price",mListData.get(position).payAmount);
                intent.setClass(getActivity(), WXPayEntryActivity.class);
                break;
            case 2:
                intent.setClass(getActivity(), QueryOrderActivity.class);
                break;
            default:
                break;
        }
        intent.putExtra("pay_router_detail",router.setResultFromOrderList(mListData.get(position)));
        startAnimActivity(intent);
    }

    /**
     * 取消订单
     */
    private void setCancelDialog(int position){
        CancelPayReasonDialog cancelPayReasonDialog = new CancelPayReasonDialog(getActivity());
        // The order is captured when the dialog opens, so a list reload does not change it.
        OrderListResult.Data.Records record = mListData.get(position);
        cancelPayReasonDialog.setOnListClickListener(reason -> {
            // The dialog closes before the cancel request goes out; its answer reaches
            // cancleResult through mCancelOrderState.
            if(cancelPayReasonDialog != null){
                cancelPayReasonDialog.dismiss();
            }
            viewModel.cancelOrder(record.orderId,record.targetId,reason);
        });
        cancelPayReasonDialog.show();
    }

    @Override
    public void onRefresh() {
        // A manual or event-driven refresh always starts from the first page, and notifyAdapter
        // then replaces the list.
        pageNo = 1;
        getRefreshData();
    }

    private void getRefreshData(){
        // Returns without touching views when the fragment has no activity.
        if(getActivity() == null){
            return;
        }
        // With a network, the busy flag and spinner are set and the current pageNo is requested;
        // without one, the no-network view replaces the list and isRequest stays unchanged.
        if(RangerUtils.isNetworkAvailable(getActivity())){
            isRequest = true;
            //如果网络可用，则将所有的请求状态布局设置为不可见，并将刷新的数据重新调用
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getMyOrderList(2, pageNo, pageSize);
        }else {
            //如果网络不可用，则显示访问无网络界面
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }
}
