/*
 * Shows the study page: learning statistics plus two cards, owned courses and browsing records.
 * Each card switches between a list and an empty-state link. getRefreshData sends three view-model
 * requests at once, and the observers registered in initViewObservable handle each result
 * separately, so the cards can update in any order. Refreshes come from onResume, pull-to-refresh
 * and three RxBus events, and the fragment stays subscribed until onDestroy. Tapping a list row
 * opens the content detail screen with that row's course id.
 */
package com.zalterix.guoshi.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.study.StudyOwnListAdapter;
import com.zalterix.guoshi.adapter.study.StudyRecordListAdapter;
import com.zalterix.guoshi.databinding.StudyFragment1Binding;
import com.zalterix.guoshi.entity.LearningStatResult;
import com.zalterix.guoshi.entity.OwnIndexListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.record.RecordListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.activity.stydy.StudyAllActivity;
import com.zalterix.guoshi.view.activity.stydy.StudyRecordListActivity;
import com.zalterix.guoshi.viewmodel.study.StudyViewModel1;

import java.util.List;

/**
 * <pre>
 *     desc   : 课程
 * </pre>
 */
public class StudyFragment1 extends BaseLazyMvvmFragment<StudyFragment1Binding, StudyViewModel1> implements
        SwipeRefreshLayout.OnRefreshListener, StudyRecordListAdapter.OnListClickListener, StudyOwnListAdapter.OnListClickListener {
    private static final String TAG = "StudyFragment1";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.study_fragment1;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_black).init();
    }

    /**
     * Applies the status and navigation bar style again each time lazy data loading runs for this
     * fragment.
     */
    @Override
    protected void initLazyData() {
        super.initLazyData();
        initImmersionBar();
    }

    /**
     * Sets up the lists and empty-state links before subscribing to RxBus, so an event that
     * arrives afterwards finds the views ready. No data is requested here; onResume does that.
     */
    @Override
    public void initData() {
        super.initData();
        initMyDate();
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    /**
     * The rows shown by each adapter. Click positions index into these lists, so each list is
     * replaced together with its adapter.
     */
    private List<RecordListResult.DataBean> mRecordList;
    private List<OwnIndexListResult.DataBean> mOwnList;
    private StudyOwnListAdapter studyOwnListAdapter;
    StudyRecordListAdapter mRecordAdapter;
    boolean isRequest = false;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //订阅ViewModel1的观察者们
        viewModel.mRecordResultState.observe(this, this::getRecordListResult);
        viewModel.mLearningStatState.observe(this, this::getLearningStatResult);
        viewModel.mOwnIndexState.observe(this, this::getOwnListResult);
    }

    /**
     * Stops the spinner on every response. A successful empty list shows the no-courses
     * placeholder, and a non-empty one shows the list. A failure or a null body leaves the card
     * unchanged.
     */
    private void getOwnListResult(ResponseState<OwnIndexListResult> state) {
        // 隐藏刷新进度条
        binding.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            //请求成功
            OwnIndexListResult data = state.getData();
            if (data != null) {
                if (data.data == null || data.data.size() <= 0) {
                    setCourseInfoShow1();
                } else {
                    setCourseInfoShow();
                    mOwnList = data.data;
                    notifyCourseAdapter(data.data);
                }
            }
        }
    }

    /**
     * A new adapter is created for each result instead of updating the old one. setHasStableIds
     * has to be called before setAdapter, because RecyclerView throws if it changes once the
     * adapter has observers.
     */
    private void notifyCourseAdapter(List<OwnIndexListResult.DataBean> listData) {
        mOwnList = listData;
        studyOwnListAdapter = new StudyOwnListAdapter(getActivity(), mOwnList, false);
        // 设置Item的ID稳定 用于RecyclerView复用ViewHolder
        studyOwnListAdapter.setHasStableIds(true);
        binding.course.recyclerView.setAdapter(studyOwnListAdapter);
        studyOwnListAdapter.setOnListClickListener(this);
    }

    /**
     * Fills the three statistic texts. An empty viewLength shows "0"; otherwise the view model's
     * getTime formats it. A null day count or course count leaves that text unchanged. Appending
     * "" passes setText a String; a numeric value would select the setText(int) overload, which
     * expects a resource id.
     */
    private void getLearningStatResult(ResponseState<LearningStatResult> state) {
        if (state.isSuccess()) {
            //请求成功
            LearningStatResult learningStatResult = state.getData();
            if (learningStatResult != null && learningStatResult.data != null) {
                if (!TextUtils.isEmpty(learningStatResult.data.viewLength)) {
                    binding.studyInfo.studyTimeTv.setText(viewModel.getTime(learningStatResult.data.viewLength));
                } else {
                    binding.studyInfo.studyTimeTv.setText("0");
                }
                if (learningStatResult.data.learningDays != null) {
                    binding.studyInfo.studyTv.setText(learningStatResult.data.learningDays + "");
                }
                if (learningStatResult.data.selectedCourseNum != null) {
                    binding.studyInfo.selectTv.setText(learningStatResult.data.selectedCourseNum + "");
                }
            }
        }
    }

    /**
     * Reloads everything each time the fragment resumes, so returning from a detail or record
     * screen shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getRefreshData();
    }

    /**
     * Same handling as getOwnListResult, but for the browsing-record card.
     */
    private void getRecordListResult(ResponseState<RecordListResult> state) {
        // 隐藏刷新进度条
        binding.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            //请求成功
            RecordListResult data = state.getData();
            if (data != null) {
                if (data.data == null || data.data.size() <= 0) {
                    setRecordInfoShow1();
                } else {
                    setRecordInfoShow();
                    mRecordList = data.data;
                    notifyRecordAdapter(data.data);
                }
            }
        }
    }

    /**
     * 浏览记录
     */
    private void notifyRecordAdapter(List<RecordListResult.DataBean> listData) {
        mRecordList = listData;
        mRecordAdapter = new StudyRecordListAdapter(getActivity(), mRecordList, false);
        binding.records.recyclerView.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnListClickListener(this);
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Scrolls the page back to the top before reloading. With no network, only a toast is shown
     * and no request is sent.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.MainStudyEvent event) {
        //课程页
        binding.nestedScroll.scrollTo(0, 0);
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            getRefreshData();
        } else {
            Toast.makeText(getActivity(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reloads only when the event carries flush set to true.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.ClearRecordEvent event) {
        if (event.flush) {
            getRefreshData();
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.LogoutEvent event) {
        //退出登录
        getRefreshData();
    }

    /**
     * Sets vertical layout managers on both lists and attaches the pull-to-refresh listener. It
     * also builds the two empty-state prompts, each ending in an underlined, colored, tappable
     * link.
     */
    private void initMyDate() {
        // 创建LinearLayoutManager 对象 这里使用 LinearLayoutManager 是线性布局的意思
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // 设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.course.recyclerView.setLayoutManager(layoutManager);
        // 设置下拉刷新监听器
        binding.swipeRefreshWidget.setOnRefreshListener(this);

        final LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        // 设置RecyclerView 布局
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.records.recyclerView.setLayoutManager(layoutManager1);

        binding.course.titleTv.setText("我的课程");
        SpannableString spannableString = new SpannableString("暂无课程，去选课");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ranger_color_yellow7));
        // Offsets 5 to 8, with the end exclusive, cover the last three characters of this
        // eight-character text, the 去选课 link.
        spannableString.setSpan(new UnderlineSpan(), 5, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the link only posts a StudyModelEvent built with 0; some other
                // subscriber acts on it.
                RxBus.get().post(RxBusEvent.StudyModelEvent.obtain(0));
            }
        }, 5, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 5, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the ClickableSpan receive taps; without it the text is styled
        // but does not respond.
        binding.course.infoAddTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.course.infoAddTv.setText(spannableString);

        binding.records.titleTv.setText("浏览记录");
        SpannableString spannableString1 = new SpannableString("暂无浏览，随便看看");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.ranger_color_yellow7));
        // Here offsets 5 to 9 cover the four-character 随便看看 link at the end of the nine-character
        // text.
        spannableString1.setSpan(new UnderlineSpan(), 5, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RxBus.get().post(RxBusEvent.StudyModelEvent.obtain(0));
            }
        }, 5, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(colorSpan1, 5, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.records.infoAddTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.records.infoAddTv.setText(spannableString1);
    }

    /**
     * Non-empty state: hide the placeholder, show the arrow and the list, and make the card header
     * open the full course list.
     */
    private void setCourseInfoShow() {
        binding.course.noInfoLl.setVisibility(View.GONE);
        binding.course.titleRightIv.setVisibility(View.VISIBLE);
        binding.course.recyclerView.setVisibility(View.VISIBLE);
        binding.course.titleRl.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), StudyAllActivity.class);
            startAnimActivity(intent);
        });
    }

    /**
     * Empty state: the header's click listener is cleared, so tapping the header does nothing.
     */
    private void setCourseInfoShow1() {
        binding.course.noInfoLl.setVisibility(View.VISIBLE);
        binding.course.titleRightIv.setVisibility(View.GONE);
        binding.course.recyclerView.setVisibility(View.GONE);
        binding.course.titleRl.setOnClickListener(null);
    }

    /**
     * The records version of setCourseInfoShow; here the header opens the full record list.
     */
    private void setRecordInfoShow() {
        binding.records.noInfoLl.setVisibility(View.GONE);
        binding.records.titleRightIv.setVisibility(View.VISIBLE);
        binding.records.recyclerView.setVisibility(View.VISIBLE);
        binding.records.titleRl.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), StudyRecordListActivity.class);
            startAnimActivity(intent);
        });
    }

    private void setRecordInfoShow1() {
        binding.records.noInfoLl.setVisibility(View.VISIBLE);
        binding.records.titleRightIv.setVisibility(View.GONE);
        binding.records.recyclerView.setVisibility(View.GONE);
        binding.records.titleRl.setOnClickListener(null);
    }

    /**
     * Returns early when the fragment is detached, since RxBus events can still arrive until
     * onDestroy. Without a network nothing is sent, so no observer runs to stop the spinner. The
     * three requests are independent of one another.
     */
    private void getRefreshData() {
        if(getActivity()==null){
            return;
        }
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            this.isRequest = true;
            viewModel.getRecordList();
            viewModel.getLearningStat();
            viewModel.getOwnIndex();
        }
    }

    /**
     * The spinner is stopped directly when offline, because getRefreshData then sends nothing and
     * no observer would stop it.
     */
    @Override
    public void onRefresh() {
        if (!RangerUtils.isNetworkAvailable(getActivity())) {
            //网络有问题，结束刷新
            binding.swipeRefreshWidget.setRefreshing(false);
        }
        getRefreshData();
    }

    /**
     * position comes from the record adapter built from mRecordList, so it indexes the same list.
     * The course id is sent as the "content_pid" extra.
     */
    @Override
    public void onRecordButtonClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ContentDetailActivity.class);
        intent.putExtra("content_pid", mRecordList.get(position).courseId);
        startAnimActivity(intent);
    }

    /**
     * Same as onRecordButtonClick, but for the owned-course list and mOwnList.
     */
    @Override
    public void onCourseButtonClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ContentDetailActivity.class);
        intent.putExtra("content_pid", mOwnList.get(position).courseId);
        startAnimActivity(intent);
    }

}
