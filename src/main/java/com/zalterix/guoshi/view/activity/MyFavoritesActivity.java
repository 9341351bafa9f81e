/*
 * Favorites screen with two pager tabs, experience cards and audio books, each backed by a
 * fragment created once in initData. The tab strip takes its labels from mTitles. An RxBus
 * FavoriteEvent rewrites one label with a count and binds the strip again. The activity registers
 * with RxBus in initData and unregisters in onDestroy.
 */
package com.zalterix.guoshi.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.MyFavoritesActivityBinding;
import com.zalterix.guoshi.view.fragment.favorite.FavoriteBookFragment;
import com.zalterix.guoshi.view.fragment.favorite.FavoriteCardFragment;
import com.zalterix.guoshi.viewmodel.MyFavoritesViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyFavoritesActivity extends BaseMvvmActivity<MyFavoritesActivityBinding, MyFavoritesViewModel> {
    /**
     * Holds the two fragment instances; their order must match the order of mTitles.
     */
    List<Fragment> fragmentList = null;

    /**
     * Changed in place by onEventMainThread, so labels keep their counts for the life of the
     * activity.
     */
    private String[] mTitles = {
            "经验卡片", "果识听书"
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_favorites_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        binding.toolbar.toolbar.setNavigationIcon(com.zalterix.guoshi.R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("我的收藏");
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> finish());
        fragmentList = new ArrayList<>();
        // Page 0 is cards and page 1 is books, matching event types 0 and 1.
        fragmentList.add(new FavoriteCardFragment());
        fragmentList.add(new FavoriteBookFragment());

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setCurrentItem(0, false);
        binding.stTitleLayout.setViewPager(binding.viewpager, mTitles);


        // The check avoids a second registration if initData runs again.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.FavoriteEvent event) {
        // Example: type 0 with number 5 makes the first label "经验卡片(5)". Other types change no
        // label, but the strip is still bound again.
        if (event.type == 0) {
            mTitles[0] = "经验卡片(" + event.number + ")";
        } else if (event.type == 1) {
            mTitles[1] = "果识听书(" + event.number + ")";
        }

        binding.stTitleLayout.setViewPager(binding.viewpager, mTitles);
    }

    /**
     * Returns the prebuilt fragments by position instead of creating new ones in getItem.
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

        // 有几个页面
        @Override
        public int getCount() {
            return fragmentList.size();
        }


    }
}
