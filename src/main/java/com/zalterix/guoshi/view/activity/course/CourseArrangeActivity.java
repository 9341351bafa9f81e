/*
 * Shows the course groups of one training camp as a pull-to-refresh list and opens a group's video
 * study screen. initData reads the camp id and content id from the launching intent, sets up the
 * list, starts the first request and observes the view model's result, which notifyResult turns
 * into list, empty or no-network views. Tapping a group that has unlocked material remembers its
 * id and name and starts VideoStudyActivity. While registered on RxBus, a VideoArrangeMainEvent
 * can refresh the list and always writes that video's progress into both caches, tagged with the
 * remembered group and the content id.
 */
package com.zalterix.guoshi.view.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.zalterix.guoshi.adapter.CourseArrangeListAdapter;
import com.zalterix.guoshi.databinding.CourseArrangeActivityBinding;
import com.zalterix.guoshi.entity.CourseArrangeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.training.VideoStudyActivity;
import com.zalterix.guoshi.viewmodel.course.CourseArrangeViewModel;

import java.util.List;

public class CourseArrangeActivity extends BaseMvvmActivity<CourseArrangeActivityBinding, CourseArrangeViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, CourseArrangeListAdapter.OnListClickListener {

    /**
     * Camp whose groups are requested; 0 when the intent lacks "campId".
     */
    private int mCampId;
    /**
     * Becomes null when the intent has no "contentId" extra, since getStringExtra returns null for
     * a missing key; it is forwarded both to VideoStudyActivity and into cache rows.
     */
    private String contentId = "";
    CourseArrangeListAdapter mAdapter;
    public List<CourseArrangeResult.DataBean> mListData;
    /**
     * True from the moment a request is sent until its result, success or failure, reaches
     * notifyResult.
     */
    boolean isRequest = false;
    /**
     * Empty until a group is opened in onButtonClick, so cache rows written by setVideoCache
     * before then carry empty group id and name.
     */
    String mGroupId = "";
    String mGroupName = "";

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
        binding.toolbar.toolbarTitle.setText("课程安排");
        // The toolbar back arrow and the hardware back key in onKeyDown do the same thing: post
        // the flash event, then close this screen.
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> {
            RxBus.get().post(RxBusEvent.MainLastFlashMainEvent.obtain(true));
            finishAnimActivity();
        });
        // With no intent, the method stops here, so the list, the result observer and the RxBus
        // registration are never set up.
        if (getIntent() == null) return;
        mCampId = getIntent().getIntExtra("campId", 0);
        contentId = getIntent().getStringExtra("contentId");
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(this);
        mlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(mlayoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        binding.recycler.refreshBt.setOnClickListener(v -> {
            getRefreshData();
        });
        getRefreshData();
        // Observing after the first request is still safe: LiveData delivers the latest value to
        // an active observer, so a result that arrived earlier is not lost.
        Observer<ResponseState<CourseArrangeResult>> mCheckCodeResultObserver = state -> notifyResult(state);
        viewModel.mStudentsResult.observe(this, mCheckCodeResultObserver);
        // Guarded so that running initData again does not register twice; onDestroy removes the
        // registration.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void notifyResult(ResponseState<CourseArrangeResult> state) {
        // Runs for both outcomes, so the spinner stops whether the request worked or not.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            final CourseArrangeResult data = state.getData();
            // Only code 0 changes the views; any other code leaves the previous list or empty view
            // in place, with only the spinner stopped.
            if (data.code == 0) {
                binding.recycler.commonFrame.setVisibility(View.VISIBLE);
                binding.recycler.swipeRefreshWidget.setVisibility(View.VISIBLE);
                binding.recycler.noResultRl.setVisibility(View.GONE);
                binding.recycler.noNetworkRl.setVisibility(View.GONE);
                if (data.data != null && data.data.size() > 0) {
                    binding.recycler.noResultRl.setVisibility(View.GONE);
                    binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                    notifyAdapter(data.data);
                } else {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageDrawable(getResources().getDrawable(R.mipmap.ranger_no_data));
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }
            }
        } else if (state.isFailure()) {

        }
    }


    /**
     * Builds a new adapter on every result rather than updating the old one. mListData keeps the
     * same list the adapter shows, so click positions index into it directly.
     */
    private void notifyAdapter(List<CourseArrangeResult.DataBean> data) {
        mListData = data;
        mAdapter = new CourseArrangeListAdapter(this, data);
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
    }

    private void getRefreshData() {
        // Without a network no request is sent and the list area is swapped for the no-network
        // view; the refresh button there calls this method again.
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            viewModel.getTrainingCampGroupInfo(mCampId);
        } else {
            binding.recycler.commonFrame.setVisibility(View.VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(View.GONE);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.noSearchResultRl.setVisibility(View.GONE);
            binding.recycler.noNetworkRl.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.VideoArrangeMainEvent event) {
        // A flash flag re-requests the list; the progress cache is written either way.
        if (event.flash == true) {
            getRefreshData();
        }
        setVideoCache(event);
    }

    private void setVideoCache(RxBusEvent.VideoArrangeMainEvent event) {
        // The current frequency stored for this material is read first and passed into both
        // inserts.
        int frequency = viewModel.queryInfoByMaterialId(this, event.id);
        viewModel.insertCache(this, event.length, event.totalTime, frequency, event.id, event.title, mGroupId, mGroupName, contentId);
        viewModel.insertLastCache(this, event.length, event.totalTime, frequency, event.id, event.title, event.avatar, mGroupId, mGroupName, contentId);
    }


    @Override
    public void onRefresh() {
        getRefreshData();
    }

    @Override
    public void onButtonClick(View item, int positon) {
        switch (item.getId()) {
            case R.id.study_rl:
                // Groups whose unLockNum is 0 ignore the tap; no screen is opened.
                if (mListData.get(positon).unLockNum != 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, VideoStudyActivity.class);
                    // Stored in fields, not only put in the intent, so that progress events later
                    // coming back over RxBus are cached under this group.
                    mGroupId = mListData.get(positon).groupId;
                    mGroupName = mListData.get(positon).name;
                    intent.putExtra("group_id", mGroupId);
                    intent.putExtra("contentId", contentId);
                    startAnimActivity(intent);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RxBus.get().post(RxBusEvent.MainLastFlashMainEvent.obtain(true));
            finishAnimActivity();
        }
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.course_arrange_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
