/*
 * Shows a paged, pull-to-refresh list of orders fetched from the view model with 1 as the first
 * argument, and lets each row open its details, start payment, reorder or be cancelled.
 * getRefreshData requests page pageNo, and the answer comes back through the mOrderState observer
 * into notifyResult. That handler passes successful data to setResultInfo and notifyAdapter, and
 * steps pageNo back only when the response itself failed. The scroll listener undoes its own page
 * bump when no request was sent. Only the list state is observed here, so a cancel started from
 * this list does not trigger a reload through a cancel observer.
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
 * 已完成订单
 */
public class OrderCompleteFragment extends BaseLazyMvvmFragment<OrderCommonFragmentBinding, OrderCommonListViewModel> implements OrderCommonListAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener{

    private final static String TAG = "OrderCompleteFragment";
    /**
     * Set true when getRefreshData sends a request and false when notifyResult gets the answer;
     * the scroll listener also reads it right after requesting, to learn whether a request went
     * out.
     */
    boolean isRequest = false;
    OrderCommonListAdapter mAdapter;
    /**
     * Rows behind the adapter and the click handlers: page 1 replaces it with the returned list,
     * and later pages append to it.
     */
    private List<OrderListResult.Data.Records> mListData;
    /**
     * 1-based page to request; it is bumped by the scroll listener, reset by onRefresh and by
     * detail events, and stepped back on failure.
     */
    public int pageNo = 1;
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
        // The retry button reloads the current pageNo rather than resetting to page 1.
        binding.recycler.refreshBt.setOnClickListener(view -> getRefreshData());
        // The guard avoids a second registration if initData runs again; onDestroy unregisters.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only list results are observed; cancel responses are not handled in this fragment.
        viewModel.mOrderState.observe(this, orderListResultResponseState -> {
            notifyResult(orderListResultResponseState);
        });
    }
    @Subscribe
    public void onEventMainThread(RxBusEvent.OrderDetailEvent orderDetailEvent){
        // A flush from the order detail screen reloads the list from page 1.
        if(orderDetailEvent.flush){
            pageNo = 1;
            getRefreshData();
        }
    }
    @Subscribe
    public void onEventMainThread(RxBusEvent.PayOrderFlushEvent payOrderFlushEvent){
        // Unlike the detail event, this reloads the current pageNo without resetting it to 1.
        if(payOrderFlushEvent.flush){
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

    private void notifyResult(ResponseState<OrderListResult> orderListResultResponseState){
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if(orderListResultResponseState.isSuccess()){
            OrderListResult orderListResult = orderListResultResponseState.getData();
            if(orderListResult != null){
                // Code 1 shows the data and 20002 opens the login screen; other codes change
                // nothing and keep pageNo.
                switch (orderListResult.code){
                    case 1:
                        setResultInfo(orderListResult);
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
        }else if(pageNo > 1){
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
            // total is a string; Integer.parseInt throws NumberFormatException if it is null or
            // not numeric.
            orderNumber.number = Integer.parseInt(orderListResult.data.total);
            orderNumber.type = 2;
            // The count is posted with 2 as both the event key and the OrderNumber type, even when
            // the page has no records.
            RxBus.get().post(RxBusEvent.OrderNumberEvent.obtain(2, orderNumber));
        }
        if(orderListResult != null && orderListResult.data != null && orderListResult.data.records != null && orderListResult.data.records.size() > 0){
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.setVisibility(View.VISIBLE);
            notifyAdapter(orderListResult.data.records);
        }else {
            // An empty later page leaves the rows as they are; only an empty first page shows the
            // no-data view.
            if(pageNo == 1){
                binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                binding.recycler.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void notifyAdapter(List<OrderListResult.Data.Records> records){
        // Page 1 builds a new adapter over the returned list; later pages append to mListData and
        // notify the existing adapter.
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
                                // getRefreshData sets isRequest only when it actually sends a
                                // request. For example, at page 2 with no network, pageNo becomes
                                // 3, the no-network view appears, isRequest stays false, and
                                // pageNo goes back to 2.
                                if(!isRequest){
                                    pageNo = pageNo - 1;
                                }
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
                //再次购买
                setIntent(position, 2);
                break;
            case R.id.continue_tv:
                // The continue button opens the payment activity with order id and price (flag 1);
                // the repay button above opens QueryOrderActivity (flag 2).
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
        cancelPayReasonDialog.setOnListClickListener(reason -> {
            if(cancelPayReasonDialog != null){
                cancelPayReasonDialog.dismiss();
            }
            // The row is looked up in mListData when a reason is chosen, not when the dialog
            // opens.
            viewModel.cancelOrder(mListData.get(position).orderId,mListData.get(position).targetId,reason);
        });
        cancelPayReasonDialog.show();
    }

    @Override
    public void onRefresh() {
        // Refreshing always restarts at page 1, so notifyAdapter replaces the list instead of
        // appending.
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
            viewModel.getMyOrderList(1, pageNo, pageSize);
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
