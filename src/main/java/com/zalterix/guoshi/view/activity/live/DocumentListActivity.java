/*
 * Lists the course documents of one chapter and opens DocumentActivity for a tapped entry.
 * initData reads the chapter id and cover url, sets up a vertical list and calls getRefreshData;
 * pull-to-refresh and the retry button call the same method. Offline, getRefreshData shows a
 * no-network panel; otherwise it asks the view model, and the LiveData result lands in
 * getListResult, which either shows the empty panel or builds a new adapter. mListData backs
 * onButtonClick, so taps resolve against the data most recently shown.
 */
package com.zalterix.guoshi.view.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.DocumentListAdapter;
import com.zalterix.guoshi.databinding.DocmentListActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.document.DocumentListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.live.DocumentListViewModel;

import java.util.List;

public class DocumentListActivity extends BaseMvvmActivity<DocmentListActivityBinding, DocumentListViewModel> implements DocumentListAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "DocumentListActivity";

    private String mItemId; //章节Id

    /**
     * Holds the list last handed to the adapter; positions from onButtonClick index into it.
     */
    List<DocumentListResult.DataBean> mListData;
    String coverUrl;

    boolean isRequest = false;

    /**
     * 初始化数据
     */
    @Override public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.ranger_color_white).statusBarDarkFont(true)
                    .fitsSystemWindows(true).navigationBarColor(R.color.ranger_color_black).init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("课程资料");
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> finishAnimActivity());

        // With no intent, the method returns before the list, the refresh listener and the first
        // request are set up, leaving only the toolbar.
        if(getIntent() == null){
            return;
        }

        mItemId = getIntent().getStringExtra("item_id");
        coverUrl = getIntent().getStringExtra("bg");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);

        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());

        getRefreshData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mDocumentState.observe(this, (Observer<ResponseState<DocumentListResult>>) state ->
                getListResult(state)
        );

    }

    /**
     * Runs for every state, so the spinner stops even on failure. A failed state leaves the panels
     * as they were.
     */
    private void getListResult(ResponseState<DocumentListResult> state) {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);

            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);

            DocumentListResult resultData = state.getData();
            if(resultData != null){
                // A null or empty list shows the no-data image and hides the list. A null payload
                // on success only makes the frame visible and changes nothing else.
                if(resultData.data == null || resultData.data.size() <= 0){
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }else {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);

                    notifyAdapter(resultData.data);
                }
            }
        }

    }

    @Override public int initContentView(Bundle savedInstanceState) {
        return R.layout.docment_list_activity;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override public int initVariableId() {
        return 2;
    }

    /**
     * Builds a fresh adapter on each response instead of updating the old one, and sets this
     * activity as its click listener.
     */
    private void notifyAdapter(List<DocumentListResult.DataBean> dataBeans) {
        mListData = dataBeans;

        DocumentListAdapter adapter = new DocumentListAdapter(this, dataBeans);
        binding.recycler.recyclerView.setAdapter(adapter);
        adapter.setOnListClickListener(this);
        adapter.notifyDataSetChanged();
    }


    private void getRefreshData() {
        // Offline, the request is skipped and the spinner is never started. The swipe area is
        // hidden and the no-network panel replaces it, so only the retry button can start a new
        // attempt.
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);

            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);

            viewModel.getDocumentByItem(mItemId);
        } else {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);

            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Passes the entry's course info id, type and file size, plus this screen's cover url.
     * DocumentActivity uses the type to choose its fragment.
     */
    @Override
    public void onButtonClick(View itemView, int position) {

        Intent intent = new Intent();
        intent.setClass(this, DocumentActivity.class);
        intent.putExtra("courseInfoId", mListData.get(position).courseInfoId);
        intent.putExtra("type", mListData.get(position).type);
        intent.putExtra("bg", coverUrl);
        intent.putExtra("size", mListData.get(position).fileSize);
        startAnimActivity(intent);
    }

    @Override
    public void onRefresh() {
        getRefreshData();
    }
}
