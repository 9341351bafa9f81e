/*
 * Shows a two-tab ranking screen. The toolbar's back icon closes it, a label shows the current
 * update time, and a pager holds an individual list fragment and a team list fragment. initData
 * builds the fragment list, gives it to a state pager adapter that reads from that same list, and
 * links the tab strip to the pager with the two titles. If the activity has no intent, the pager
 * gets no adapter.
 */
package com.zalterix.guoshi.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.RankListActivityBinding;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.view.fragment.rank.SingleRankListFragment;
import com.zalterix.guoshi.view.fragment.rank.TeamRankListFragment;
import com.zalterix.guoshi.viewmodel.RankListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 排行榜
 **/

public class RankListActivity extends BaseMvvmActivity<RankListActivityBinding, RankListViewModel> {

    /**
     * Tab titles, in the same order as the fragments added to fragmentList, since the tab strip
     * pairs titles with pages by index.
     */
    private String[] mTitles = {"个人榜", "团队榜"};
    /**
     * Stays null until initData passes the intent check. The adapter reads it for both its count
     * and its items.
     */
    List<Fragment> fragmentList = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.rank_list_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_white_back);
        binding.toolbar.toolbar.setNavigationOnClickListener((view) -> {
            finish();
        });

        binding.updateTimeTv.setText("数据更新时间：" + DateUtil.getCurrentYearMonth1());

        if (getIntent() == null) {
            return;
        }
        // Both fragments read campId from this activity's intent themselves.
        int campId = getIntent().getIntExtra("campId", 0);

        fragmentList = new ArrayList<>();
        fragmentList.add(new SingleRankListFragment());
        fragmentList.add(new TeamRankListFragment());

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
        // Selects the first (individual) tab without a page-change animation.
        binding.viewpager.setCurrentItem(0, false);
        binding.stTitleLayout.setViewPager(binding.viewpager, mTitles);
    }

    private class FragmentPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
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
