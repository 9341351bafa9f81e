/*
 * Shows the classmates page. It loads the user's training camps and keeps only the purchased ones.
 * It then picks one camp and loads that camp's student groups, giving each group one tab with its
 * own StudentListFragment. notifyResult receives the camp list, decides the camp and requests the
 * students, and getStudents builds the tabs from that result. The chosen camp comes from a pending
 * RxBus switch, the id saved under "yxt_camp_id", or the first purchased camp, and the bottom
 * dialog lets the user pick another one, which is saved back. An empty result shows a
 * pull-to-refresh placeholder that requests the camp list again.
 */
package com.zalterix.guoshi.view.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.WidgetSwitchListAdapter;
import com.zalterix.guoshi.databinding.StudentsFragmentBinding;
import com.zalterix.guoshi.entity.CourseResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.StudentsResult;
import com.zalterix.guoshi.view.fragment.student.StudentListFragment;
import com.zalterix.guoshi.view.widget.SwitchStudentListDialog;
import com.zalterix.guoshi.viewmodel.StudentsViewModel;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 我的同学
 * </pre>
 */
public class StudentsFragment extends BaseLazyMvvmFragment<StudentsFragmentBinding, StudentsViewModel>
        implements WidgetSwitchListAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "StudentsFragment";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.students_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).navigationBarColor(R.color.ranger_color_black).init();
    }

    /**
     * Requests page 1 with up to 100 camps, then attaches the observers that handle the camp and
     * student results. Each tap on the toolbar switch button builds a fresh dialog. The
     * hasRegistered check keeps this instance from being registered with RxBus twice; it is
     * unregistered only in onDestroy.
     */
    @Override
    public void initData() {
        super.initData();
        binding.mainToolbar.titleTv.setText("同学");
        viewModel.getTrainingCampList(1, 100);
        viewModel.mCourseResultState.observe(this, this::notifyResult);
        viewModel.mStudentsResult.observe(this, this::getStudents);
        binding.mainToolbar.switchStudentRl.setOnClickListener(view -> {
            switchStudentListDialog = new SwitchStudentListDialog(getActivity());
            setSwitchClick();
        });

        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    StudentsResult mStudentsResult;
    private boolean isRequest;
    //切换对话框
    SwitchStudentListDialog switchStudentListDialog;
    /**
     * The camp whose students are shown. It is passed to each StudentListFragment and to the
     * switch dialog to mark the current choice.
     */
    private int mCampId;
    /**
     * The camp requested by a StudentSwitchMainEvent, where 0 means none is pending. notifyResult
     * uses it once and then resets it to 0.
     */
    private int mSwitchCampId;
    /**
     * Purchased camps only (isBuy == 1), rebuilt on each camp-list result. Positions in the switch
     * dialog index into this list.
     */
    List<CourseResult.DataBean.ListBean> mListData;
    WidgetSwitchListAdapter mAdapter;
    int mPosition;
    /**
     * Set to true once the user picks a camp in the dialog, and passed to every
     * StudentListFragment built after that. It is reset when the view is destroyed.
     */
    private boolean click;

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Rebuilds the group tabs for mCampId from a students result. With no data or no groups, the
     * pager and tabs are hidden and the refresh placeholder takes over. Otherwise one title and
     * one StudentListFragment per group, in list order, are bound to the pager and the first tab
     * is selected. Failure and empty states leave the screen unchanged.
     */
    private void getStudents(ResponseState<StudentsResult> state) {
        if (state.isSuccess()) {
//            请求成功
            List<Fragment> fragments = new ArrayList<>();
            List<String> mTitles = new ArrayList<>();
            if (state.getData() == null || state.getData().data == null || state.getData().data.groupList == null
                    || state.getData().data.groupList.size() <= 0) {
                binding.viewpager.setVisibility(View.GONE);
                binding.swipeRefreshWidget.setVisibility(View.VISIBLE);
                binding.swipeRefreshWidget.setOnRefreshListener(this);
                binding.stTitleLayout.setVisibility(View.INVISIBLE);
                return;
            }
            mStudentsResult = state.t;

            int len = state.getData().data.groupList.size();
            GLog.e(TAG, "-onButtonClick--getStudents--size=" + fragments.size());
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onDestroy();
                GLog.e(TAG, "-onButtonClick--getStudents--i=" + i);
            }
            fragments.clear();
            // Example: groups A and B give the titles [A, B] and two fragments. Both share the
            // same click flag and camp id but each gets its own groupId.
            for (int i = 0; i < len; i++) {
                mTitles.add(state.getData().data.groupList.get(i).name);
                fragments.add(new StudentListFragment().getInstance(click, mCampId, state.getData().data.groupList.get(i).groupId));
            }
            // The tab layout takes its titles as a String array, so the list is copied into one
            // element by element.
            String[] mTitlesArrays = new String[mTitles.size()];
            Object[] objects = mTitles.toArray();
            for (int i = 0; i < objects.length; i++) {
                mTitlesArrays[i] = objects[i].toString();
            }

            binding.viewpager.setVisibility(View.VISIBLE);
            binding.swipeRefreshWidget.setVisibility(View.GONE);
            // The placeholder's refresh listener is removed while groups are shown, so pulling
            // down no longer reloads.
            binding.swipeRefreshWidget.setOnRefreshListener(null);
            binding.stTitleLayout.setVisibility(View.VISIBLE);
            if (len > 0) {
                binding.stTitleLayout.setViewPager(binding.viewpager, mTitlesArrays, getActivity(), fragments);
                binding.stTitleLayout.setCurrentTab(0);
                binding.stTitleLayout.notifyDataSetChanged();
                binding.stTitleLayout.invalidate();
            }
        } else {
            if (state.isFailure()) {
                //数据请求失败
            } else {
                //数据为空返回
            }
        }
    }

    /**
     * Turns the camp-list response into the camp to show. The refresh spinner is stopped for every
     * response. mListData is replaced even when the request fails, so the dialog then lists
     * nothing. Only a success with code 0 and a non-empty list goes on to filter the purchased
     * camps and branch on how many remain.
     */
    private void notifyResult(ResponseState<CourseResult> state) {
        mListData = new ArrayList<>();
        this.isRequest = false;
        binding.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            //请求成功
            CourseResult courseResult = state.getData();
            if (courseResult.code == 0 && courseResult.data != null && courseResult.data.list != null && courseResult.data.list.size() > 0) {
                //只显示已经购买的课程
                for (int i = 0; i < courseResult.data.list.size(); i++) {
                    if (courseResult.data.list.get(i).isBuy == 1) {
                        mListData.add(courseResult.data.list.get(i));
                    }
                }
                GLog.e(TAG, "size:" + mListData.size());
                // No purchased camp: show the placeholder with pull-to-refresh and hide the switch
                // button, since there is nothing to switch to.
                if (mListData.size() == 0) {
                    binding.viewpager.setVisibility(View.GONE);
                    binding.swipeRefreshWidget.setVisibility(View.VISIBLE);
                    binding.swipeRefreshWidget.setOnRefreshListener(this);
                    binding.mainToolbar.switchStudentRl.setVisibility(View.GONE);
                } else if (mListData.size() == 1) {
                    binding.viewpager.setVisibility(View.VISIBLE);
                    binding.swipeRefreshWidget.setVisibility(View.GONE);
                    binding.mainToolbar.switchStudentRl.setVisibility(View.GONE);
                    binding.swipeRefreshWidget.setOnRefreshListener(null);
                    // With a single camp, a pending switch id still wins. It is then cleared, so a
                    // later refresh falls back to the only camp.
                    mCampId = mSwitchCampId != 0 ? mSwitchCampId : mListData.get(0).campId;
                    mSwitchCampId = 0;
                    GLog.e(TAG, "mCampId:" + mCampId);
                    viewModel.getStudents(mCampId, null);
                } else {
                    binding.viewpager.setVisibility(View.VISIBLE);
                    binding.mainToolbar.switchStudentRl.setVisibility(View.VISIBLE);
                    binding.swipeRefreshWidget.setVisibility(View.GONE);
                    binding.swipeRefreshWidget.setOnRefreshListener(null);
                    //缓存
                    mCampId = RangerContext.getInstance().getSharedPreferences().getInt("yxt_camp_id", 0);
                    if (mSwitchCampId != 0) {
                        mCampId = mSwitchCampId;
                        mSwitchCampId = 0;
                    }
                    if (mCampId == 0) {
                        mCampId = mListData.get(0).campId;
                    }
                    viewModel.getStudents(mCampId, null);
                }
            }
        } else {
            if (state.isFailure()) {
                //数据请求失败
            } else {
                //数据为空返回
            }
        }
    }

    /**
     * Builds and shows the bottom sheet listing mListData, with mCampId marked as the current
     * choice. It does nothing if the dialog is already showing. The window has its default padding
     * removed and is set to full width, 900 px tall and pinned to the bottom. The user's pick
     * comes back through onButtonClick.
     */
    private void setSwitchClick() {
        if (!switchStudentListDialog.isShowing()) {
            Window window = switchStudentListDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = 900;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            //设置Recyclerview的布局方式为竖向滚动
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            switchStudentListDialog.getRecyclerView().setLayoutManager(layoutManager);
            //设置Recyclerview的适配器
            mAdapter = new WidgetSwitchListAdapter(getActivity(), mListData, mCampId);
            switchStudentListDialog.getRecyclerView().setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);

            switchStudentListDialog.getSumTextView().setText("共有" + mListData.size() + "个班级");
            switchStudentListDialog.show();
        }
    }

    /**
     * Switches to the tapped camp, where position indexes mListData because the dialog's adapter
     * was built from it. The pager's views are cleared before the new student request. The choice
     * is saved with apply, which writes asynchronously, and notifyResult reads it back when
     * several camps exist.
     */
    @Override
    public void onButtonClick(View view, int position) {
        mPosition = position;
        if (switchStudentListDialog != null) {
            switchStudentListDialog.dismiss();
        }
        click = true;
        mCampId = mListData.get(position).campId;
        binding.viewpager.removeAllViews();
        viewModel.getStudents(mCampId, null);
        SharedPreferences.Editor edit = RangerContext.getInstance().getSharedPreferences().edit();
        edit.putInt("yxt_camp_id", mCampId);
        edit.apply();
    }

    /**
     * Another screen asks to show a given camp. The id is kept as pending and the camp list is
     * reloaded; notifyResult applies the id once the list arrives.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.StudentSwitchMainEvent event) {
        //课程id
        mSwitchCampId = event.camId;
        viewModel.getTrainingCampList(1, 100);
    }

    /**
     * Clearing click here means fragments built after the view is recreated start without the
     * user-picked flag.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        click = false;
    }

    /**
     * Pull-to-refresh on the empty placeholder starts again from the camp list, not from the
     * student groups.
     */
    @Override
    public void onRefresh() {
        this.isRequest = true;
        viewModel.getTrainingCampList(1, 100);
    }
}
