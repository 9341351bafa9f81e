/*
 * Loads and shows the sessions of one live broadcast. The live id comes first from the intent's
 * "live_id" extra and is later replaced by SessionIdEvent. Each of these, plus a swipe or a
 * refresh-button press, runs getRefreshData. That method checks the network, then either shows the
 * spinner and calls getLiveSessionList or shows the no-network panel. The observed result switches
 * the panels: data builds a new adapter, and an empty list shows the no-data image. Item clicks
 * only show a toast.
 */
package com.zalterix.guoshi.view.fragment.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.SessionListAdapter;
import com.zalterix.guoshi.databinding.SessionListFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.home.LiveSessionListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.course.SessionListViewModel;

import java.util.List;

/**
 * 直播-直播列表
 */
public class SessionListFragment extends BaseMvvmFragment<SessionListFragmentBinding, SessionListViewModel> implements SwipeRefreshLayout.OnRefreshListener, SessionListAdapter.OnListClickListener  {

    /**
     * Set true when a request is sent and false when its result arrives.
     */
    boolean isRequest = false;
    String mLiveId;
    List<LiveSessionListResult.Data> mListDate;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.session_list_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManagerPopular = new LinearLayoutManager(getActivity());
        linearLayoutManagerPopular.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(linearLayoutManagerPopular);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        // The refresh button runs the same path as a swipe, including the network check.
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());

        // Read before the first getRefreshData call so that call already has an id.
        mLiveId = getActivity().getIntent().getStringExtra("live_id");
        getRefreshData();

        // Registered for SessionIdEvent; onDestroy unregisters.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    /***************************** BUS start ***********************/
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
    /***************************** BUS end ***********************/

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mLiveSessionResultState.observe(this, (Observer<ResponseState<LiveSessionListResult>>) liveSessionResult -> getLiveListResult(liveSessionResult));
    }

    private void getLiveListResult(ResponseState<LiveSessionListResult> liveSessionResult) {
        // The spinner stops on every result, success or not.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        // On failure the panels stay as they were; only the spinner changes.
        if (liveSessionResult.isSuccess()) {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            LiveSessionListResult result = liveSessionResult.getData();
            // A successful reply with null data leaves the list area visible with both empty-state
            // panels hidden.
            if (result != null) {
                if (result.data!= null && result.data.size() > 0) {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    mListDate = result.data;
                    notifyLiveAdapter(mListDate);
                } else {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void notifyLiveAdapter(List<LiveSessionListResult.Data> mListDate) {
        this.mListDate = mListDate;
        // A new adapter is made for each result, replacing the previous one.
        SessionListAdapter liveListAdapter = new SessionListAdapter(getActivity(), mListDate);
        binding.recycler.recyclerView.setAdapter(liveListAdapter);
        liveListAdapter.setOnListClickListener(this);
        liveListAdapter.notifyDataSetChanged();
    }

    /***
     * 切换直播后刷新列表
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.SessionIdEvent event) {
        // Switching broadcasts replaces the id and reloads at once.
        mLiveId = event.liveId;
        getRefreshData();
    }

    private void getRefreshData() {
        // When offline no request is sent and the spinner is not started; the list area is hidden
        // behind the no-network panel.
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getLiveSessionList(mLiveId);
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
        getRefreshData();
    }

    @Override
    public void onButtonClick(View view, int position) {
        // Any item click shows only a toast saying live streaming is not yet supported on the
        // phone.
        Toast.makeText(getActivity(),"暂不支持手机端直播！",Toast.LENGTH_SHORT).show();
    }

}
