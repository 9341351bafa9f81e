/*
 * Lists all of the user's orders with pull-to-refresh and page-by-page loading. Requests start in
 * getRefreshData, triggered by the lazy first load, a refresh, RxBus flush events or scrolling to
 * the bottom. Results return through the view model to notifyResult, which fills or extends the
 * list behind the adapter. pageNo and isRequest are shared state: refresh resets pageNo to 1,
 * scrolling increments it, and isRequest blocks a second scroll-triggered load while one is
 * pending. Row buttons open order detail, payment, order query or a cancel dialog, and a finished
 * cancel reloads the first page.
 */
package com.zalterix.guoshi.view.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * 全部订单列表
 */
public class OrderAllFragment extends BaseLazyMvvmFragment<OrderCommonFragmentBinding, OrderCommonListViewModel> implements OrderCommonListAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "OrderAllFragment";


    /**
     * Rebuilt each time page 1 arrives; later pages only notify it.
     */
    OrderCommonListAdapter mAdapter;
    /**
     * Set when a list request starts and cleared when its result arrives, so the scroll listener
     * does not start another page load meanwhile.
     */
    boolean isRequest = false;

    /**
     * Holds the first page's list object; later pages are appended to it, and click positions
     * index into it.
     */
    private List<OrderListResult.Data.Records> mListData;

    //接口所需参数
    public int pageNo = 1;
    /**
     * Also decides whether more pages may exist; see the page-size check in notifyAdapter.
     */
    public int pageSize = 10;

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
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.order_common_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(linearLayoutManager);

        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(lsn->{
            onRefresh();
        });

        if(!RxBus.get().hasRegistered(this)){
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mOrderState.observe(this, this::notifyResult);
        viewModel.mCancelOrderState.observe(this, this::cancelResult);
    }

    /**
     * Reloads whether or not the cancel succeeded, since res is not checked.
     */
    private void cancelResult(ResponseState<CommonResult> res){

        //取消订单后刷新列表
        onRefresh();
    }

    @Override
    protected void initLazyData() {

        getRefreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.OrderDetailEvent event) {
        if(event.flush){
            onRefresh();
        }
    }


    @Subscribe
    public void onEventMainThread(RxBusEvent.PayOrderFlushEvent event){
        if(event.flush){
            onRefresh();
        }
    }

    private void notifyResult(ResponseState<OrderListResult> res) {
        // Cleared before the success check, so a failed request still stops the spinner and
        // re-enables scroll paging.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (res.isSuccess()) {
            OrderListResult result = res.getData();

            if (result != null) {
                switch (result.code) {
                    case 1:
                        setResultInfo(result);
                        break;
                    // Code 20002 opens the login screen instead of showing orders.
                    case 20002:
                        Intent intent=new Intent();
                        intent.setClass(getActivity(), LoginActivity.class);

                        startAnimActivity(intent);
                        break;
                    // Any other code leaves the shown list as it is.
                    default:
                        break;
                }
            }
        }
    }

    private void setResultInfo(OrderListResult result) {
        binding.recycler.commonFrame.setVisibility(View.VISIBLE);
        binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
        binding.recycler.noResultRl.setVisibility(View.GONE);
        binding.recycler.noNetworkRl.setVisibility(View.GONE);

        if (result != null && result.data != null && result.data.records != null) {
            // Posts the total order count as type 0 for each result that has records; total is a
            // string, so a non-numeric value makes parseInt throw.
            OrderNumber orderNumber = new OrderNumber();
            orderNumber.number = Integer.parseInt(result.data.total);
            orderNumber.type = 0;
            RxBus.get().post(RxBusEvent.OrderNumberEvent.obtain(0, orderNumber));
        }



        if (result != null && result.data != null && result.data.records != null && result.data.records.size() > 0) {

            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.setVisibility(View.VISIBLE);
            notifyAdapter(result.data.records);
        } else {
            // An empty later page keeps the rows already shown; only an empty first page switches
            // to the no-data view.
            if (pageNo == 1) {
                binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                binding.recycler.recyclerView.setVisibility(View.GONE);
            }
        }

    }

    private void notifyAdapter(List<OrderListResult.Data.Records> data) {

        if (pageNo == 1) {
            mListData = data;
            mAdapter = new OrderCommonListAdapter(getActivity(), mListData);
            binding.recycler.recyclerView.setAdapter(mAdapter);

            mAdapter.setOnListClickListener(this);
        } else {
            // Appends to the same list the adapter holds, so notifyDataSetChanged below shows the
            // new rows.
            mListData.addAll(data);
        }

        mAdapter.notifyDataSetChanged();

        // A full page means more rows may follow. With pageSize 10, a page of 10 rows attaches a
        // listener that loads more on scroll, while a page of 7 rows clears the listeners and ends
        // paging.
        if (data.size() > 0 && (data.size()) % pageSize == 0) {
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(1) is false once the list cannot move further down,
                        // meaning the last row has been reached.
                        if (!recyclerView.canScrollVertically(1)) {
                            if (!isRequest) {
                                pageNo++;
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
        } else {
            // Removes every scroll listener on this RecyclerView, so no further pages load until a
            // refresh brings another full page.
            binding.recycler.recyclerView.clearOnScrollListeners();
        }

    }

    @Override
    public void onButtonClick(View view, int position) {
        switch (view.getId()) {
            case R.id.container: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrderDetailActivity.class);
                // position indexes mListData, the list the adapter was built on.
                intent.putExtra("order_id", mListData.get(position).orderId);
                startAnimActivity(intent);
            }
            break;
            case R.id.cancel_action_tv:
                setCancelDialog(position);
                break;
            case R.id.continue_tv:
                setIntent(position, 1);
                break;
            case R.id.repay_tv:
                setIntent(position, 2);
                break;
            default:
                break;
        }
    }

    private void setIntent(int position, int type) {
        Intent intent = new Intent();
        PayRouter router = new PayRouter();

        // Type 1 continues payment with the order id and price, and type 2 opens the order query.
        // Both receive the routing data built from the row.
        if (type == 1) {
            intent.putExtra("orderId", mListData.get(position).orderId);
            intent.putExtra("price", mListData.get(position).payAmount);

            intent.setClass(getActivity(), WXPayEntryActivity.class);
        } else if (type == 2) {
            intent.setClass(getActivity(), QueryOrderActivity.class);
        }
        intent.putExtra("pay_router_detail", router.setResultFromOrderList(mListData.get(position)));
        startAnimActivity(intent);
    }

    private void setCancelDialog(int position) {
        CancelPayReasonDialog mDialog = new CancelPayReasonDialog(getActivity());
        // msg is the cancel reason chosen in the dialog; once cancelOrder's result arrives,
        // cancelResult reloads the list.
        mDialog.setOnListClickListener(msg -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            viewModel.cancelOrder(mListData.get(position).orderId, mListData.get(position).targetId, msg);
        });

        mDialog.show();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes notifyAdapter replace the list instead of appending to it.
        pageNo = 1;
        getRefreshData();
    }

    private void getRefreshData() {
        // Returns early when the fragment is detached, since the network check and request need an
        // activity.
        if (getActivity() == null) {
            return;
        }
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;

            binding.recycler.swipeRefreshWidget.setRefreshing(true);

            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);

            viewModel.getMyOrderList(-1,pageNo,pageSize);
        } else {
            // Without a network only the no-network view is shown, and isRequest and pageNo are
            // left as they are.
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);

            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);

            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }
}
