/*
 * Lists the live sessions of one camp material group and opens LiveDetailActivity for a tapped
 * entry. initData reads the group id, camp id, content id and group name from the intent, sets up
 * the list, sends the first request and then observes the view model's LiveData. LiveData hands a
 * newly active observer its latest value, so a response that arrives before the observe call is
 * still delivered. The activity also registers on RxBus: a VideoArrangeMainEvent can trigger a
 * reload and always writes playback progress to the view model's caches, tagged with this screen's
 * group and content ids.
 */
package com.zalterix.guoshi.view.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.LiveListAdapter;
import com.zalterix.guoshi.databinding.LiveActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.live.LiveViewModel;

import java.util.List;

public class LiveActivity extends BaseMvvmActivity<LiveActivityBinding, LiveViewModel> implements SwipeRefreshLayout.OnRefreshListener, LiveListAdapter.OnListClickListener {

    boolean isRequest = false;
    public List<VideoListResult.DataBean.MaterialBeansBean> mListData;
    LiveListAdapter mAdapter;

    private String mGroupId;
    /**
     * Defaults to 0 when the intent has no "camp_id". It is passed both to the request and to the
     * detail screen.
     */
    private int mCampId;
    /**
     * Replaced by the intent value, which is null when that extra is absent.
     */
    private String contentId = "";
    private String mGroupName;

    /**
     * 初始化数据
     */
    @Override public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.ranger_color_white).statusBarDarkFont(true)
                .fitsSystemWindows(true).navigationBarColor(R.color.ranger_color_black).init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("直播");
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> finishAnimActivity());

        // Returning here skips the list setup, the LiveData observer and the RxBus registration.
        if(getIntent() == null){
            return;
        }

        mGroupId = getIntent().getStringExtra("group_id");
        mCampId = getIntent().getIntExtra("camp_id", 0);
        contentId = getIntent().getStringExtra("contentId");
        mGroupName = getIntent().getStringExtra("group_name");


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mLayoutManager);

        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());

        getRefreshData();

        viewModel.mVideoListResult.observe(this, (Observer<ResponseState<VideoListResult>>) state ->
                notifyResult(state)
        );

        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override public int initVariableId() {
        return 2;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Reads the response code: 0 with a non-empty material list fills the list, and 1 shows the
     * no-data image. Code 0 with an empty list, or any other code, leaves the views unchanged. The
     * spinner is stopped first, whatever the outcome.
     */
    private void notifyResult(ResponseState<VideoListResult> state) {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            VideoListResult resultData = state.getData();
            switch (resultData.code){
                case 0:
                    if(resultData.data != null && resultData.data.materialBeans != null && resultData.data.materialBeans.size() > 0){
                        binding.recycler.noResultRl.setVisibility(View.GONE);
                        binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                        notifyAdapter(resultData.data.materialBeans);
                    }
                    break;

                case 1: //暂无数据
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageResource(R.mipmap.ranger_no_data);
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                    break;
            }
        } else {
            state.isFailure();
        }
    }


    /**
     * Builds a new adapter per response. mListData is replaced so that taps index the list now on
     * screen.
     */
    private void notifyAdapter(List<VideoListResult.DataBean.MaterialBeansBean> dataBeans) {
        mListData = dataBeans;

        mAdapter = new LiveListAdapter(this, dataBeans);
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Offline, only the no-network panel is shown and the view model is never called.
     */
    private void getRefreshData() {
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(View.GONE);
            viewModel.getCampMaterialGroupInfo(mGroupId, mCampId);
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

    /**
     * Sends the tapped entry's old material pid as the live id, along with its intro, title, start
     * and end times and cover. It also sends the group, camp and content ids from this screen;
     * intent_type is fixed at 1 here.
     */
    @Override
    public void onButtonClick(View view, int position) {

        Intent intent = new Intent();
        intent.setClass(this, LiveDetailActivity.class);
        intent.putExtra("live_id", mListData.get(position).oldMaterialPid);
        intent.putExtra("live_intro", mListData.get(position).intro); //直播介绍
        intent.putExtra("live_title", mListData.get(position).title); //直播标题
        intent.putExtra("live_start_time", mListData.get(position).startTime); //开始时间
        intent.putExtra("live_end_time", mListData.get(position).endTime); //结束时间
        intent.putExtra("live_cover", mListData.get(position).cover); //直播封面
        intent.putExtra("contentId", contentId);
        intent.putExtra("group_id", mGroupId);
        intent.putExtra("camp_id", mCampId);
        intent.putExtra("intent_type", 1);
        startAnimActivity(intent);
    }

    /**
     * 刷新界面
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.VideoArrangeMainEvent resultEvent) {
        /**
         * 1. 直接刷新接口
         * 2. 数据库操作
         */
        if (resultEvent.flash) {
            // A flash event reloads the list. The cache write below runs either way.
            getRefreshData();
        }
        setVideoCache(resultEvent);

    }

    /**
     * Looks up an id for the event's material first. It then passes that id, with the event's
     * length, total time, id, title and type, to two inserts, and only the second also stores the
     * avatar. Both inserts carry this screen's group id, group name and content id.
     */
    private void setVideoCache(RxBusEvent.VideoArrangeMainEvent resultEvent) {
        int countId = viewModel.queryInfoByMaterialId(this, resultEvent.id);

        viewModel.insertCache(this, resultEvent.length, resultEvent.totalTime, countId, resultEvent.id, resultEvent.title, mGroupId, mGroupName, contentId, resultEvent.type);
        viewModel.insertLastCache(this, resultEvent.length, resultEvent.totalTime, countId, resultEvent.id, resultEvent.title, resultEvent.avatar, mGroupId, mGroupName, contentId, resultEvent.type);
    }
}
