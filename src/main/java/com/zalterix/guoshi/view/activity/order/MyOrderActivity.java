/*
 * Lists the user's orders in four tabs whose titles carry totals. initData builds the order
 * fragments in a fixed order, keeps all four alive in the pager, binds the tab strip and registers
 * on RxBus. The fragments post OrderNumberEvent, whose type selects the tab whose title is
 * rewritten before the strip is rebound. onDestroy unregisters.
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
import com.zalterix.guoshi.databinding.MyOrderActivityBinding;
import com.zalterix.guoshi.view.fragment.order.OrderAllFragment;
import com.zalterix.guoshi.view.fragment.order.OrderCancelFragment;
import com.zalterix.guoshi.view.fragment.order.OrderCompleteFragment;
import com.zalterix.guoshi.view.fragment.order.OrderWaitPayFragment;
import com.zalterix.guoshi.viewmodel.order.MyOrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders: four tabs by order status; each tab title shows the total its list fragment reports
 * over RxBus.
 */
public class MyOrderActivity extends BaseMvvmActivity<MyOrderActivityBinding, MyOrderViewModel> {
    /**
     * Tab order matches the OrderNumberEvent type each fragment posts: 0 all, 1 unpaid,
     * 2 completed, 3 cancelled.
     */
    private final String[] mNames = {"全部", "待支付", "已完成", "已取消"};
    /**
     * Titles shown on the tabs, copied from mNames. Each count is built on the bare name, so
     * repeated reports never pile up.
     */
    private final String[] mTitles = mNames.clone();
    /**
     * Fragments in tab order, filled in initData before the adapter reads them.
     */
    List<Fragment> fragmentList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_order_activity;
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
        binding.toolbar.toolbarTitle.setText("我的订单");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());
        fragmentList = new ArrayList<>();
        fragmentList.add(new OrderAllFragment());
        fragmentList.add(new OrderWaitPayFragment());
        fragmentList.add(new OrderCompleteFragment());
        fragmentList.add(new OrderCancelFragment());
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()));
        // All tabs stay alive: a tab loads its list once, when first shown, and keeps it.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size() - 1);
        // Starts on the first tab with no animation.
        binding.viewpager.setCurrentItem(0, false);
        binding.stTitleLayout.setViewPager(binding.viewpager, mTitles);
        // The guard keeps the screen from registering twice on the bus.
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
     * Writes the reported total into the title of the tab the event type names; other types are
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.OrderNumberEvent event) {
        // An out-of-range type or a missing count is ignored before the arrays are indexed.
        if (event.type < 0 || event.type >= mTitles.length || event.orderNumber == null) {
            return;
        }
        // For example, type 3 with number 2 gives "已取消(2)" on the last tab, replacing any earlier
        // count.
        mTitles[event.type] = mNames[event.type] + "(" + event.orderNumber.number + ")";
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
            // Returns the stored instance for the position, in the order initData added them.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
