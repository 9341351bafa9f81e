/*
 * Shows a vertical list of face-to-face teaching materials for one group and camp, fetched through
 * the view model and rebuilt each time a usable result arrives. initData reads the group, camp,
 * content id and group name from the launching intent, wires the pull-to-refresh gesture and the
 * retry button to getRefreshData, starts the first load and observes mVideoListResult, whose
 * results notifyResult turns into either a fresh adapter or the no-data panel. Tapping an item
 * opens LiveDetailActivity with that item's fields plus the shared ids. The screen also subscribes
 * on RxBus to VideoArrangeMainEvent, which may trigger a reload and always writes cache records;
 * registration happens in initData and is undone in onDestroy.
 */
package com.zalterix.guoshi.view.activity.faceteach;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.FaceTeachListAdapter;
import com.zalterix.guoshi.databinding.FaceTeachListActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.live.LiveDetailActivity;
import com.zalterix.guoshi.viewmodel.faceteach.FaceTeachListModel;

import java.util.List;

/**
 * 课程列表
 */
public class FaceTeachListActivity extends BaseMvvmActivity<FaceTeachListActivityBinding, FaceTeachListModel>
        implements FaceTeachListAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Starts empty but is replaced in initData by the intent extra, which is null when the
     * launching intent lacks it; it is only forwarded to LiveDetailActivity and to the cache
     * writes.
     */
    private String contentId = "";
    private String mGroupId;
    private int mCampId;
    private String mGroupName;
    FaceTeachListAdapter mAdapter;

    /**
     * The list last given to the adapter; onButtonClick indexes into it with the adapter position,
     * so it must stay the list the adapter shows.
     */
    public List<VideoListResult.DataBean.MaterialBeansBean> mListData;

    /**
     * True from the moment getRefreshData sends a request until notifyResult receives its answer.
     */
    boolean isRequest = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.face_teach_list_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("面授");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());
        // Without a launching intent the screen keeps only its toolbar: nothing is loaded and no
        // RxBus registration happens.
        if(getIntent()==null){
            return;
        }
        mGroupId = getIntent().getStringExtra("group_id");
        // The camp id falls back to 0 when the extra is missing, and that 0 is then sent with the
        // request.
        mCampId = getIntent().getIntExtra("camp_id", 0);
        contentId = getIntent().getStringExtra("contentId");
        mGroupName = getIntent().getStringExtra("group_name");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(manager);

        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);

        binding.recycler.refreshBt.setOnClickListener(v -> getRefreshData());

        getRefreshData();

        viewModel.mVideoListResult.observe(this, videoListResultResponseState -> notifyResult(videoListResultResponseState));

        // The check keeps a repeated initData from registering the same subscriber twice;
        // onDestroy removes the registration.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Stops the refresh spinner for every result, then acts only on a successful one: code 0 with
     * a non-empty materialBeans list rebuilds the adapter, and code 1 shows the no-data image and
     * hides the list. A code 0 result with a null or empty list, any other code, and a failed
     * result all leave the current views as they were.
     */
    private void notifyResult(ResponseState<VideoListResult> responseState) {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (responseState.isSuccess()) {
            VideoListResult result = responseState.getData();
            if (result.code == 0) {
                if (result.data != null) {
                    if (result.data.materialBeans != null && result.data.materialBeans.size() > 0) {
                        notifyAdapter(result.data.materialBeans);
                    }
                }
            } else if (result.code == 1) {
                binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                binding.recycler.resultImg.setImageResource(R.mipmap.ranger_no_data);
                binding.recycler.recyclerView.setVisibility(View.GONE);
            }
        } else if (responseState.isFailure()) {
        }
    }

    /**
     * Replaces rather than appends: each result gets a new adapter, so a refresh drops the earlier
     * items, and the no-data panel is hidden again in case a code 1 result had shown it.
     */
    private void notifyAdapter(List<VideoListResult.DataBean.MaterialBeansBean> listData) {
        mListData = listData;
        mAdapter = new FaceTeachListAdapter(this, listData);
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
        binding.recycler.noResultRl.setVisibility(View.GONE);
        binding.recycler.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a request only when the device reports a network; otherwise it hides the refresh area
     * and the result panels and shows the no-network panel, whose refresh button calls back into
     * this method.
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

    @Override
    public void onButtonClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(this, LiveDetailActivity.class);
        // Every extra is read from the tapped item in mListData, so the position must be valid for
        // the list last set in notifyAdapter; intent_type is always sent as 2 from this screen.
        intent.putExtra("live_id", mListData.get(position).oldMaterialPid);
        intent.putExtra("live_intro", mListData.get(position).intro);
        intent.putExtra("live_title", mListData.get(position).title);
        intent.putExtra("live_start_time", mListData.get(position).startTime);
        intent.putExtra("live_end_time", mListData.get(position).endTime);
        intent.putExtra("live_cover", mListData.get(position).cover);
        intent.putExtra("contentId", contentId);
        intent.putExtra("group_id", mGroupId);
        intent.putExtra("camp_id", mCampId);
        intent.putExtra("intent_type",2);
        startAnimActivity(intent);
    }
    /**
     * Runs for each VideoArrangeMainEvent posted while registered: flash reloads the list first,
     * and the cache writes below happen whether or not flash is set.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.VideoArrangeMainEvent event){
        if(event.flash){
            getRefreshData();
        }

        setVideoCache(event);
    }

    /**
     * Looks up the question count stored for the event's material id, then writes two cache
     * records through the view model from the event's length, total time, id, title and type plus
     * this screen's group, group name and content id; only insertLastCache also receives the
     * avatar.
     */
    private void setVideoCache(RxBusEvent.VideoArrangeMainEvent event){
        int totalQuestions = viewModel.queryInfoByMaterialId(this,event.id);
        viewModel.insertCache(this,event.length, event.totalTime, totalQuestions,
                event.id, event.title, mGroupId,mGroupName,contentId,event.type);

        viewModel.insertLastCache(this,event.length, event.totalTime, totalQuestions,
                event.id, event.title, event.avatar, mGroupId,mGroupName,contentId,event.type);

    }
}
