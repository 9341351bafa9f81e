/*
 * Same detail flow as CourseDetailActivity, laid out as two tabs over a ViewPager. The detail is
 * reloaded on every resume, and a 20002 answer opens login once or closes the screen on a repeat.
 * A good answer fills the cover, the pay bar and the price through CourseDetailActivity.showPrice,
 * and posts CourseLiveDetailMainEvent for CourseInfoFragment. buy reuses
 * CourseDetailActivity.buyIntent with the last good result.
 */
package com.zalterix.guoshi.view.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.MediaLiveInfoActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.CourseLiveDetailResult;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.fragment.course.CourseInfoFragment;
import com.zalterix.guoshi.view.fragment.course.SessionListFragment;
import com.zalterix.guoshi.viewmodel.course.CourseLiveDetailViewModel;

/**
 * Detail of a live course from the live lists, keyed by "content_pid" with the live in "live_id":
 * the cover, tabs with CourseInfoFragment (fed by CourseLiveDetailMainEvent) and
 * SessionListFragment (reads "live_id") and, while the course is not bought, its price and the
 * buy button.
 */
public class CourseLiveDetailActivity extends BaseMvvmActivity<MediaLiveInfoActivityBinding, CourseLiveDetailViewModel> {

    /**
     * Titles match mFragments by index, so the first tab is CourseInfoFragment and the second is
     * SessionListFragment.
     */
    private final String[] mTitles = {"详情", "直播"};
    /**
     * Created once with the activity, and the pager adapter always hands back these same
     * instances.
     */
    private final Fragment[] mFragments = {new CourseInfoFragment(), new SessionListFragment()};
    private String mPid;
    /**
     * Null until a code-1 answer with data arrives, and buy does nothing before that.
     */
    private CourseLiveDetailResult mResult;
    /**
     * Cleared only after a good answer, so any non-20002 failure keeps it set for the next 20002.
     */
    private boolean mLoginShown;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.media_live_info_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_black)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_white_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());
        mPid = getIntent().getStringExtra("content_pid");
        binding.enterBt.setOnClickListener(v -> buy());
        // getItem returns array slots by position, so getCount must stay equal to the array
        // length.
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        });
        // Binds the tab strip to the pager, with one title per page in the order of mFragments.
        binding.stTitleLayout.setViewPager(binding.viewpager, mTitles);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mLiveDetailState.observe(this, this::getDetailResult);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so coming back from a purchase shows the bought state.
        viewModel.getLiveDetail(mPid);
    }

    private void getDetailResult(ResponseState<CourseLiveDetailResult> state) {
        if (!state.isSuccess() || state.getData() == null) {
            return;
        }
        CourseLiveDetailResult result = state.getData();
        if (result.code == 20002) {
            // A second 20002 in a row means the user came back without logging in, so the screen
            // closes.
            if (mLoginShown) {
                finishAnimActivity();
                return;
            }
            mLoginShown = true;
            startAnimActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (result.code != 1 || result.data == null) {
            return;
        }
        mResult = result;
        mLoginShown = false;
        Glide.with(this).load(result.data.coverUrl).into(binding.bgIv);
        // buyStatus true hides the price and buy bar, and false shows it.
        binding.noPayRl.setVisibility(result.data.buyStatus ? View.GONE : View.VISIBLE);
        CourseDetailActivity.showPrice(binding.unit, binding.priceTv, binding.underLinePriceTv, result.data.price, result.data.underlinePrice);
        // CourseInfoFragment is fed by this event on each successful reload.
        RxBus.get().post(RxBusEvent.CourseLiveDetailMainEvent.obtain(result));
    }

    private void buy() {
        if (mResult != null) {
            startAnimActivity(CourseDetailActivity.buyIntent(this, mResult));
        }
    }
}
