/*
 * Shows browsing history in two tabs, courses and night talks, each a fragment in a ViewPager,
 * with a toolbar action that clears the history of the visible tab. The clear request goes through
 * the view model. On a result with code 1, the activity posts RecordClickEvent on RxBus with the
 * tab code. Leaving by the toolbar or the back key posts ClearRecordEvent with whether any clear
 * succeeded, then closes. The activity registers on RxBus in initData and unregisters in
 * onDestroy.
 */
package com.zalterix.guoshi.view.activity.stydy;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.StudyRecordActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.record.CleanRecordListResult;
import com.zalterix.guoshi.view.fragment.study.record.CourseRecordListFragment;
import com.zalterix.guoshi.view.fragment.study.record.NightRecordListFragment;
import com.zalterix.guoshi.viewmodel.study.StudyRecordViewModel;

import java.util.ArrayList;
import java.util.List;

public class StudyRecordListActivity extends BaseMvvmActivity<StudyRecordActivityBinding, StudyRecordViewModel> {
    /**
     * Tab titles, whose order must match the fragments added to fragmentList.
     */
    private String[] mTitles = {"课程", "夜话会"};
    List<Fragment> fragmentList = null;
    /**
     * Becomes true after the first successful clear and is never reset, so leaving reports whether
     * any clear succeeded during the visit.
     */
    private boolean flush;
    /**
     * Tab code for the clear request: 1 for the first tab and 2 for the second. It is also sent
     * with the success event, so it must still name the cleared tab when the result arrives.
     */
    private int tag;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.ranger_color_white).statusBarDarkFont(true).fitsSystemWindows(true).navigationBarColor(R.color.ranger_color_black).init();
        binding.toolbar.leftRl.setOnClickListener(view -> setFinish());
        binding.toolbar.titleTv.setText("浏览记录");
        binding.toolbar.rightTv.setText("清空");
        fragmentList = new ArrayList<>();
        fragmentList.add(new CourseRecordListFragment());
        fragmentList.add(new NightRecordListFragment());
        FragmentPagerAdapter mFPA = new FragmentPagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(mFPA);
        binding.viewpager.setCurrentItem(0,false);
        binding.stTitleLayout.setViewPager(binding.viewpager, mTitles);
        setListener();
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCleanRecordResultState.observe(this,this::cleanResult);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void setListener() {
        binding.toolbar.rightRl.setOnClickListener(view -> {
            // Only pages 0 and 1 exist. Any other index would keep the previous tag.
            if (binding.viewpager.getCurrentItem() == 0) {
                tag = 1;
            } else if (binding.viewpager.getCurrentItem() == 1) {
                tag = 2;
            }
            viewModel.cleanRecordList(tag);
        });
    }

    private void cleanResult(ResponseState<CleanRecordListResult> state) {
        if (!state.isSuccess()) return;
        CleanRecordListResult cleanResult = state.getData();
        // A successful response is not enough: the body must carry code 1 before the event is
        // posted.
        if (cleanResult == null || cleanResult.code != 1){
            return;
        }
        flush = true;
        RxBus.get().post(RxBusEvent.RecordClickEvent.obtain(flush,tag));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through setFinish, so ClearRecordEvent is posted on this
        // path too. Returning false skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setFinish() {
        RxBus.get().post(RxBusEvent.ClearRecordEvent.obtain(flush));
        finishAnimActivity();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.study_record_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Serves the fragments already built in fragmentList, so each page is the same instance for
     * the adapter's lifetime.
     */
    private class FragmentPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
