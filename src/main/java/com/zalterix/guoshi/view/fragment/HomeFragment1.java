/*
 * Builds a home screen from several view-model requests: a search bar with rotating hot keywords,
 * a banner carousel, a category grid, a night-talk list and six recommended-course rows. initData
 * sets layout managers and click listeners, asks for hot keywords, then calls getRefreshData,
 * which checks the network and fires four more requests. Each reply reaches an observer registered
 * in initViewObservable; the observer stores its list in a field and builds a fresh adapter. Click
 * callbacks later index those same fields by adapter position to open detail screens.
 * Pull-to-refresh and the retry button rerun getRefreshData, and the fragment stays on RxBus from
 * initData until onDestroy.
 */
package com.zalterix.guoshi.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.HomeTypeItemAdapter;
import com.zalterix.guoshi.adapter.home.HomeBannerAdapter1;
import com.zalterix.guoshi.adapter.home.HomeNightTalkListAdapter;
import com.zalterix.guoshi.adapter.home.HomeRecommendListAdapter1;
import com.zalterix.guoshi.adapter.home.HomeRecommendListAdapter2;
import com.zalterix.guoshi.adapter.home.HomeRecommendListAdapter3;
import com.zalterix.guoshi.adapter.home.HomeRecommendListAdapter4;
import com.zalterix.guoshi.adapter.home.HomeRecommendListAdapter5;
import com.zalterix.guoshi.adapter.home.HomeRecommendListAdapter6;
import com.zalterix.guoshi.databinding.HomeFragment1Binding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SearchHotResult;
import com.zalterix.guoshi.entity.home.HomeBannerResult;
import com.zalterix.guoshi.entity.home.HomeRecommendListResult;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;
import com.zalterix.guoshi.entity.night.HomeNightTalkListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.CommonHtmlActivity;
import com.zalterix.guoshi.view.activity.CustomerActivity;
import com.zalterix.guoshi.view.activity.NoticeListActivity;
import com.zalterix.guoshi.view.activity.SearchActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.activity.course.HomeAllListActivity;
import com.zalterix.guoshi.view.activity.night.NightListActivity;
import com.zalterix.guoshi.view.activity.night.NightTalkDetailActivity;
import com.zalterix.guoshi.viewmodel.home.HomeViewModel1;

import java.util.List;

/**
 * Acts as the click listener for the category grid, all six recommendation adapters and the
 * night-talk adapter, and as the refresh listener for the swipe layout. Each role is wired up by
 * passing this to the matching adapter or view.
 */
public class HomeFragment1 extends BaseLazyMvvmFragment<HomeFragment1Binding, HomeViewModel1> implements AdapterView.OnItemClickListener,
        HomeRecommendListAdapter1.OnListClickListener, HomeRecommendListAdapter3.OnListClickListener, HomeRecommendListAdapter5.OnListClickListener,
        HomeRecommendListAdapter2.OnListClickListener, HomeRecommendListAdapter4.OnListClickListener, HomeRecommendListAdapter6.OnListClickListener,
        SwipeRefreshLayout.OnRefreshListener, HomeNightTalkListAdapter.OnListClickListener {
    private static final String TAG = "HomeFragment1";

    /**
     * Holds the last non-empty category list. notifyTypeAdapter reads it to build the grid, and
     * onItemClick reads it to pick the id that is posted on RxBus.
     */
    List<HomeTypeListResult.DataBean> mTypeList;
    /**
     * Holds the same list object that was handed to the banner adapter, so a banner click position
     * maps straight to an entry in setBannerIntent.
     */
    List<HomeBannerResult.DataBean> mBannerList;
    List<String> mHotKeyList;
    /**
     * Each title is set only when the server sends a non-empty recommendName, so a blank name
     * keeps the title from the previous load. The titles are passed as the "title" extra when a
     * row header is tapped.
     */
    private String mRecommendName1, mRecommendName2, mRecommendName3, mRecommendName4, mRecommendName5, mRecommendName6;
    /**
     * Each slot's list keeps the element type of the position it is read from. Slots 5 and 6 reuse
     * the OneBean and TowBean course types, because group 2 fills them from its one and tow
     * positions.
     */
    private List<HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean> mRecommendList1;
    private List<HomeRecommendListResult.DataBean.PositionBean.TowBean.CoursesBean> mRecommendList2;
    private List<HomeRecommendListResult.DataBean.PositionBean.ThreeBean.CoursesBean> mRecommendList3;
    private List<HomeRecommendListResult.DataBean.PositionBean.FourBean.CoursesBean> mRecommendList4;
    private List<HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean> mRecommendList5;
    private List<HomeRecommendListResult.DataBean.PositionBean.TowBean.CoursesBean> mRecommendList6;
    HomeRecommendListAdapter1 homeRecommendListAdapter1;
    HomeRecommendListAdapter3 homeRecommendListAdapter3;
    HomeRecommendListAdapter5 homeRecommendListAdapter5;
    HomeRecommendListAdapter2 homeRecommendListAdapter2;
    HomeRecommendListAdapter4 homeRecommendListAdapter4;
    HomeRecommendListAdapter6 homeRecommendListAdapter6;
    /**
     * Set to true when a refresh starts, and set back to false when the recommendation reply
     * arrives, whether it succeeded or not.
     */
    boolean isRequest = false;
    private List<HomeNightTalkListResult.DataBean> mNightTalkList;

    /**
     * Configures the status and navigation bars when the lazy fragment first loads its data, and
     * not at view creation.
     */
    @Override
    protected void initLazyData() {
        super.initLazyData();
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, .2f)
                .keyboardEnable(false)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
    }

    /**
     * Layout managers must be in place before any adapter is attached, so init runs before the
     * requests whose replies create the adapters. Hot keywords are fetched only here, not on each
     * refresh. The hasRegistered check stops a second registration when initData runs again.
     */
    @Override
    public void initData() {
        super.initData();
        init();
        setListener();
        viewModel.getHotKeyWord(1);
        getRefreshData();
        if (!RxBus.get().hasRegistered(this))
            RxBus.get().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The night-talk list scrolls vertically, while slots 1, 3 and 5 are single horizontal rows.
     * Each RecyclerView gets its own manager instance, because a layout manager cannot be shared
     * between views.
     */
    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.nightTalk.recyclerView.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recommend1.recyclerView.setLayoutManager(linearLayoutManager1);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recommend3.recyclerView.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recommend5.recyclerView.setLayoutManager(linearLayoutManager3);

        // With HORIZONTAL orientation the span count is the number of rows, so slots 2, 4 and 6
        // scroll sideways in three rows. For example, seven courses fill columns of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.HORIZONTAL, false);
        binding.recommend2.recyclerView.setLayoutManager(gridLayoutManager);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.HORIZONTAL, false);
        binding.recommend4.recyclerView.setLayoutManager(gridLayoutManager1);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.HORIZONTAL, false);
        binding.recommend6.recyclerView.setLayoutManager(gridLayoutManager2);
        // A pull gesture calls onRefresh, which goes through the same getRefreshData path as the
        // retry button.
        binding.swipeRefreshWidget.setOnRefreshListener(this);
    }

    /**
     * When the fragment is not attached to an activity, no listener is set at all, so every header
     * and button on the screen stays inert.
     */
    private void setListener() {
        if (getActivity() == null) {
            return;
        }
        binding.homeSearch.searchRl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchActivity.class);
            startAnimActivity(intent);
        });
        // Tapping any rotating hot keyword opens the search screen the same way as tapping the
        // bar; the tapped position is ignored.
        binding.homeSearch.searchInfoTv.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchActivity.class);
            startAnimActivity(intent);
        });
        binding.homeSearch.homeLeftIv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), CustomerActivity.class);
            startAnimActivity(intent);
        });
        binding.homeSearch.homeRightIv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), NoticeListActivity.class);
            startAnimActivity(intent);
        });
        binding.nightTalk.infoLl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), NightListActivity.class);
            intent.putExtra("title", mRecommendName1);
            startAnimActivity(intent);
        });
        // The "type" extra, 1 to 6, tells the list screen which slot it is showing. It matches the
        // number of the binding, recommend1 to recommend6.
        binding.recommend1.infoLl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), HomeAllListActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", mRecommendName1);
            startAnimActivity(intent);
        });
        binding.recommend2.infoLl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), HomeAllListActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("title", mRecommendName2);
            startAnimActivity(intent);
        });
        binding.recommend3.infoLl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), HomeAllListActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("title", mRecommendName3);
            startAnimActivity(intent);
        });
        binding.recommend4.infoLl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), HomeAllListActivity.class);
            intent.putExtra("type", 4);
            intent.putExtra("title", mRecommendName4);
            startAnimActivity(intent);
        });
        binding.recommend5.infoLl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), HomeAllListActivity.class);
            intent.putExtra("type", 5);
            intent.putExtra("title", mRecommendName5);
            startAnimActivity(intent);
        });
        binding.recommend6.infoLl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), HomeAllListActivity.class);
            intent.putExtra("type", 6);
            intent.putExtra("title", mRecommendName6);
            startAnimActivity(intent);
        });
        // The retry button lives in the no-network panel and reruns the full network check and
        // request cycle.
        binding.refreshBt.setOnClickListener(v -> getRefreshData());
    }

    /**
     * When the network is up, the spinner starts and the content panel is shown in place of the
     * no-network panel. Only getRecommendListResult stops the spinner, so it keeps running until
     * that reply arrives. When the network is down, nothing is requested, the spinner stops at
     * once and a toast is shown.
     */
    private void getRefreshData() {
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;
            binding.swipeRefreshWidget.setRefreshing(true);
            binding.hasNetworkLl.setVisibility(View.VISIBLE);
            binding.noNetworkRl.setVisibility(View.GONE);
            viewModel.getSharingList();
            viewModel.getBannerList();
            viewModel.getCourseRecommend();
            viewModel.getModelTypeList();
        } else {
            binding.swipeRefreshWidget.setRefreshing(false);
            binding.hasNetworkLl.setVisibility(View.GONE);
            binding.noNetworkRl.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The fragment is passed as the lifecycle owner, so replies are delivered only while it is
     * active. Each state is routed to its own handler below.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mHomeBannerState.observe(this, this::getBannerListResult);
        viewModel.mNightTalkListState.observe(this, this::getNightTalkListResult);
        viewModel.mTypeDetailState.observe(this, this::getTypeListResult);
        viewModel.mRecommendListState.observe(this, this::getRecommendListResult);
        viewModel.mHotKeyWordListState.observe(this, this::getHotListResult);
    }

    /**
     * A reply that is not a success changes nothing, so the night-talk section keeps whatever it
     * showed before. A successful reply with a null body or an empty list hides the section.
     */
    private void getNightTalkListResult(ResponseState<HomeNightTalkListResult> state) {
        if (state.isSuccess()) {
            HomeNightTalkListResult result = state.getData();
            if (result != null) {
                if (result.data != null && result.data.size() > 0) {
                    binding.nightTalk.container.setVisibility(View.VISIBLE);
                    mNightTalkList = result.data;
                    notifyNightTalkAdapter(result.data);
                } else {
                    binding.nightTalk.container.setVisibility(View.GONE);
                }
            } else {
                binding.nightTalk.container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A new adapter is built on every reply rather than updating the old one. The fragment is set
     * as its click target so onNightTalkButtonClick can index mNightTalkList.
     */
    private void notifyNightTalkAdapter(List<HomeNightTalkListResult.DataBean> data) {
        HomeNightTalkListAdapter adapter = new HomeNightTalkListAdapter(getActivity(), data);
        binding.nightTalk.recyclerView.setAdapter(adapter);
        adapter.setOnListClickListener(this);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only a successful, non-empty reply starts the ticker. The view model turns the raw keywords
     * into display text. Each keyword stays 4000 ms, and the switch animation takes 300 ms.
     */
    private void getHotListResult(ResponseState<SearchHotResult> state) {
        if (state.isSuccess()) {
            SearchHotResult result = state.getData();
            if (result != null && result.data != null && result.data.size() > 0) {
                mHotKeyList = result.data;
                binding.homeSearch.searchInfoTv.setTextList(viewModel.getAllTextList(result.data));
                binding.homeSearch.searchInfoTv.setTextStillTime(4000);
                binding.homeSearch.searchInfoTv.setAnimTime(300);
                binding.homeSearch.searchInfoTv.startAutoScroll();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * An empty or failed banner reply keeps the current carousel, because only a non-empty list
     * replaces mBannerList and the adapter.
     */
    private void getBannerListResult(ResponseState<HomeBannerResult> state) {
        if (state.isSuccess()) {
            HomeBannerResult result = state.getData();
            if (result != null && result.data != null && result.data.size() > 0) {
                mBannerList = result.data;
                notifyBannerAdapter(result.data);
            }
        }
    }

    /**
     * The early return guards the getActivity().getResources() calls below, which need an attached
     * activity. The carousel advances every 6000 ms.
     */
    private void notifyBannerAdapter(List<HomeBannerResult.DataBean> data) {
        if (getActivity() == null) {
            return;
        }
        binding.banner.setAdapter(new HomeBannerAdapter1(getContext(), data));
        binding.banner.setLoopTime(6000);
//轮播
        binding.banner.setIndicator(new RectangleIndicator(getActivity()));
//指示器
        binding.banner.setIndicatorNormalColor(getActivity().getResources().getColor(R.color.ranger_color_white));
//未选中颜色
        binding.banner.setIndicatorSelectedColor(getActivity().getResources().getColor(R.color.ranger_color_yellow));
        // The selected indicator is drawn 15 dp wide, so it stands out from the unselected ones.
        binding.banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(15));
//选中颜色
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
//指示器默认右对齐
        binding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, (int) BannerUtils.dp2px(20), (int) BannerUtils.dp2px(20)));
//近右下角20dp
        binding.banner.setBannerRound(RangerUtils.dip2px(getActivity(), 8));
//设置图片圆角角度
        binding.banner.setOnBannerListener((o, position) -> {
            setBannerIntent(position);
        });
        binding.banner.start();
    }

    /**
     * The banner's type picks the action. Type 1 opens the item's url in the web screen with
     * tag_html 6 and its title. Type 2 opens the content detail screen for its targetId. Type 0
     * and any other value do nothing. For example, a tap on position 2 whose item has type 2
     * starts ContentDetailActivity with content_pid set to that item's targetId.
     */
    private void setBannerIntent(int position) {
        if (mBannerList != null && mBannerList.size() > 0) {
            int type = mBannerList.get(position).type;
            Intent intent = new Intent();
            switch (type) {
                case 0:
                    break;
                case 1:
                    intent.setClass(getActivity(), CommonHtmlActivity.class);
                    intent.putExtra("tag_url", mBannerList.get(position).url);
                    intent.putExtra("tag_html", 6);
                    intent.putExtra("banner_title", mBannerList.get(position).title);
                    startAnimActivity(intent);
                    break;
                case 2:
                    intent.setClass(getActivity(), ContentDetailActivity.class);
                    intent.putExtra("content_pid", mBannerList.get(position).targetId);
                    startAnimActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * As with banners, a failed or empty reply leaves the existing grid in place.
     */
    private void getTypeListResult(ResponseState<HomeTypeListResult> state) {
        if (state.isSuccess()) {
            HomeTypeListResult result = state.getData();
            if (result != null && result.data != null && result.data.size() > 0) {
                mTypeList = result.data;
                notifyTypeAdapter(result.data);
            }

        }
    }

    /**
     * The grid adapter gets the list built by viewModel.setHomeTypeList from mTypeList, together
     * with the raw server count. Its item positions are what onItemClick receives.
     */
    private void notifyTypeAdapter(List<HomeTypeListResult.DataBean> data) {
        mTypeList = data;
        HomeTypeItemAdapter typeAdapter;
        typeAdapter = new HomeTypeItemAdapter(getActivity(), viewModel.setHomeTypeList(mTypeList), data.size());
        binding.frameGridView.setAdapter(typeAdapter);
        binding.frameGridView.setOnItemClickListener(this);
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * The spinner stops and isRequest clears before the success check, so a failed request still
     * ends the refresh animation. On failure the six slots keep their current state. A successful
     * but empty reply hides all six slots.
     */
    private void getRecommendListResult(ResponseState<HomeRecommendListResult> state) {
        isRequest = false;
        binding.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            HomeRecommendListResult result = state.getData();
            if (result != null && result.data != null && result.data.size() > 0) {
                setListResult(result);
            } else {
                binding.recommend1.container.setVisibility(View.GONE);
                binding.recommend2.container.setVisibility(View.GONE);
                binding.recommend3.container.setVisibility(View.GONE);
                binding.recommend4.container.setVisibility(View.GONE);
                binding.recommend5.container.setVisibility(View.GONE);
                binding.recommend6.container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every entry in result.data is scanned, so if two entries share a groupNum, the later one
     * overwrites the earlier one's slots. An entry whose groupNum is neither 1 nor 2 is skipped.
     */
    private void setListResult(HomeRecommendListResult result) {
        for (int i = 0; i < result.data.size(); i++) {
            // Group 1 drives slots 1 to 4 from its one, tow, three and four positions. A null
            // position object hides all four slots.
            if (result.data.get(i).groupNum == 1) {
                //推荐列表1数据
                if (result.data.get(i).position != null) {
                    // Only the first entry of each position list is read. The slot shows only when
                    // that entry has at least one course; otherwise its container is hidden. A
                    // null or empty list hides the slot.
                    if (result.data.get(i).position.one != null && !result.data.get(i).position.one.isEmpty() && result.data.get(i).position.one.get(0).courses != null && result.data.get(i).position.one.get(0).courses.size() > 0) {
                        binding.recommend1.container.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(result.data.get(i).position.one.get(0).recommendName)) {
                            mRecommendName1 = result.data.get(i).position.one.get(0).recommendName;
                            binding.recommend1.titleTv.setText(mRecommendName1);
                        }
                        setRecommend1Info(result.data.get(i).position.one.get(0).courses);
                    } else {
                        binding.recommend1.container.setVisibility(View.GONE);
                    }
                    // For example, if tow holds one entry with five courses and an empty
                    // recommendName, slot 2 becomes visible with five courses and keeps its
                    // previous title.
                    if (result.data.get(i).position.tow != null && !result.data.get(i).position.tow.isEmpty() && result.data.get(i).position.tow.get(0).courses != null && result.data.get(i).position.tow.get(0).courses.size() > 0) {
                        binding.recommend2.container.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(result.data.get(i).position.tow.get(0).recommendName)) {
                            mRecommendName2 = result.data.get(i).position.tow.get(0).recommendName;
                            binding.recommend2.titleTv.setText(mRecommendName2);
                        }
                        setRecommend2Info(result.data.get(i).position.tow.get(0).courses);
                    } else {
                        binding.recommend2.container.setVisibility(View.GONE);
                    }
                    if (result.data.get(i).position.three != null && !result.data.get(i).position.three.isEmpty() && result.data.get(i).position.three.get(0).courses != null && result.data.get(i).position.three.get(0).courses.size() > 0) {
                        binding.recommend3.container.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(result.data.get(i).position.three.get(0).recommendName)) {
                            mRecommendName3 = result.data.get(i).position.three.get(0).recommendName;
                            binding.recommend3.titleTv.setText(mRecommendName3);
                        }
                        setRecommend3Info(result.data.get(i).position.three.get(0).courses);
                    } else {
                        binding.recommend3.container.setVisibility(View.GONE);
                    }
                    if (result.data.get(i).position.four != null && !result.data.get(i).position.four.isEmpty() && result.data.get(i).position.four.get(0).courses != null && result.data.get(i).position.four.get(0).courses.size() > 0) {
                        binding.recommend4.container.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(result.data.get(i).position.four.get(0).recommendName)) {
                            mRecommendName4 = result.data.get(i).position.four.get(0).recommendName;
                            binding.recommend4.titleTv.setText(mRecommendName4);
                        }
                        setRecommend4Info(result.data.get(i).position.four.get(0).courses);
                    } else {
                        binding.recommend4.container.setVisibility(View.GONE);
                    }
                } else {
                    binding.recommend1.container.setVisibility(View.GONE);
                    binding.recommend2.container.setVisibility(View.GONE);
                    binding.recommend3.container.setVisibility(View.GONE);
                    binding.recommend4.container.setVisibility(View.GONE);
                }
            } else if (result.data.get(i).groupNum == 2) {
                //推荐列表2数据
                if (result.data.get(i).position != null) {
                    if (result.data.get(i).position.one != null && !result.data.get(i).position.one.isEmpty() && result.data.get(i).position.one.get(0).courses != null && result.data.get(i).position.one.get(0).courses.size() > 0) {
                        binding.recommend5.container.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(result.data.get(i).position.one.get(0).recommendName)) {
                            mRecommendName5 = result.data.get(i).position.one.get(0).recommendName;
                            binding.recommend5.titleTv.setText(mRecommendName5);
                        }
                        setRecommend5Info(result.data.get(i).position.one.get(0).courses);
                    } else {
                        binding.recommend5.container.setVisibility(View.GONE);
                    }
                    if (result.data.get(i).position.tow != null && !result.data.get(i).position.tow.isEmpty() && result.data.get(i).position.tow.get(0).courses != null && result.data.get(i).position.tow.get(0).courses.size() > 0) {
                        binding.recommend6.container.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(result.data.get(i).position.tow.get(0).recommendName)) {
                            mRecommendName6 = result.data.get(i).position.tow.get(0).recommendName;
                            binding.recommend6.titleTv.setText(mRecommendName6);
                        }
                        setRecommend6Info(result.data.get(i).position.tow.get(0).courses);
                    } else {
                        binding.recommend6.container.setVisibility(View.GONE);
                    }
                } else {
                    binding.recommend5.container.setVisibility(View.GONE);
                    binding.recommend6.container.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The list is kept in mRecommendList1 because onRecommendButtonClick1 resolves a tap by
     * indexing it. The list and the adapter must therefore always be replaced together. The same
     * pattern holds for slots 2 to 6 below.
     */
    private void setRecommend1Info(List<HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean> data) {
        mRecommendList1 = data;
        homeRecommendListAdapter1 = new HomeRecommendListAdapter1(getActivity(), mRecommendList1);
        binding.recommend1.recyclerView.setAdapter(homeRecommendListAdapter1);
        homeRecommendListAdapter1.setOnListClickListener(this);
        homeRecommendListAdapter1.notifyDataSetChanged();
    }

    private void setRecommend2Info(List<HomeRecommendListResult.DataBean.PositionBean.TowBean.CoursesBean> data) {
        mRecommendList2 = data;
        homeRecommendListAdapter2 = new HomeRecommendListAdapter2(getActivity(), mRecommendList2);
        binding.recommend2.recyclerView.setAdapter(homeRecommendListAdapter2);
        homeRecommendListAdapter2.setOnListClickListener(this);
        homeRecommendListAdapter2.notifyDataSetChanged();
    }

    private void setRecommend3Info(List<HomeRecommendListResult.DataBean.PositionBean.ThreeBean.CoursesBean> data) {
        mRecommendList3 = data;
        homeRecommendListAdapter3 = new HomeRecommendListAdapter3(getActivity(), mRecommendList3);
        binding.recommend3.recyclerView.setAdapter(homeRecommendListAdapter3);
        homeRecommendListAdapter3.setOnListClickListener(this);
        homeRecommendListAdapter3.notifyDataSetChanged();
    }

    private void setRecommend4Info(List<HomeRecommendListResult.DataBean.PositionBean.FourBean.CoursesBean> data) {
        mRecommendList4 = data;
        homeRecommendListAdapter4 = new HomeRecommendListAdapter4(getActivity(), mRecommendList4);
        binding.recommend4.recyclerView.setAdapter(homeRecommendListAdapter4);
        homeRecommendListAdapter4.setOnListClickListener(this);
        homeRecommendListAdapter4.notifyDataSetChanged();
    }

    private void setRecommend5Info(List<HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean> data) {
        mRecommendList5 = data;
        homeRecommendListAdapter5 = new HomeRecommendListAdapter5(getActivity(), mRecommendList5);
        binding.recommend5.recyclerView.setAdapter(homeRecommendListAdapter5);
        homeRecommendListAdapter5.setOnListClickListener(this);
        homeRecommendListAdapter5.notifyDataSetChanged();
    }

    private void setRecommend6Info(List<HomeRecommendListResult.DataBean.PositionBean.TowBean.CoursesBean> data) {
        mRecommendList6 = data;
        homeRecommendListAdapter6 = new HomeRecommendListAdapter6(getActivity(), mRecommendList6);
        binding.recommend6.recyclerView.setAdapter(homeRecommendListAdapter6);
        homeRecommendListAdapter6.setOnListClickListener(this);
        homeRecommendListAdapter6.notifyDataSetChanged();
    }

    /**
     * Balances the registration made in initData, so the bus holds no reference to the fragment
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Positions 0 to 6 post the id of mTypeList at that position, together with the position
     * itself. A tap on position 3 posts mTypeList[3].id and 3. Any position of 7 or more posts the
     * id of the first entry in the list built by setHomeTypeList, together with index 0.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 7) {
            RxBus.get().post(RxBusEvent.CourseModelEvent.obtain(viewModel.setHomeTypeList(mTypeList).get(0).id, 0));
        } else {
            RxBus.get().post(RxBusEvent.CourseModelEvent.obtain(mTypeList.get(position).id, position));
        }
    }

    /**
     * The adapter reports the tapped row's position, and that position indexes mRecommendList1 to
     * get the courseId for the detail screen.
     */
    @Override
    public void onRecommendButtonClick1(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ContentDetailActivity.class);
        intent.putExtra("content_pid", mRecommendList1.get(position).courseId);
        startAnimActivity(intent);
    }

    @Override
    public void onRecommendButtonClick3(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ContentDetailActivity.class);
        intent.putExtra("content_pid", mRecommendList3.get(position).courseId);
        startAnimActivity(intent);
    }

    @Override
    public void onRecommendButtonClick5(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ContentDetailActivity.class);
        intent.putExtra("content_pid", mRecommendList5.get(position).courseId);
        startAnimActivity(intent);
    }

    @Override
    public void onRecommendButtonClick2(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ContentDetailActivity.class);
        intent.putExtra("content_pid", mRecommendList2.get(position).courseId);
        startAnimActivity(intent);
    }

    @Override
    public void onRecommendButtonClick4(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ContentDetailActivity.class);
        intent.putExtra("content_pid", mRecommendList4.get(position).courseId);
        startAnimActivity(intent);
    }

    @Override
    public void onRecommendButtonClick6(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ContentDetailActivity.class);
        intent.putExtra("content_pid", mRecommendList6.get(position).courseId);
        startAnimActivity(intent);
    }

    /**
     * Also sets isRequest, then follows the same path as the retry button. When the network is
     * down, that path stops the spinner the pull gesture started.
     */
    @Override
    public void onRefresh() {
        isRequest = true;
        getRefreshData();
    }

    /**
     * The position indexes mNightTalkList, which holds the list given to the current night-talk
     * adapter. Its salesSharingId is passed to the detail screen.
     */
    @Override
    public void onNightTalkButtonClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), NightTalkDetailActivity.class);
        intent.putExtra("salesSharingId", mNightTalkList.get(position).salesSharingId);
        startAnimActivity(intent);
    }

    /**
     * Supplies the layout that the base class inflates and binds to HomeFragment1Binding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.home_fragment1;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
