/*
 * Shows search results for the keyword typed into the host activity's search box. initData sets up
 * the list and swipe gesture, copies the keyword, sends the first request through getRefreshData
 * and then observes the view model's result state. notifyResult maps that state onto one of three
 * panels: results, no results or no network. The keyword is read only once, so every refresh
 * resends the same text, and the RxBus registration made in initData is dropped in onDestroy.
 */
package com.zalterix.guoshi.view.fragment.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.SearchCommonListAdapter;
import com.zalterix.guoshi.databinding.SearchCommonFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SearchListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.SearchCommonViewModel;
import com.zalterix.util.GLog;

import java.util.List;

/**
 * description ：课程搜索列表
 */
public class SearchAudioFragment extends BaseLazyMvvmFragment<SearchCommonFragmentBinding, SearchCommonViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, SearchCommonListAdapter.OnListClickListener {
    private static final String TAG = "SearchAudioFragment";
    /**
     * Set to true when getRefreshData sends a request and cleared when notifyResult handles any
     * state; the offline branch leaves it unchanged.
     */
    boolean isRequest = false;
    SearchCommonListAdapter mAdapter;
    /**
     * Snapshot of the search box text taken in initData; every later request reuses it.
     */
    private String keyWord;
    /**
     * Holds the last non-empty list passed to notifyAdapter; an empty result leaves the previous
     * list here.
     */
    private List<SearchListResult.DatasBean> mListData;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.search_common_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void initLazyData() {

    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getActivity());
        recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(recyclerLayoutManager);
        // The swipe gesture and retry button are wired before the activity check below, so they
        // are set even when that check returns early.
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());
        if(getActivity() == null) {
            return ;
        }

        // Reads a view owned by the activity, not this fragment's layout; the cast requires
        // search_edit_text to be an EditText.
        keyWord = ((EditText)getActivity().findViewById(R.id.search_edit_text)).getEditableText().toString();

        getRefreshData();
        viewModel.mSearchListState.observe(SearchAudioFragment.this, state -> notifyResult(state));

        // The hasRegistered guard stops a repeated initData call from registering the same object
        // twice.
        if (!RxBus.get().hasRegistered(this)) RxBus.get().register(this);

    }

    private void notifyResult(ResponseState<SearchListResult> listData) {
        isRequest = false;
        // The spinner is stopped before the branch, so a failure or any other state also ends it.
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (listData.isSuccess()) {
            //获取成功

            SearchListResult responseData = listData.getData();
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);

            // A null result, a null list or a list of size 0 all take the else branch, which hides
            // the list and shows the no-data image.
            if (responseData != null && responseData.datas != null &&  responseData.datas.size() > 0) {

                binding.recycler.noResultRl.setVisibility(View.GONE);
                binding.recycler.recyclerView.setVisibility(View.VISIBLE);

                notifyAdapter(responseData.datas);
            } else {
                binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                binding.recycler.recyclerView.setVisibility(View.GONE);
            }
        } else if (listData.isFailure()) {
            // On failure the error is only logged; the panels keep whatever getRefreshData last
            // set.
            GLog.e(TAG, listData.error);

        }
    }



    private void notifyAdapter(List<SearchListResult.DatasBean> data) {
        mListData = data;
        // The adapter is attached again on every non-empty result, with this fragment as click
        // listener, and then fully rebound.
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
    }




    @Override
    public void onButtonClick(View v, int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RxBus.get().unregister(this);
    }

    @Override
    public void onRefresh() {
        // A swipe sends the same request as the retry button, with the keyword captured in
        // initData.
        getRefreshData();
    }

    private void getRefreshData() {
        // Returns without touching the views when the fragment has no activity, since the network
        // check needs it.
        if(getActivity() == null) {
            return ;
        }
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            // Sends the stored keyword with 1 as the second argument; the answer arrives through
            // the observer set in initData.
            viewModel.getSearchList(keyWord,1);
        } else {

            // Offline, no request is made and the spinner is not started: the list and both
            // empty-result panels are hidden and only the no-network panel shows.
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }
}
