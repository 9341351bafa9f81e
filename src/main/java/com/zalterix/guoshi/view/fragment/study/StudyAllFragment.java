/*
 * Shows order records for the type in the host activity's "model_type" extra as a paged,
 * pull-to-refresh list. The lazy-load hook, pull-to-refresh, the retry button and the scroll
 * listener all go through getRefreshData, which asks the view model for one page. The reply comes
 * back through mListResult to getOrderList, which sets the status layouts and passes non-empty
 * pages to notifyAdapter. notifyAdapter rebuilds or extends the list, recomputes count and, after
 * a full page, adds a listener that loads the next page at the bottom. pageNo, isRequest, count
 * and mListData are shared by these steps.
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
import com.zalterix.guoshi.adapter.StudyLiveListAdapter;
import com.zalterix.guoshi.databinding.StudyAllCommonFragmentBinding;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.course.CourseDetailActivity;
import com.zalterix.guoshi.viewmodel.study.StudyAllCommonViewModel;

import java.util.List;

public class StudyAllFragment extends BaseLazyMvvmFragment<StudyAllCommonFragmentBinding, StudyAllCommonViewModel> implements
        SwipeRefreshLayout.OnRefreshListener, StudyLiveListAdapter.OnListClickListener {
    private final static String TAG = "StudyAllFragment";
    /**
     * Recreated with mListData each time page zero arrives; later pages are added to mListData and
     * shown with notifyDataSetChanged.
     */
    StudyLiveListAdapter mLiveAdapter;
    /**
     * Set when a page is requested and cleared when any reply reaches getOrderList; the scroll
     * listener asks for no page while it is true.
     */
    boolean isRequest = false;
    /**
     * Zero-based page index; the server pages from 1, so pageNo + 1 is sent. Zero means the next
     * result replaces the list and rebuilds the adapter; any other value appends.
     */
    public int pageNo = 0;
    public int pageSize = 10;
    /**
     * Not a server total: one more than the list size after a full page and equal to it after a
     * short page, so mListData.size() < count means another page may exist.
     */
    int count;//数据总条数
    /**
     * Page zero replaces this with the reply's own list and later pages are added to it; click
     * positions index into it.
     */
    private List<OrderListResult.Data.Records> mListData;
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
        // Defaults to 0 when the host intent has no extra; it is sent with each request, given to
        // the adapter and chooses the detail screen on click.
        modelType = intent.getIntExtra("model_type", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(layoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        // The guard keeps a repeated initData from registering twice; onDestroy unregisters under
        // the same check.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mListResult.observe(this, state -> getOrderList(state));
    }

    @Override
    protected void initLazyData() {
        // pageNo is still 0 here, so the first reply builds the adapter.
        getRefreshData();
    }

    /**
     * 我的列表
     */
    private void getOrderList(ResponseState<OrderListResult> state) {
        // Cleared first so that a failed reply also frees the scroll listener; on failure only the
        // spinner stops and the layouts stay as they were.
        isRequest = false;

        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            OrderListResult orderList = state.getData();

            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // A missing body or empty page shows the no-data layout only on page zero; an empty
            // later page leaves the loaded rows on screen.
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
        // Page zero (first load or pull-to-refresh) discards the old list and adapter; any other
        // page is appended.
        if (pageNo == 0) {
            mListData = orderList;
            mLiveAdapter = new StudyLiveListAdapter(getActivity(), mListData, true, modelType);
            binding.recycler.recyclerView.setAdapter(mLiveAdapter);
            mLiveAdapter.setOnListClickListener(this);
        } else {
            mListData.addAll(orderList);
        }
        mLiveAdapter.notifyDataSetChanged();
        // 满页时允许再取下一页，否则已到末尾
        count = orderList.size() % pageSize == 0 ? mListData.size() + 1 : mListData.size();

        //如果数据笔数是每页条数的整数倍才做判断
        if (orderList.size() > 0 && orderList.size() % pageSize == 0) {
            //加载更多监听
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        // With pageSize 10, a first page of 10 rows sets count to 11, so 10 < 11
                        // loads pageNo 1, sent as 2. If that page has 4 rows, count becomes 14 and
                        // 14 < 14 stops further loads.
                        if (!recyclerView.canScrollVertically(1) && !isRequest && mListData.size() < count) {
                            // Incremented before the request so the reply is appended by
                            // notifyAdapter instead of replacing the list.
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
        // Back to page zero so the reply replaces the list rather than extending it.
        pageNo = 0;
        getRefreshData();
    }

    private void getRefreshData() {

        // A detached fragment has no activity for the network check, so nothing is requested.
        if (getActivity() == null) {
            return;
        }
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            // Set before the call so repeated bottom hits do not request the same page again.
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getMyStudyList(1, modelType, pageNo + 1, pageSize);


        } else {
            // With no connection nothing is requested and isRequest is left as it is; the
            // no-network layout stays until another attempt succeeds.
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
        // Only types 11 and 12 open the detail screen, passing the tapped record's orderId as
        // "content_pid" and the same type; any other type ignores the click.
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

    @Override
    public void onDestroy() {
        // Unregisters only what initData registered, so a fragment destroyed before initData does
        // not call unregister.
        if (RxBus.get().hasRegistered(this)) {
            RxBus.get().unregister(this);
        }
        super.onDestroy();
    }
}
