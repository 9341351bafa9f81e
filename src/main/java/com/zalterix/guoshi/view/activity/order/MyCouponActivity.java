/*
 * Lists the user's coupons in four tabs whose titles carry totals. initData builds the list
 * fragments in a fixed order, keeps all of them alive in the pager, binds the tab strip and
 * registers on RxBus. Each fragment then posts a CouponNumberEvent, and its type picks the tab
 * whose title is rewritten and rebound. onDestroy ends the registration.
 */
package com.zalterix.guoshi.view.activity.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.MyCouponActivityBinding;
import com.zalterix.guoshi.view.fragment.coupon.CouponAllFragment;
import com.zalterix.guoshi.view.fragment.coupon.CouponCancelFragment;
import com.zalterix.guoshi.view.fragment.coupon.CouponNoUseFragment;
import com.zalterix.guoshi.view.fragment.coupon.CouponUsedFragment;
import com.zalterix.guoshi.viewmodel.order.MyCouponViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * My coupons: four tabs by coupon state; each tab title shows the total its list fragment reports
 * over RxBus.
 */
public class MyCouponActivity extends BaseMvvmActivity<MyCouponActivityBinding, MyCouponViewModel> {
    /**
     * Tab order matches the CouponNumber type each fragment posts: 0 all, 1 unused, 2 used,
     * 3 expired.
     */
    private final String[] mNames = {"全部", "未使用", "已使用", "已过期"};
    /**
     * Titles shown on the tabs, starting as a copy of mNames. A count is always added to the bare
     * name, never to a title that already has one.
     */
    private final String[] mTitles = mNames.clone();
    /**
     * Fragments in tab order, built once in initData and read by the adapter.
     */
    List<Fragment> fragmentList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_coupon_activity;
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
        binding.toolbar.toolbarTitle.setText("我的优惠券");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());
        fragmentList = new ArrayList<>();
        fragmentList.add(new CouponAllFragment());
        fragmentList.add(new CouponNoUseFragment());
        fragmentList.add(new CouponUsedFragment());
        fragmentList.add(new CouponCancelFragment());
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()));
        // All tabs stay alive: a tab loads its list once, when first shown, and keeps it.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size() - 1);
        // Opens on the first tab without a scroll animation.
        binding.viewpager.setCurrentItem(0, false);
        binding.stTitleLayout.setViewPager(binding.viewpager, mTitles);
        // The guard prevents a second registration; onDestroy unregisters.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Writes the reported total into the title of the tab the coupon type names; other types are
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.CouponNumberEvent event) {
        // A missing count, or a type outside 0 to 3, is dropped so it never indexes past the
        // arrays.
        if (event.couponNumber == null || event.couponNumber.type < 0 || event.couponNumber.type >= mTitles.length) {
            return;
        }
        int type = event.couponNumber.type;
        // For example, type 1 with number 5 sets the second title to "未使用(5)". A later report
        // replaces that count instead of stacking on it.
        mTitles[type] = mNames[type] + "(" + event.couponNumber.number + ")";
        // Binding the tabs to the pager again is how SlidingTabLayout takes new titles.
        binding.stTitleLayout.setViewPager(binding.viewpager, mTitles);
    }

    /**
     * Serves the fragments built in initData by position.
     */
    private class FragmentPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance every time. The list is filled before the adapter is set.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
