/*
 * Lists the user's coupons requested with status code 2, one page of pageSize records at a time,
 * inside a swipe-refresh list that fetches the next page when scrolled to the end. getRefreshData
 * checks the network and calls getUserCouponNew. The result comes back through the observed
 * mCouponListResultState to notifyResult, which picks the visible panel, posts the total as a type
 * 2 CouponNumberEvent and passes records to notifyAdapter. pageNo and isRequest tie the request,
 * result and scroll paths together. Tapping a coupon's button routes by couponScope and
 * purchaseStatus to the main, order query or content detail screen.
 */
package com.zalterix.guoshi.view.fragment.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

public class CouponUsedFragment extends BaseLazyMvvmFragment<CouponCommonFragmentBinding, CouponCommonViewModel>
        implements SwipeRefreshLayout.OnRefreshListener,CouponCommonListAdapter.OnListClickListener {

    private static final String TAG = "CouponUsedFragment";
    CouponCommonListAdapter mAdapter;
    /**
     * Holds every record loaded so far. Position lookups in onButtonClick depend on it matching
     * the adapter's rows.
     */
    private List<MyCouponListResult.DataBean.RecordsBean> mListData;
    /**
     * Guards against overlapping page requests. getRefreshData sets it and notifyResult clears it
     * on any outcome.
     */
    boolean isRequest = false;
    /**
     * Starts at 1. It is reset by swipe refresh and the order flush event, and raised by one each
     * time the end of a full list is reached.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false).fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.coupon_common_fragment;
    }

    @Override
    public int initVariableId() {
        //数据绑定变量id
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        //列表布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recycler.recyclerView.setLayoutManager(manager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());

        // Registration happens once per instance even if initData runs again, and is paired with
        // the unregister in onDestroy.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both first loads and appended pages are delivered through this observer.
        viewModel.mCouponListResultState.observe(this, this::notifyResult);
    }

    @Override
    protected void initLazyData() {
        // First lazy load of the fragment, which requests page 1.
        getRefreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * A flush event reloads the list from page 1.
     */
    @Subscribe
    public void onEventMainThread(final RxBusEvent.OrderDetailEvent event) {
        if (event.flush) {
            pageNo = 1;
            getRefreshData();
        }
    }

    @Subscribe
    public void onEventMainThread(final RxBusEvent.CouponNumberListEvent event) {
        if (event.flush) {
            getRefreshData();
        }
    }

    private void notifyResult(ResponseState<MyCouponListResult> responseState) {
        // The flag and spinner are reset before checking success, so a failed response does not
        // leave paging blocked.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (responseState.isSuccess()) {
            MyCouponListResult data = responseState.getData();
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            if (data != null && data.data != null) {
                CouponNumber response = new CouponNumber();
                // Sent for each successful response, with type 2 marking this list's count.
                response.number = data.data.total;
                response.type = 2;
                RxBus.get().post(RxBusEvent.CouponNumberEvent.obtain(response));
                if(data.data.records!=null&&data.data.records.size()>0) {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    //显示条目
                    notifyAdapter(data.data.records);
                }else {
                    // An empty result on a later page keeps the existing rows. Only page 1 shows
                    // the no-coupons panel and hides the list.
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

    /**
     * 刷新列表显示的数据
     */
    private void notifyAdapter(List<MyCouponListResult.DataBean.RecordsBean> by) {
        // On page 1 the received list becomes both mListData and the new adapter's data. On later
        // pages the records are appended to that list.
        if (pageNo == 1) {
            mListData = by;
            mAdapter = new CouponCommonListAdapter(getActivity(), by);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
        } else {
            mListData.addAll(by);
        }
        mAdapter.notifyDataSetChanged();
        // A page whose size is a positive multiple of pageSize may have more after it: 10 of 10
        // records adds a listener, while 4 records clears all listeners and paging stops. A new
        // listener is attached for each full page.
        if (by.size() > 0 && by.size() % pageSize == 0) {

            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Fires only when scrolling has settled at the bottom and no request is
                    // pending. The page number is raised before the request so the next page is
                    // fetched.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && !isRequest) {
                        pageNo++;
                        getRefreshData();
                    }

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });

        } else {
            binding.recycler.recyclerView.clearOnScrollListeners();
        }
    }

    /**
     * 跳转复购或这跳转购买
     */
    @Override
    public void onButtonClick(View view, int position) {
        // If compare2 of startTime and the current time string is false, a not-yet-usable toast is
        // shown instead of opening anything.
        if (DateUtil.compare2(mListData.get(position).startTime, DateUtil.getCurrentYearMonthMinuteSecond())) {
            Intent intent=new Intent();
            //直接跳转首页
            if (mListData.get(position).couponScope == 1) {
                intent.setClass(getActivity(), MainActivity.class);
                RxBus.get().post(RxBusEvent.CourseModelFromCouponEvent.obtain(true));
            } else {
                // A null purchaseStatus with couponScope other than 1 leaves the intent without a
                // class, so nothing is launched.
                if (mListData.get(position).purchaseStatus != null) {
                    if (mListData.get(position).purchaseStatus == 0) {
                        intent.setClass(getActivity(), QueryOrderActivity.class);
                        PayRouter payRouter = new PayRouter();
                        // purchaseStatus 0 opens the order query screen with a PayRouter made from
                        // this record. Other values open content detail for targetId.
                        intent.putExtra("pay_router_detail", payRouter.setResultContentFromCoupon(mListData.get(position)));
                    } else {
                        intent.setClass(getActivity(), ContentDetailActivity.class);
                        intent.putExtra("content_pid", mListData.get(position).targetId);
                    }
                }
            }
            // Launches only when one of the branches above set a target class.
            if (intent.getComponent() != null) {
                startAnimActivity(intent);
            }
        }else{
            Toast.makeText(getActivity(), "该优惠劵未到使用时间", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts paging at page 1.
        pageNo = 1;
        getRefreshData();
    }

    private void getRefreshData() {
        // A detached fragment has no activity to check the network with, so the call returns at
        // once.
        if (getActivity() == null) {
            return;
        }
        boolean isNetwork = RangerUtils.isNetworkAvailable(getActivity());
        if (isNetwork) {
            // Set before the request is sent, so the bottom-of-list listener cannot request
            // another page until notifyResult runs.
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true); //每次请求都打开刷新提示
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);//搜索结果布局显示
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            //获取已使用优惠劵
            viewModel.getUserCouponNew(2,pageSize,pageNo);
        } else {
            // When offline, no request is sent and the no-network panel is shown. Its refreshBt
            // calls getRefreshData again with the current pageNo.
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);//没有结果页面隐藏
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);//搜索无结果页面隐藏
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);//无网络页面显示
        }
    }
}
