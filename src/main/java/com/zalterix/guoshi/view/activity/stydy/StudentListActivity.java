/*
 * Shows the students of one camp as tabs, with one list fragment per group. initData reads the
 * campId extra and asks the view model for the students, and the observer registered in
 * initViewObservable gets the result and builds the pager. When the result has no groups, the
 * pager and tab strip are hidden and the swipe-refresh layout is shown instead. The back arrow
 * posts a main-screen event on RxBus before closing with an animation.
 */
package com.zalterix.guoshi.view.activity.stydy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.StudentListActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.StudentsResult;
import com.zalterix.guoshi.view.fragment.student.StudentListFragment;
import com.zalterix.guoshi.viewmodel.StudentsViewModel;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;

public class StudentListActivity extends BaseMvvmActivity<StudentListActivityBinding, StudentsViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "StudentListActivity";
    private boolean isRequest;
    //学生结果
    StudentsResult mStudentsResult;
    /**
     * Camp id from the launching intent, or 0 when the extra is absent. It is sent with the first
     * request and passed to every tab fragment.
     */
    private int mCampId;

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("同学");
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> {
            RxBus.get().post(RxBusEvent.MainLastFlashMainEvent.obtain(true));
            finishAnimActivity();
        });
        // Without an intent no request is made, so the screen stays empty.
        if (this.getIntent() == null) {
            return;
        }
        mCampId = this.getIntent().getIntExtra("campId", 0);
        viewModel.getStudents(mCampId,null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mStudentsResult.observe(this, this::getStudents);
    }

    /**
     * Rebuilds the tabs from scratch on each successful result. A failed state is ignored and
     * leaves the current view as it was.
     */
    private void getStudents(ResponseState<StudentsResult> state) {
        if (!state.isSuccess()) return;
        List<Fragment> fragments = new ArrayList<>();
        List<String> maxMenuName = new ArrayList<>();
        // A missing level anywhere in the response, or an empty group list, counts as no data.
        if (state.getData() == null || state.getData().data == null || state.getData().data.groupList == null ||
                state.getData().data.groupList.size() <= 0) {
            binding.viewpager.setVisibility(View.GONE);
            binding.swipeRefreshWidget.setVisibility(View.VISIBLE);
            binding.swipeRefreshWidget.setOnRefreshListener(this);
            binding.stTitleLayout.setVisibility(View.INVISIBLE);
        } else {
            mStudentsResult = state.t;
            int length = state.getData().data.groupList.size();
            Fragment fragment;
            GLog.e(TAG, "-onButtonClick--getStudents--size=" + fragments.size());
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onDestroy();
                GLog.e(TAG, "-onButtonClick--getStudents--i=" + i);
            }
            fragments.clear();
            // Group order sets tab order: the name of group i becomes the title of tab i, and the
            // fragment for group i is built with that group's id. For example, three groups give
            // three titles and three fragments at indices 0 to 2.
            for (int i = 0; i < length; i++) {
                maxMenuName.add(state.getData().data.groupList.get(i).name);
                fragment = new StudentListFragment().getInstance(false, mCampId,state.getData().data.groupList.get(i).groupId);
                fragments.add(fragment);
            }
            // The tab layout takes a String array, so the titles are copied out of the list.
            Object[] maxArray = maxMenuName.toArray();
            String[] array = new String[maxArray.length];
            for (int i = 0; i < maxArray.length; i++) {
                array[i] = maxArray[i].toString();
            }
            binding.viewpager.setVisibility(View.VISIBLE);
            binding.swipeRefreshWidget.setVisibility(View.GONE);
            // The refresh listener is removed while the pager is shown, so pulling down no longer
            // reaches onRefresh.
            binding.swipeRefreshWidget.setOnRefreshListener(null);
            binding.stTitleLayout.setVisibility(View.VISIBLE);
            // Binds the pager, titles and fragments together, then selects the first tab and
            // redraws the strip.
            if (array.length > 0) {
                binding.stTitleLayout.setViewPager(binding.viewpager, array, StudentListActivity.this, fragments);
                binding.stTitleLayout.setCurrentTab(0);
                binding.stTitleLayout.notifyDataSetChanged();
                binding.stTitleLayout.invalidate();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.student_list_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onRefresh() {

    }
}
