/*
 * Lists the students of one camp and group in a vertical, pull-to-refresh list and opens a
 * student's detail screen when a row is clicked. initData sets up the list and refresh controls
 * and starts a fetch through getRefreshData, while initViewObservable routes the view model's
 * student results to getStudents, which picks between the list and an empty panel. Each non-empty
 * result rebuilds the adapter in notifyAdapter, which also attaches a scroll listener that posts
 * the fling direction on the RxBus. getInstance fills the camp and group ids that every fetch
 * sends.
 */
package com.zalterix.guoshi.view.fragment.student;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.StudentListAdapter;
import com.zalterix.guoshi.databinding.StudentListFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.StudentsResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.StudentDetailActivity;
import com.zalterix.guoshi.viewmodel.StudentListViewModel;

import java.util.List;

public class StudentListFragment extends BaseLazyMvvmFragment<StudentListFragmentBinding, StudentListViewModel> implements SwipeRefreshLayout.OnRefreshListener, Handler.Callback, StudentListAdapter.OnListClickListener {
    private String TAG = "StudentListFragment";

    /**
     * Its callback is this fragment, so every message it delivers switches the layout to the
     * no-data panel through handleMessage.
     */
    private Handler mHandle;
    StudentListAdapter mAdapter;
    /**
     * The same list the current adapter was built from, so adapter positions index it directly in
     * onButtonClick.
     */
    List<StudentsResult.DataBean.AccountInfosBean> mListData;
    private int mCampId;
    private String mGroupId;
    private boolean isRequest;

    /**
     * Builds a separate fragment instead of configuring this one; the ids are written straight
     * into the new instance's fields and isInformation is not stored.
     */
    public StudentListFragment getInstance(boolean isInformation, int mCampId, String mGroupId) {
        StudentListFragment fragment = new StudentListFragment();
        fragment.mGroupId = mGroupId;
        fragment.mCampId = mCampId;
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar text, keyboard and system window insets left to the layout, and a black
        // navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.student_list_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        // Gives a manual retry that runs the same path as pull-to-refresh.
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());

        mHandle = new Handler(this);
        getRefreshData();

        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Results are delivered to getStudents only while this fragment's lifecycle is active.
        final Observer<ResponseState<StudentsResult>> observer = this::getStudents;
        viewModel.mStudentsResult.observe(this, observer);
    }

    /**
     * Only a successful state with code 0 changes the panels; any other code or a failure just
     * clears the spinner and the request flag, leaving the views as getRefreshData set them.
     */
    private void getStudents(ResponseState<StudentsResult> responseState) {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (responseState.isSuccess()) {
            if(responseState.code == 0){
                binding.recycler.commonFrame.setVisibility(VISIBLE);
                binding.recycler.swipeRefreshWidget.setVisibility(VISIBLE);
                binding.recycler.noNetworkRl.setVisibility(GONE);
                // The null checks go from the outside in, so a null result, null data, null
                // accountInfos or a list of size 0 each show the no-students text and image
                // instead of the list.
                if(responseState.getData() == null || responseState.getData().data==null || responseState.getData().data.accountInfos == null || responseState.getData().data.accountInfos.size() <= 0){
                    binding.recycler.recyclerView.setVisibility(GONE);
                    binding.recycler.noResultRl.setVisibility(VISIBLE);
                    binding.recycler.noResultTv.setText("暂无同学");
                    binding.recycler.resultImg.setImageDrawable(getResources().getDrawable(R.mipmap.ranger_no_student));
                }else{
                    binding.recycler.noResultRl.setVisibility(GONE);
                    binding.recycler.recyclerView.setVisibility(VISIBLE);
                    notifyAdapter(responseState.getData().data.accountInfos);
                }
            }
        }else if(responseState.isFailure()){
        }
    }

    /**
     * Sends mCampId and mGroupId to the view model, and the answer comes back through getStudents.
     * Without a network no request is made and only the no-network panel is shown.
     */
    private void getRefreshData() {
        if(getActivity() == null) return;
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(GONE);
            viewModel.getStudents(mCampId, mGroupId);
        } else {
            binding.recycler.commonFrame.setVisibility(VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(GONE);
            binding.recycler.noResultRl.setVisibility(GONE);
            binding.recycler.noSearchResultRl.setVisibility(GONE);
            binding.recycler.noNetworkRl.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


    @Override
    public void onRefresh() {
        getRefreshData();
    }

    /**
     * Builds a fresh adapter for every new list instead of updating the old one, so row positions
     * always match mListData.
     */
    private void notifyAdapter(List<StudentsResult.DataBean.AccountInfosBean> list) {
        this.mListData = list;
        mAdapter = new StudentListAdapter(getActivity(), list);
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
        binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false; //是否向列表末尾滑动
            // Never assigned, so it stays 0 and any vertical movement other than 0 updates the
            // direction.
            int mScrollThreshold;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 惯性滑动时按滑动方向通知
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // The direction comes from the last significant onScrolled delta: after a dy
                    // of 12 a fling posts 1 (towards the end of the list), after a dy of -5 it
                    // posts 0.
                    if (isSlidingToLast) {
                        RxBus.get().post(RxBusEvent.ScrollStateMainEvent.obtain(1));
                    } else {
                        RxBus.get().post(RxBusEvent.ScrollStateMainEvent.obtain(0));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A delta of exactly 0 is not significant, so the previous direction is kept.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                if (isSignificantDelta) {
                    if (dy > 0) {
                        isSlidingToLast = true;
                    } else {
                        isSlidingToLast = false;
                    }
                }
            }
        });
    }

    /**
     * Shows the no-data panel whatever the message holds; returning false lets the Handler's own
     * handleMessage run afterwards as well.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        binding.recycler.commonFrame.setVisibility(VISIBLE);
        binding.recycler.swipeRefreshWidget.setVisibility(VISIBLE);
        binding.recycler.noResultRl.setVisibility(VISIBLE);
        binding.recycler.resultImg.setImageDrawable(getResources().getDrawable(R.mipmap.ranger_no_data));
        binding.recycler.recyclerView.setVisibility(GONE);
        return false;
    }

    @Override
    public void onButtonClick(View view, int position) {
        Intent intent=new Intent();
        // Passes the clicked student's accountId under the key account_id.
        intent.putExtra("account_id",mListData.get(position).accountId);
        intent.setClass(getActivity(),StudentDetailActivity.class);
        startAnimActivity(intent);
    }

}
