/*
 * Shows order records for the host activity's "model_type" extra as a paged, pull-to-refresh list,
 * and posts each reply's row count on the RxBus. getRefreshData asks one of two view model loaders
 * for a page, chosen by that type, and both observed results feed getOrderList. getOrderList sets
 * count and posts the row count first, then sets the status layouts and passes non-empty pages to
 * notifyAdapter. notifyAdapter rebuilds or extends the list, and after a full page it adds a
 * scroll listener that loads the next page. pageNo, isRequest, count and mListData carry the
 * paging state.
 */
package com.zalterix.guoshi.view.fragment.study;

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
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.StudyLiveListAdapter;
import com.zalterix.guoshi.databinding.StudyAllCommonFragmentBinding;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.OrderNumber;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.course.CourseDetailActivity;
import com.zalterix.guoshi.viewmodel.study.StudyAllCommonViewModel;

import java.util.List;

public class StudyWaitFragment extends BaseLazyMvvmFragment<StudyAllCommonFragmentBinding, StudyAllCommonViewModel> implements
        SwipeRefreshLayout.OnRefreshListener, StudyLiveListAdapter.OnListClickListener {
    private final static String TAG = "StudyWaitFragment";
    StudyLiveListAdapter mLiveAdapter;
    /**
     * True from a page request until any reply reaches getOrderList; the scroll listener requests
     * nothing while it is set.
     */
    boolean isRequest = false;
    /**
     * Zero-based; sent as pageNo + 1. Zero means the reply replaces the list, anything else
     * appends.
     */
    public int pageNo = 0;
    /**
     * A reply with this many rows counts as a full page, which keeps count open and adds the
     * load-more listener.
     */
    public int pageSize = 10;
    /**
     * Set only in getOrderList: Integer.MAX_VALUE after a full page and 0 after a short one, never
     * tied to the list size.
     */
    int count;//数据总条数
    /**
     * Page zero replaces this with the reply's own list; later pages are added; click positions
     * index into it.
     */
    private List<OrderListResult.Data.Records> mListData;
    /**
     * Default 0 if the host intent lacks the extra; 11 picks the live loader, other values the
     * face loader.
     */
    private int modelType;


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).
                keyboardEnable(false).
                fitsSystemWindows(false).navigationBarColor(R.color.ranger_color_black).
                init();
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getActivity().getIntent();
        modelType = intent.getIntExtra("model_type", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(layoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both streams go to getOrderList; which one is requested depends on modelType in
        // getRefreshData.
        viewModel.mLiveWaitListResult.observe(this, state -> getOrderList(state));

        viewModel.mFaceWaitListResult.observe(this, state -> getOrderList(state));
    }

    @Override
    protected void initLazyData() {
        getRefreshData();
    }

    /**
     * 我的列表
     */
    private void getOrderList(ResponseState<OrderListResult> state) {
        // Cleared before the success check so that a failed reply, which only stops the spinner,
        // still allows later loads.
        isRequest = false;

        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            OrderListResult orderList = state.getData();

            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // Runs before the records check, so an empty reply still sets count to 0 and posts its
            // number.
            if (orderList != null && orderList.data != null ){
                OrderNumber orderTotalNumber = new OrderNumber();
                // The posted number is the size of this page alone, so a later page reports its
                // own rows, not the running total.
                orderTotalNumber.number = orderList.data.records.size();
                orderTotalNumber.type = 0;
                // A full page leaves count unbounded so the scroll check can fetch the next
                // page; a short page sets it to 0, which stops the scroll check.
                count = orderList.data.records.size() < pageSize ? 0 : Integer.MAX_VALUE;
                RxBus.get().post(RxBusEvent.OrderNumberEvent.obtain(0, orderTotalNumber));
            }
            // Records go to notifyAdapter; an empty or missing page shows the no-data layout only
            // on page zero.
            if (orderList != null && orderList.data != null && orderList.data.records.size() > 0) {
                //网络没有问题，有数据，把所有的提示布局全部隐藏
                binding.recycler.noResultRl.setVisibility(View.GONE);
                binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                notifyAdapter(orderList.data.records);

            } else {
                if (pageNo == 0) {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * adapter的刷新数据同一管理
     */
    private void notifyAdapter(List<OrderListResult.Data.Records> orderList) {
        // Page zero drops the old list and adapter and builds new ones; other pages are appended.
        if (pageNo == 0) {
            mListData = orderList;
            mLiveAdapter = new StudyLiveListAdapter(getActivity(), mListData, true, modelType);
            binding.recycler.recyclerView.setAdapter(mLiveAdapter);
            mLiveAdapter.setOnListClickListener(this);
        } else {
            mListData.addAll(orderList);
        }
        // count is not touched here; getOrderList has already set it for this reply.
        mLiveAdapter.notifyDataSetChanged();

        //如果数据笔数是每页条数的整数倍才做判断
        if (orderList.size() > 0 && orderList.size() % pageSize == 0) {
            //加载更多监听
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        // With pageSize 10, a reply of 10 rows sets count to Integer.MAX_VALUE, so
                        // 10 < count loads pageNo 1, sent as 2. A following reply of 6 rows sets
                        // count to 0, and 16 < 0 stops further loads.
                        if (!recyclerView.canScrollVertically(1) && !isRequest && mListData.size() < count) {
                            // Advanced before the request so the reply is appended.
                            pageNo++;
                            getRefreshData();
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

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Page zero makes the reply replace the list.
        pageNo = 0;
        getRefreshData();
    }

    private void getRefreshData() {

        // Without an activity the network check cannot run, so nothing is requested.
        if (getActivity() == null) {
            return;
        }
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            // Set before the loader call so repeated bottom hits wait for this reply.
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // Type 11 uses the live loader; all other types, including 0, use the face loader.
            if (modelType == 11) {
                viewModel.getLiveWaitList(1, modelType, pageNo + 1, pageSize);
            } else {
                viewModel.getFaceWaitList(1, modelType, pageNo + 1, pageSize);
            }


        } else {
            // With no connection the no-network layout replaces the list and isRequest is left as
            // it was.
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);


        }
    }

    @Override
    public void onLiveButtonClick(View view, int position) {
        Intent intent = new Intent();
        // Only types 11 and 12 open the detail screen with the record's orderId as "content_pid";
        // other types ignore the click.
        if (modelType == 11) {
            intent.setClass(getActivity(), CourseDetailActivity.class);
            intent.putExtra("content_pid", mListData.get(position).orderId);
            intent.putExtra("model_type", 11);
            startAnimActivity(intent);
        } else if (modelType == 12) {
            intent.setClass(getActivity(), CourseDetailActivity.class);
            intent.putExtra("content_pid", mListData.get(position).orderId);
            intent.putExtra("model_type", 12);
            startAnimActivity(intent);
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.study_all_common_fragment;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }
}
