/*
 * Shows search results for the keyword in the host activity's search box as a vertical list with
 * pull-to-refresh. initData reads the keyword once, starts the first fetch through getRefreshData,
 * and then observes the view model's search state, whose updates reach notifyResult.
 * getRefreshData either asks the view model for results or, when no network is available, switches
 * the layout to its no-network panel. notifyResult then stops the refresh spinner and chooses
 * between the list, the no-result panel or a log entry. The fragment stays registered on the RxBus
 * from initData until onDestroy.
 */
package com.zalterix.guoshi.view.fragment.search;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

public class SearchVideoFragment extends BaseLazyMvvmFragment<SearchCommonFragmentBinding,SearchCommonViewModel> implements SwipeRefreshLayout.OnRefreshListener,SearchCommonListAdapter.OnListClickListener{
    private static final String TAG = "SearchVideoFragment";
    /**
     * Set true when getRefreshData starts a fetch and back to false when notifyResult receives any
     * state.
     */
    boolean isRequest = false;
    /**
     * Holds the last non-empty result list given to notifyAdapter; an empty result leaves it as it
     * was.
     */
    private List<SearchListResult.DatasBean> mListData;
    /**
     * Captured once in initData; onRefresh reuses this value, so text typed into the search box
     * afterwards does not change what is requested.
     */
    private String keyWord;

    SearchCommonListAdapter mAdapter;

    @Override
    protected void initLazyData() {

    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onButtonClick(View view,int position) {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.search_common_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        // Without a host activity neither the search box nor the network check can be reached, so
        // setup stops here and the observer and RxBus registration are skipped too.
        if(getActivity() == null) return;
        EditText serch_edit = ((EditText) getActivity().findViewById(R.id.search_edit_text));
        keyWord= serch_edit.getEditableText().toString();
        getRefreshData();
        registerObserver();
        // The check keeps a repeated initData from registering the same object twice; onDestroy
        // undoes the registration.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    private void registerObserver(){
        final Observer<ResponseState<SearchListResult>> observer = this::notifyResult;
        viewModel.mSearchListState.observe(this, observer);
    }

    /**
     * Runs for every state the view model publishes; the spinner is stopped first so it is cleared
     * whatever the outcome.
     */
    private void notifyResult(ResponseState<SearchListResult> responseState) {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if(responseState.isSuccess()){
            SearchListResult mData = responseState.getData();
            binding.recycler.commonFrame.setVisibility(VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(VISIBLE);
            binding.recycler.noResultRl.setVisibility(GONE);
            binding.recycler.noNetworkRl.setVisibility(GONE);
            // A result with a non-null, non-empty list shows the list; null data, a null list or
            // zero items shows the no-result panel with the no-data image instead.
            if(mData != null && mData.datas!=null && mData.datas.size()>0){
                binding.recycler.noResultRl.setVisibility(GONE);
                binding.recycler.recyclerView.setVisibility(VISIBLE);
                notifyAdapter(mData.datas);
            }else{
                binding.recycler.noResultRl.setVisibility(VISIBLE);
                binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                binding.recycler.recyclerView.setVisibility(GONE);
            }
        }else if(responseState.isFailure()){
            // A failure leaves the panels as getRefreshData set them and only logs the error.
            GLog.e(TAG,responseState.error);
        }
    }

    /**
     * Stores the list, re-attaches mAdapter with this fragment as its row-click listener and asks
     * it to redraw all rows; the list itself is not passed to the adapter here.
     */
    private void notifyAdapter(List<SearchListResult.DatasBean> mListData) {
        this.mListData = mListData;
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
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
     * Serves both the first load and pull-to-refresh. With a network it shows the spinner and list
     * container and asks the view model for results for keyWord, which arrive later through
     * notifyResult. Without one, only the no-network panel stays visible, no request is made and
     * isRequest is left unchanged.
     */
    private void getRefreshData() {
        if(getActivity() == null) return;
        if(RangerUtils.isNetworkAvailable(getActivity())){
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(GONE);
            viewModel.getSearchList(keyWord,2);
        }else{
            binding.recycler.commonFrame.setVisibility(VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(GONE);
            binding.recycler.noResultRl.setVisibility(GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(VISIBLE);
        }
    }
}
