/*
 * Shows all of the user's self-study courses in one vertical list with pull-to-refresh.
 * getRefreshData requests page pageNo with pageSize 100 when the network is up and shows the
 * no-network view otherwise. The observer set in initViewObservable passes the result to
 * getSelfOrderList. That method resets the refresh state, shows the no-data view when page 1 comes
 * back empty, and otherwise replaces the adapter with one built on the new records. pageNo is
 * never set to anything but 1.
 */
package com.zalterix.guoshi.view.activity.stydy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.StudySelfListAdapter;
import com.zalterix.guoshi.databinding.ActivityStudySelfBinding;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.study.StudyAllCommonViewModel;

import java.util.List;

public class StudySelfActivity extends BaseMvvmActivity<ActivityStudySelfBinding, StudyAllCommonViewModel> implements SwipeRefreshLayout.OnRefreshListener, StudySelfListAdapter.OnListClickListener {
    private List<OrderListResult.Data.Records> mSelfListData;
    private static final String TAG = "StudySelfActivity";
    private int modelType;
    StudySelfListAdapter mSelfAdapter;

    /**
     * Set while a request is pending and cleared when any result arrives.
     */
    boolean isRequest = false;

    public int pageNo = 1;
    /**
     * With pageNo fixed at 1, at most this many records are requested and shown.
     */
    public int pageSize = 100;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.ranger_color_white).statusBarDarkFont(true).fitsSystemWindows(true).navigationBarColor(R.color.ranger_color_black).init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("全部自学课");
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> finish());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
        getRefreshData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mListResult.observe(this, this::getSelfOrderList);
    }

    private void getRefreshData() {
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // The first two arguments are fixed for this screen, and only the paging values vary.
            viewModel.getMyStudyList(1, 13, pageNo, pageSize);
        } else {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getRefreshData();
    }


    private void getSelfOrderList(ResponseState<OrderListResult> state) {
        // Reset before the success check, so a failed request does not leave the spinner running.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (!state.isSuccess()) return;
        OrderListResult mListState = state.getData();
        // Puts the panels back to the list state first, so the empty branch below can then switch
        // to the no-data view.
        binding.recycler.commonFrame.setVisibility(View.VISIBLE);
        binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
        binding.recycler.noResultRl.setVisibility(View.GONE);
        binding.recycler.noNetworkRl.setVisibility(View.GONE);
        if (mListState == null || mListState.data == null || mListState.data.records == null
                || mListState.data.records.size() <= 0) {
            // The no-data view is shown only for page 1. An empty later page would keep the
            // current list.
            if (pageNo == 1) {
                binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                binding.recycler.recyclerView.setVisibility(View.GONE);
            }
            return;
        }
        binding.recycler.noResultRl.setVisibility(View.GONE);
        binding.recycler.recyclerView.setVisibility(View.VISIBLE);
        notifySelfAdapter(mListState.data.records);
    }

    /**
     * Builds a new adapter for each result instead of updating the old one, so the list shows
     * exactly the latest records.
     */
    private void notifySelfAdapter(List<OrderListResult.Data.Records> mListData) {
        this.mSelfListData = mListData;
        mSelfAdapter = new StudySelfListAdapter(this, mSelfListData);
        binding.recycler.recyclerView.setAdapter(mSelfAdapter);
        mSelfAdapter.setOnListClickListener(this);
        mSelfAdapter.notifyDataSetChanged();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_study_self;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onSelfButtonClick(View view, int position) {

    }


}
