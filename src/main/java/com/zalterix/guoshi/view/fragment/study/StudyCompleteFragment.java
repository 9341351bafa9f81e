/*
 * Shows order records for the "model_type" extra of the host activity as a paged, pull-to-refresh
 * list, loading from one of two view model calls chosen by that type. getRefreshData asks for a
 * page; the reply arrives on either of two observed results, and both go to getOrderList.
 * getOrderList sets the status layouts and passes non-empty pages to notifyAdapter, which rebuilds
 * or extends the list. After a full page, notifyAdapter adds a scroll listener that loads the next
 * page. pageNo, isRequest, count and mListData carry the paging state between these calls.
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

public class StudyCompleteFragment extends BaseLazyMvvmFragment<StudyAllCommonFragmentBinding, StudyAllCommonViewModel> implements
        SwipeRefreshLayout.OnRefreshListener, StudyLiveListAdapter.OnListClickListener {
    private final static String TAG = "StudyCompleteFragment";
    StudyLiveListAdapter mLiveAdapter;
    /**
     * True from a page request until getOrderList gets a reply, success or failure; blocks the
     * scroll listener from asking again meanwhile.
     */
    boolean isRequest = false;
    /**
     * Zero-based; the request sends pageNo + 1. At zero a reply replaces the list, otherwise it is
     * appended.
     */
    public int pageNo = 0;
    /**
     * Only a reply of 100 rows (or a multiple) counts as full and lets the scroll listener fetch
     * another page.
     */
    public int pageSize = 100;
    /**
     * One above the list size after a full page, equal to it otherwise, so mListData.size() <
     * count means more may follow.
     */
    int count;//数据总条数
    private List<OrderListResult.Data.Records> mListData;
    /**
     * Read from the host intent, default 0; 11 selects the live loader and every other value the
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
        // Both results share one handler; getRefreshData calls only the loader that matches
        // modelType.
        viewModel.mLiveCompleteListResult.observe(this, state -> getOrderList(state));

        viewModel.mFaceCompleteListResult.observe(this, state -> getOrderList(state));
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
        // still frees later loads.
        isRequest = false;

        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            OrderListResult orderList = state.getData();

            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // Records go to notifyAdapter; otherwise page zero shows the no-data layout.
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
                } else if (mListData != null) {
                    count = mListData.size();
                }

            }
        }
    }

    /**
     * adapter的刷新数据同一管理
     */
    private void notifyAdapter(List<OrderListResult.Data.Records> orderList) {
        // Page zero drops the old list and adapter and builds new ones; other pages are added to
        // the end.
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

                        // With pageSize 100, a first page of 100 rows sets count to 101, so
                        // reaching the bottom loads pageNo 1, sent as 2. A reply of 30 rows makes
                        // size and count 130 and loading stops; an empty reply stops it through
                        // getOrderList.
                        if (!recyclerView.canScrollVertically(1) && !isRequest && mListData.size() < count) {
                            // Advanced before the request so notifyAdapter appends the reply.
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

        // No activity means no network check and no request.
        if (getActivity() == null) {
            return;
        }
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            // Set before either loader runs so bottom hits wait for this reply.
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // Type 11 uses the live loader; any other type, the default 0 included, uses the face
            // loader.
            if (modelType == 11) {
                viewModel.getLiveCompleteList(1, modelType, pageNo + 1, pageSize);
            } else {
                viewModel.getFaceCompleteList(1, modelType, pageNo + 1, pageSize);
            }
        } else {
            // Without a connection the no-network layout replaces the list and isRequest keeps its
            // previous value.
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
        // other types do nothing.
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
