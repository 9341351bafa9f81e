/*
 * Builds and drives the home screen. init wires the list layouts and click handlers.
 * initViewObservable subscribes to the view model's LiveData for modules, banners, type grid,
 * live, face, self-study and extra sections, coupons, login, card and books. Each result handler
 * shows or hides its section, saves the list in a field and builds a fresh adapter. Click
 * callbacks then read the saved list by position, so a position always refers to the list most
 * recently given to that adapter. Pull-to-refresh requests the module list, whose result goes to
 * viewModel.setRequest. The fragment registers with RxBus in initData and unregisters in
 * onDestroy.
 */
package com.zalterix.guoshi.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.youth.banner.indicator.CircleIndicator;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.CouponItemAdapter;
import com.zalterix.guoshi.adapter.HomeBannerAdapter;
import com.zalterix.guoshi.adapter.HomeBookListAdapter;
import com.zalterix.guoshi.adapter.HomeExtraListAdapter;
import com.zalterix.guoshi.adapter.HomeFaceListAdapter;
import com.zalterix.guoshi.adapter.HomeLiveListAdapter;
import com.zalterix.guoshi.adapter.HomeSelfStudyListAdapter;
import com.zalterix.guoshi.adapter.HomeTypeItemAdapter;
import com.zalterix.guoshi.database.CustomMessageDB;
import com.zalterix.guoshi.database.CustomMessageDBDao;
import com.zalterix.guoshi.database.DBManager;
import com.zalterix.guoshi.databinding.HomeFragmentBinding;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.entity.coupon.CouponListResult;
import com.zalterix.guoshi.entity.home.HomeBannerListResult;
import com.zalterix.guoshi.entity.home.HomeModelListResult;
import com.zalterix.guoshi.entity.home.HomeSettingListResult;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;
import com.zalterix.guoshi.entity.home.LiveListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.CommonHtmlActivity;
import com.zalterix.guoshi.view.activity.NoticeListActivity;
import com.zalterix.guoshi.view.activity.SearchActivity;
import com.zalterix.guoshi.view.activity.book.BookDetailActivity;
import com.zalterix.guoshi.view.activity.book.BookListActivity;
import com.zalterix.guoshi.view.activity.card.CardDetailActivity;
import com.zalterix.guoshi.view.activity.course.CourseDetailActivity;
import com.zalterix.guoshi.view.activity.course.CourseHtmlActivity;
import com.zalterix.guoshi.view.activity.course.CourseLiveDetailActivity;
import com.zalterix.guoshi.view.activity.course.HomeAllListActivity;
import com.zalterix.guoshi.view.activity.course.HomeLiveAllListActivity;
import com.zalterix.guoshi.view.activity.course.MediaInfoActivity;
import com.zalterix.guoshi.view.widget.CallPhoneDialog;
import com.zalterix.guoshi.view.widget.CouponDialog;
import com.zalterix.guoshi.viewmodel.home.HomeViewModel;
import com.zalterix.util.GLog;

import java.util.List;

/**
 * One object is the listener for every section adapter, the type grid, the coupon list and the
 * swipe refresh, so each adapter is handed this and its clicks land in the matching
 * on...ButtonClick method below.
 */
public class HomeFragment  extends BaseLazyMvvmFragment<HomeFragmentBinding, HomeViewModel> implements HomeLiveListAdapter.OnListClickListener, HomeFaceListAdapter.OnListClickListener, HomeSelfStudyListAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, CouponItemAdapter.OnListClickListener, HomeExtraListAdapter.OnListClickListener,HomeBookListAdapter.OnListClickListener {
    private static final String TAG = "HomeFragment";
    /**
     * Set to true when a module request starts in getHomeModelList, and back to false when a
     * module or type result arrives, whatever its outcome.
     */
    boolean isRequest = false;
    /**
     * Same list that notifyBannerAdapter hands to the banner adapter, so a banner click position
     * indexes it directly in setBannerIntent.
     */
    List<HomeBannerListResult.DatasBean> mBannerList;
    HomeLiveListAdapter homeLiveListAdapter;
    HomeFaceListAdapter homeFaceListAdapter;
    HomeSelfStudyListAdapter homeSelfStudyListAdapter;
    HomeExtraListAdapter homeExtraListAdapter;
    /**
     * Last successful module result. It is read by every "more" button and footer through
     * getModePid, and stays null until a module result succeeds.
     */
    HomeModelListResult mModelResult;
    List<HomeTypeListResult.DataBean> mTypeList;
    /**
     * The four lists below are filled by their result handlers and read by the click callbacks
     * with the adapter position, so each must match the list its adapter was built from.
     */
    List<LiveListResult.Data.Records> mLiveBeanList;
    List<HomeSettingListResult.ContentMapsBean.DatasBean> mFaceBeanList;
    List<HomeSettingListResult.ContentMapsBean.DatasBean> mExtraBeanList;
    List<HomeSettingListResult.ContentMapsBean.DatasBean> mMediaBeanList;
    /**
     * Section titles change only when the server sends a non-empty title, so an empty title keeps
     * the previous text (or null before any title arrives).
     */
    private String mLiveTitle;
    private String mFaceTitle;
    private String mSelfTitle;
    private String mExtraTitle;
    /**
     * Footer views are inflated anew each time the live or face adapter is rebuilt.
     */
    View liveFooterView;
    View faceFooterView;
    /**
     * Coupon data kept for the dialog: the receive-all button sends the whole list, and a single
     * click picks one entry by position.
     */
    List<CouponListResult.DataBean> mCouponList;
    CouponItemAdapter couponItemAdapter;
    CouponDialog couponDialog;
    private List<BookListResult.DataBean.ListBean> mBookList;
    private HomeBookListAdapter homeBookListAdapter;
    private List<CardListResult.DataBean.ListBean> mCardList;

    @Override
    protected void initLazyData() {
        // The status bar is configured after the base class finishes its lazy loading, once the
        // fragment becomes visible.
        super.initLazyData();
        initImmersionBar();
    }



    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons, no keyboard adjustment, content not padded for the system bars,
        // and a black navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.home_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        init();
        // This method requests only the live list, with the arguments 0 and 10; the other sections
        // arrive through the LiveData observed in initViewObservable.
        viewModel.getLiveList(0, 10);
        // The check keeps a repeat call of initData from registering this fragment with RxBus a
        // second time.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        // Every observer is bound to the fragment's lifecycle, so results are delivered on the
        // main thread while the fragment is active and dropped after it is destroyed.
        super.initViewObservable();
        //模块内容请求结果的订阅
        viewModel.mHomeModelResultState.observe(this, responseState -> {
            getModelListResult(responseState);
        });
        //直播列表请求结果订阅
        viewModel.mHomeLiveResultState.observe(this, responseState -> {
            getLiveListResult(responseState);
        });
        //面授列表请求结果订阅
        viewModel.mHomeFaceResultState.observe(this, responseState -> {
            getFaceListResult(responseState);
        });
        //自学课程列表订阅
        viewModel.mHomeMediaResultState.observe(this, responseState -> {
            getMediaListResult(responseState);
        });
        //额外模块
        viewModel.mHomeExtraResultState.observe(this, responseState -> {
            getExtraListResult(responseState);
        });
        //banner列表
        viewModel.mBannerDetailState.observe(this, responseState -> {
            getBannerListResult(responseState);
        });
        //类型列表
        viewModel.mTypeDetailState.observe(this, responseState -> {
            getTypeListResult(responseState);
        });
        //订阅优惠券列表数据
        viewModel.mCouponListResultState.observe(this, responseState -> {
            getCouponListResult(responseState);
        });
        //登录结果
        viewModel.mLoginResultLiveData.observe(this, loginResult -> login(loginResult));
        // Card and book results take the same show-or-hide path as the other sections.
        viewModel.mCardLiveData.observe(this, cardListResult -> getCardList(cardListResult));
        viewModel.mBookLiveData.observe(this, bookListResult -> getBookList(bookListResult));
    }



    private void init() {
        // Live courses scroll sideways in one row; self-study and extra items use two-column
        // grids; books use a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.liveRecyclerView.setLayoutManager(layoutManager);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.selfStudyRecyclerView.setLayoutManager(gridLayoutManager);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2);
        binding.extraStudyRecyclerView.setLayoutManager(gridLayoutManager2);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.bookRecyclerView.setLayoutManager(layoutManager2);

        // A pull gesture calls onRefresh, which starts the module request; the spinner is stopped
        // by getModelListResult or getTypeListResult.
        binding.swipeRefreshWidget.setOnRefreshListener(this);

        binding.homeSearch.searchRl.setOnClickListener(view -> {
            Intent i1 = new Intent();
            i1.setClass(getActivity(), SearchActivity.class);
            startAnimActivity(i1);
        });


        //点击领取
        binding.couponIv.setOnClickListener(view -> {
            // The login flag is read from shared preferences and defaults to false. A logged-out
            // user gets a login attempt instead of the dialog; a successful login only posts a
            // LoginEvent and does not open the dialog.
            boolean loginFlag = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!loginFlag) {
                viewModel.login(getActivity());
            } else {
                showCouponDialog();
            }
        });

        //关闭领取
        binding.couponCloseLl.setOnClickListener(view -> {
            // Closing hides the coupon strip only until the next non-empty coupon result, which
            // sets it VISIBLE again in getCouponListResult.
            binding.couponRl.setVisibility(View.GONE);
        });

        binding.homeSearch.homeLeftIv.setOnClickListener(view -> {
            // A new dialog is made on each tap; its window is stretched to full width with no
            // decor padding and a grey background.
            CallPhoneDialog mCallPhoneDialog = new CallPhoneDialog(getActivity());
            if (!mCallPhoneDialog.isShowing()) {
                Window window = mCallPhoneDialog.getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
                // Tapping the dialog's layout dismisses it first, then hands the fixed number to
                // RangerUtils.call.
                mCallPhoneDialog.getRelativeLayout().setOnClickListener(v -> {
                    if (mCallPhoneDialog != null) {
                        mCallPhoneDialog.dismiss();
                    }
                    RangerUtils.call(getActivity(), "00000000000");

                });
                mCallPhoneDialog.show();

            }
        });
        binding.homeSearch.homeRightIv.setOnClickListener(view -> {
            Intent i1 = new Intent();
            i1.setClass(getActivity(), NoticeListActivity.class);
            startAnimActivity(i1);
        });
        //直播更多
        binding.liveAllTv.setOnClickListener(view -> {
            Intent i1 = new Intent();
            i1.setClass(getActivity(), HomeLiveAllListActivity.class);
            i1.putExtra("type", 11);
            i1.putExtra("title", mLiveTitle);
            i1.putExtra("home_pid", viewModel.getModePid(mModelResult, 11));
            startAnimActivity(i1);
        });
        //面授更多
        binding.faceAllTv.setOnClickListener(view -> {
            Intent i1 = new Intent();
            i1.setClass(getActivity(), HomeAllListActivity.class);
            i1.putExtra("type", 12);
            i1.putExtra("title", mFaceTitle);
            i1.putExtra("home_pid", viewModel.getModePid(mModelResult, 12));
            startAnimActivity(i1);
        });
        //自学更多
        binding.selfAllTv.setOnClickListener(view -> {
            Intent i1 = new Intent();
            i1.setClass(getActivity(), HomeAllListActivity.class);
            i1.putExtra("type", 13);
            i1.putExtra("title", mSelfTitle);
            i1.putExtra("home_pid", viewModel.getModePid(mModelResult, 13));
            startAnimActivity(i1);
        });
        //额外学习更多
        binding.extraAllTv.setOnClickListener(view -> {
            Intent i1 = new Intent();
            i1.setClass(getActivity(), HomeAllListActivity.class);
            i1.putExtra("type", 3);
            i1.putExtra("title", mExtraTitle);
            i1.putExtra("home_pid", viewModel.getModePid(mModelResult, 3));
            startAnimActivity(i1);
        });
        // The card opens its detail screen with type 0 and position 0, whatever is held in
        // mCardList.
        binding.card.cardContainer.setOnClickListener(view->{
            Intent i1 = new Intent();
            i1.setClass(getActivity(), CardDetailActivity.class);
            i1.putExtra("card_type", 0);
            i1.putExtra("card_position", 0);
            startAnimActivity(i1);
        });
        // The book "more" link opens the list with book_type 0 and position 0.
        binding.bookAllTv.setOnClickListener(view->{
            Intent i1 = new Intent();
            i1.setClass(getActivity(), BookListActivity.class);
            i1.putExtra("book_type", 0);
            i1.putExtra("book_position", 0);
            startAnimActivity(i1);
        });
    }

    /**
     * 是否登录
     *
     * @param loginResult
     */
    private void login(ResponseState<LoginResult> loginResult) {
        // Only a successful login is broadcast, as a LoginEvent built with true and 0; a failed
        // one is ignored here.
        if (loginResult.isSuccess()) {
            RxBus.get().post(RxBusEvent.LoginEvent.obtain(true, 0));
        }
    }

    /**
     * 设置小红点显示
     */
    private void setIconShow() {
        // Messages are looked up for the stored user id, which falls back to the literal "default"
        // when no user is saved.
        String userId = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default");
        List<CustomMessageDB> customMessageDBList = DBManager.getInstance(getActivity()).getDaoSession().getCustomMessageDBDao().queryBuilder().where(CustomMessageDBDao.Properties.UserId.eq(userId)).list();
        boolean noReadMessage = false;
        // The loop stops at the first message whose readState is 0, so one unread row is enough to
        // set the flag; a null or empty result leaves it false.
        if (customMessageDBList != null && customMessageDBList.size() > 0) {
            for (int i = 0; i < customMessageDBList.size(); i++) {
                int readState = customMessageDBList.get(i).getReadState();
                if (readState == 0) {
                    //有未读信息
                    noReadMessage = true;
                    break;
                }
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        RxBus.get().unregister(this);
    }

    /**
     * 展示领取优惠券弹窗
     */
    private void showCouponDialog() {
        // A fresh dialog is built each time and pinned to the bottom at full width.
        couponDialog = new CouponDialog(getActivity());
        if (!couponDialog.isShowing()) {
            Window window = couponDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            // Coupons are fetched as the dialog opens. The result fills the dialog only if it
            // arrives while the dialog is showing, as checked in getCouponListResult and
            // notifyCouponAdapter.
            viewModel.getStoreCouponList();
            // Receive-all first marks every row through the adapter, if it was built, then sends
            // the whole list; with no coupons held, no request is made.
            couponDialog.getReceiveButton().setOnClickListener(v -> {
                if (couponItemAdapter != null) {
                    couponItemAdapter.updateDataAll();
                }
                if (mCouponList != null && mCouponList.size() > 0) {
                    viewModel.receiveCouponAll(mCouponList);
                }
            });
            couponDialog.show();
        }
    }



    /**
     * 书籍列表
     * @param listResult
     */
    private void getBookList(ResponseState<BookListResult> listResult) {
        // The book section is hidden for null data, a null or empty list, or a failure. A state
        // that is neither success nor failure leaves visibility as it was.
        if (listResult.isSuccess()) {
            BookListResult example = listResult.getData();
            if (example != null) {
                if (example.data != null && example.data.list != null && example.data.list.size() > 0) {
                    binding.bookRl.setVisibility(View.VISIBLE);
                    binding.bookRecyclerView.setVisibility(View.VISIBLE);
                    mBookList = example.data.list;
                    notifyBookAdapter(example.data.list);
                } else {
                    binding.bookRl.setVisibility(View.GONE);
                    binding.bookRecyclerView.setVisibility(View.GONE);
                }
            } else {
                binding.bookRl.setVisibility(View.GONE);
                binding.bookRecyclerView.setVisibility(View.GONE);
            }
        } else if (listResult.isFailure()) {
            binding.bookRl.setVisibility(View.GONE);
            binding.bookRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * notify 适配器
     *
     * @param datasBeanList
     */
    private void notifyBookAdapter(List<BookListResult.DataBean.ListBean> datasBeanList) {
        //给适配机赋值
        this.mBookList = datasBeanList;
        // A new adapter is built on each result rather than the old one being updated.
        homeBookListAdapter = new HomeBookListAdapter(getActivity(), datasBeanList, true);
        binding.bookRecyclerView.setAdapter(homeBookListAdapter);
        homeBookListAdapter.setOnListClickListener(this);
        homeBookListAdapter.notifyDataSetChanged();
    }


    /**
     * 卡片列表
     * @param listResult
     */
    private void getCardList(ResponseState<CardListResult> listResult) {
        // Same three hide cases as the book list, applied to the card container.
        if (listResult.isSuccess()) {
            CardListResult example = listResult.getData();
            if (example != null) {
                if (example.data != null && example.data.list != null && example.data.list.size() > 0) {
                    binding.card.cardContainer.setVisibility(View.VISIBLE);
                    mCardList = example.data.list;
                    setCardInfo();
                } else {
                    binding.card.cardContainer.setVisibility(View.GONE);
                }
            } else {
                binding.card.cardContainer.setVisibility(View.GONE);
            }
        } else if (listResult.isFailure()) {
            binding.card.cardContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Only the first card is shown. Any text field that comes back empty keeps whatever the view
     * already displayed.
     */
    private void setCardInfo( ) {
        if(mCardList!=null && mCardList.size()>0){
            if (!TextUtils.isEmpty(mCardList.get(0).title)) {
                binding.card.cardTitleTv.setText(mCardList.get(0).title);
            }
            if (!TextUtils.isEmpty(mCardList.get(0).enTitle)) {
                binding.card.enCardTitleTv.setText(mCardList.get(0).enTitle);
            }
            if (!TextUtils.isEmpty(mCardList.get(0).subTitle)) {
                binding.card.cardSubtitleTv.setText(mCardList.get(0).subTitle);
            }
            if (!TextUtils.isEmpty(mCardList.get(0).createTime)) {
                // The one createTime string is formatted three ways by DateUtil, for the date
                // view, the week view and the English week view.
                binding.card.cardDataTv.setText(DateUtil.parseWeekDate2(mCardList.get(0).createTime));
                binding.card.cardWeekTv.setText(DateUtil.parseWeekDate1(mCardList.get(0).createTime));
                binding.card.cardEnglishWeekTv.setText(DateUtil.parseWeekDate4(mCardList.get(0).createTime));
            }
            // The 8dp corner radius is converted to pixels for this density before being passed to
            // the transform.
            CornerTransform transformation = new CornerTransform(getActivity(), RangerUtils.dip2px(getActivity(), 8));
            transformation.setExceptCorner(false, false, true, true);
            // The course_item_bg image is used both while loading and on error, and all disk
            // caching is enabled.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.course_item_bg).
                            error(R.mipmap.course_item_bg)
                    .transform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);
            // With an empty cover, no load is started and the image view keeps its current
            // content.
            if (!TextUtils.isEmpty(mCardList.get(0).cover)) {
                Glide.with(getActivity()).load(Uri.parse(mCardList.get(0).cover)).apply(options).into(binding.card.image);
            }
        }
    }

    /**
     * 获取到优惠券列表数据
     *
     * @param listResult
     */
    private void getCouponListResult(ResponseState<CouponListResult> listResult) {
        // A non-empty list shows the coupon strip and, if the dialog is open, puts the count into
        // its text, so 3 coupons give a count of 3. An empty list hides the strip and writes a
        // count of 0. A null result or a failure changes nothing.
        if (listResult.isSuccess()) {
            CouponListResult example = listResult.getData();
            if (example != null) {
                if (example.data != null && example.data.size() > 0) {
                    binding.couponRl.setVisibility(View.VISIBLE);
                    if (couponDialog != null && couponDialog.isShowing()) {
                        couponDialog.getNumberTextView().setText("您有 " + example.data.size() + "张优惠券可领取");
                    }
                    // An empty result does not clear mCouponList, so the previous coupons stay in
                    // place for receive-all.
                    mCouponList = example.data;
                    notifyCouponAdapter(example.data);
                } else {
                    binding.couponRl.setVisibility(View.GONE);
                    if (couponDialog != null && couponDialog.isShowing()) {
                        couponDialog.getNumberTextView().setText("您有" + "0张优惠券可领取");
                    }
                }
            }
        } else if (listResult.isFailure()) {

        }
    }

    /**
     * The adapter is built only while the dialog is showing; otherwise only the field is updated,
     * and the rows appear only once a later result arrives with the dialog open.
     */
    private void notifyCouponAdapter(List<CouponListResult.DataBean> datasBeanList) {
        //给适配机赋值
        this.mCouponList = datasBeanList;
        if (couponDialog != null && couponDialog.isShowing()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            couponDialog.getCouponRecyclerView().setLayoutManager(layoutManager);
            couponItemAdapter = new CouponItemAdapter(getActivity(), mCouponList);
            couponDialog.getCouponRecyclerView().setAdapter(couponItemAdapter);
            couponItemAdapter.setOnListClickListener(this);
            couponItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 类型请求结果
     *
     * @param listResult
     */
    private void getTypeListResult(ResponseState<HomeTypeListResult> listResult) {
        // Any type result, success or failure, stops the refresh spinner and clears isRequest. An
        // empty list leaves the grid as it was.
        GLog.e(TAG, "----------getTypeListResult-------");
        isRequest = false;
        binding.swipeRefreshWidget.setRefreshing(false);
        if (listResult.isSuccess()) {
            HomeTypeListResult example = listResult.getData();
            if (example != null) {
                if (example.data != null && example.data.size() > 0) {
                    mTypeList = example.data;
                    notifyTypeAdapter(example.data);
                }
            }
        } else if (listResult.isFailure()) {

        }

    }

    /**
     * notify 适配器
     *
     * @param typeBeanList
     */
    private void notifyTypeAdapter(List<HomeTypeListResult.DataBean> typeBeanList) {
        GLog.e(TAG, "----------notifyTypeAdapter-------");
        //给适配机赋值
        this.mTypeList = typeBeanList;
        // The grid gets a new adapter each time, built with the fixed mode argument 1.
        HomeTypeItemAdapter adapter = new HomeTypeItemAdapter(getActivity(), mTypeList, 1);
        binding.frameGridView.setAdapter(adapter);
        // Grid taps go to onItemClick, which reads mTypeList by the tapped index.
        binding.frameGridView.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
    }

    /**
     * banner列表请求结果
     *
     * @param mBannerListResult
     */
    private void getBannerListResult(ResponseState<HomeBannerListResult> mBannerListResult) {
        // An empty banner list or a failure keeps the banner that is already showing.
        if (mBannerListResult.isSuccess()) {
            HomeBannerListResult example = mBannerListResult.getData();
            if (example != null) {
                if (example.datas != null && example.datas.size() > 0) {
                    mBannerList = example.datas;
                    notifyBannerAdapter(example.datas);
                }
            }

        } else if (mBannerListResult.isFailure()) {

        }
    }

    /**
     * The banner advances every 8000 ms, with white dots for normal pages, a yellow dot for the
     * selected page and 8dp rounded corners.
     */
    private void notifyBannerAdapter(List<HomeBannerListResult.DatasBean> datasBeanList) {
        binding.banner.setAdapter(new HomeBannerAdapter(getContext(), datasBeanList));
        binding.banner.setLoopTime(8000);
        binding.banner.setIndicator(new CircleIndicator(getActivity()));
        //你可以传入一个(@ColorInt int color)颜色值。
        binding.banner.setIndicatorNormalColor(getActivity().getResources().getColor(R.color.ranger_color_white));
        binding.banner.setIndicatorSelectedColor(getActivity().getResources().getColor(R.color.ranger_color_yellow));
        binding.banner.setIndicatorGravity(1);
        binding.banner.setBannerRound(RangerUtils.dip2px(getActivity(), 8));
        // Only the position is used; the target is looked up again in mBannerList.
        binding.banner.setOnBannerListener((data, position) -> {
            setBannerIntent(position);
        });
        binding.banner.start();
    }

    /**
     * The banner type picks the screen. Type 3 opens course detail with model 11. Types 10 and 7
     * open course detail with model 12. Types 1 and 2 open media info with model 13. Type 4 opens
     * a web page with the target as its URL. Type 5 does nothing. Any other type opens the course
     * HTML screen with model 13. For example, type 7 opens CourseDetailActivity with model_type
     * 12.
     */
    private void setBannerIntent(int position) {
        if (mBannerList != null && mBannerList.size() > 0) {
            int isNews = mBannerList.get(position).type;
            Intent intent = new Intent();
            if (isNews == 3) {
                intent.setClass(getActivity(), CourseDetailActivity.class);
                intent.putExtra("content_pid", mBannerList.get(position).target);
                intent.putExtra("model_type", 11);
                startAnimActivity(intent);
            } else if (isNews == 10 || isNews == 7) {
                intent.setClass(getActivity(), CourseDetailActivity.class);
                intent.putExtra("content_pid", mBannerList.get(position).target);
                intent.putExtra("model_type", 12);
                startAnimActivity(intent);
            } else if (isNews == 1 || isNews == 2) {
                intent.setClass(getActivity(), MediaInfoActivity.class);
                intent.putExtra("content_pid", mBannerList.get(position).target);
                intent.putExtra("model_type", 13);
                intent.putExtra("media_type", isNews);
                startAnimActivity(intent);
            } else if (isNews == 4) {
                // For type 4 the target is passed as a URL together with the banner title, and
                // tag_html is set to 6.
                intent.setClass(getActivity(), CommonHtmlActivity.class);
                intent.putExtra("tag_url", mBannerList.get(position).target);
                intent.putExtra("banner_title", mBannerList.get(position).title);
                intent.putExtra("tag_html", 6);
                startAnimActivity(intent);
            } else if (isNews == 5) {
                // 类型5不跳转
            } else {
                intent.setClass(getActivity(), CourseHtmlActivity.class);
                intent.putExtra("content_pid", mBannerList.get(position).target);
                intent.putExtra("model_type", 13);
                intent.putExtra("media_type", isNews);
                startAnimActivity(intent);
            }
        }

    }

    /**
     * 额外学习列表请求结果
     *
     * @param mBannerListResult
     */
    private void getExtraListResult(ResponseState<HomeSettingListResult> mBannerListResult) {
        // Both the extra list and its header are shown or hidden together; the rule is the same as
        // in the face and self-study handlers.
        if (mBannerListResult.isSuccess()) {
            HomeSettingListResult example = mBannerListResult.getData();
            if (example != null) {
                if (example.contentMaps != null && example.contentMaps.datas != null && example.contentMaps.datas.size() > 0) {
                    binding.extraStudyRecyclerView.setVisibility(View.VISIBLE);
                    binding.extraStudyRl.setVisibility(View.VISIBLE);
                    mExtraBeanList = example.contentMaps.datas;
                    if (!TextUtils.isEmpty(example.title)) {
                        mExtraTitle = example.title;
                        binding.extraTitleTv.setText(example.title);
                    }
                    notifyExtraAdapter(mExtraBeanList);
                } else {
                    binding.extraStudyRecyclerView.setVisibility(View.GONE);
                    binding.extraStudyRl.setVisibility(View.GONE);
                }
            } else {
                binding.extraStudyRecyclerView.setVisibility(View.GONE);
                binding.extraStudyRl.setVisibility(View.GONE);
            }
        } else if (mBannerListResult.isFailure()) {
            binding.extraStudyRecyclerView.setVisibility(View.GONE);
            binding.extraStudyRl.setVisibility(View.GONE);
        }
    }

    /**
     * A new adapter on every result; clicks arrive at onExtraButtonClick, which indexes
     * mExtraBeanList.
     */
    private void notifyExtraAdapter(List<HomeSettingListResult.ContentMapsBean.DatasBean> datasBeanList) {
        homeExtraListAdapter = new HomeExtraListAdapter(getActivity(), datasBeanList);
        binding.extraStudyRecyclerView.setAdapter(homeExtraListAdapter);
        homeExtraListAdapter.setOnListClickListener(this);
        homeExtraListAdapter.notifyDataSetChanged();
    }


    /**
     * 自学课程列表请求结果
     *
     * @param mBannerListResult
     */
    private void getMediaListResult(ResponseState<HomeSettingListResult> mBannerListResult) {
        // Hidden for a null result, missing contentMaps or datas, an empty list, or a failure.
        if (mBannerListResult.isSuccess()) {
            HomeSettingListResult example = mBannerListResult.getData();
            if (example != null) {
                if (example.contentMaps != null && example.contentMaps.datas != null && example.contentMaps.datas.size() > 0) {
                    binding.selfStudyRl.setVisibility(View.VISIBLE);
                    binding.selfStudyRecyclerView.setVisibility(View.VISIBLE);
                    mMediaBeanList = example.contentMaps.datas;
                    if (!TextUtils.isEmpty(example.title)) {
                        mSelfTitle = example.title;
                        binding.selfTitleTv.setText(example.title);
                    }
                    notifyMediaAdapter(mMediaBeanList);
                } else {
                    binding.selfStudyRl.setVisibility(View.GONE);
                    binding.selfStudyRecyclerView.setVisibility(View.GONE);
                }
            } else {
                binding.selfStudyRl.setVisibility(View.GONE);
                binding.selfStudyRecyclerView.setVisibility(View.GONE);
            }
        } else if (mBannerListResult.isFailure()) {
            binding.selfStudyRl.setVisibility(View.GONE);
            binding.selfStudyRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks arrive at onSelfButtonClick, which reads pid and type from mMediaBeanList.
     */
    private void notifyMediaAdapter(List<HomeSettingListResult.ContentMapsBean.DatasBean> datasBeanList) {
        homeSelfStudyListAdapter = new HomeSelfStudyListAdapter(getActivity(), datasBeanList);
        binding.selfStudyRecyclerView.setAdapter(homeSelfStudyListAdapter);
        homeSelfStudyListAdapter.setOnListClickListener(this);
        homeSelfStudyListAdapter.notifyDataSetChanged();
    }

    /**
     * 面授列表请求结果
     *
     * @param mBannerListResult
     */
    private void getFaceListResult(ResponseState<HomeSettingListResult> mBannerListResult) {
        // The title is stored in mFaceTitle so the "more" link and the footer can pass it on.
        if (mBannerListResult.isSuccess()) {
            HomeSettingListResult example = mBannerListResult.getData();
            if (example != null) {
                if (example.contentMaps != null && example.contentMaps.datas != null && example.contentMaps.datas.size() > 0) {
                    binding.faceRl.setVisibility(View.VISIBLE);
                    binding.faceRecyclerView.setVisibility(View.VISIBLE);
                    mFaceBeanList = example.contentMaps.datas;
                    if (!TextUtils.isEmpty(example.title)) {
                        mFaceTitle = example.title;
                        binding.faceTitleTv.setText(example.title);
                    }
                    notifyFaceAdapter(mFaceBeanList);
                } else {
                    binding.faceRl.setVisibility(View.GONE);
                    binding.faceRecyclerView.setVisibility(View.GONE);
                }
            } else {
                binding.faceRl.setVisibility(View.GONE);
                binding.faceRecyclerView.setVisibility(View.GONE);
            }
        } else if (mBannerListResult.isFailure()) {
            binding.faceRl.setVisibility(View.GONE);
            binding.faceRecyclerView.setVisibility(View.GONE);
        }
    }

    private void notifyFaceAdapter(List<HomeSettingListResult.ContentMapsBean.DatasBean> datasBeanList) {
        homeFaceListAdapter = new HomeFaceListAdapter(getActivity(), datasBeanList);
        binding.faceRecyclerView.setAdapter(homeFaceListAdapter);
        homeFaceListAdapter.setOnListClickListener(this);
        homeFaceListAdapter.notifyDataSetChanged();

        // The footer is inflated against the face list without being attached, then added through
        // addFooterView. It opens the same full list as faceAllTv.
        faceFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.home_right_view, binding.faceRecyclerView, false);
        binding.faceRecyclerView.addFooterView(faceFooterView);

        faceFooterView.setOnClickListener(view -> {
            Intent i1 = new Intent();
            i1.setClass(getActivity(), HomeAllListActivity.class);
            i1.putExtra("type", 12);
            i1.putExtra("title", mFaceTitle);
            i1.putExtra("home_pid", viewModel.getModePid(mModelResult, 12));
            startAnimActivity(i1);
        });
    }

    /**
     * 直播列表请求结果
     *
     * @param mBannerListResult
     */
    private void getLiveListResult(ResponseState<LiveListResult> mBannerListResult) {
        // The records are not stored here; notifyLiveAdapter saves them so live clicks can index
        // them.
        if (mBannerListResult.isSuccess()) {
            LiveListResult example = mBannerListResult.getData();
            if (example != null) {
                if (example.data != null && example.data.records != null && example.data.records.size() > 0) {
                    binding.liveRl.setVisibility(View.VISIBLE);
                    binding.liveRecyclerView.setVisibility(View.VISIBLE);
                    notifyLiveAdapter(example.data.records);
                } else {
                    binding.liveRl.setVisibility(View.GONE);
                    binding.liveRecyclerView.setVisibility(View.GONE);
                }
            } else {
                binding.liveRl.setVisibility(View.GONE);
                binding.liveRecyclerView.setVisibility(View.GONE);
            }
        } else if (mBannerListResult.isFailure()) {
            binding.liveRl.setVisibility(View.GONE);
            binding.liveRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * notify 适配器
     *
     * @param courseBeanList
     */
    private void notifyLiveAdapter(List<LiveListResult.Data.Records> courseBeanList) {
        //给适配机赋值
        this.mLiveBeanList = courseBeanList;
        homeLiveListAdapter = new HomeLiveListAdapter(getActivity(), courseBeanList);
        binding.liveRecyclerView.setAdapter(homeLiveListAdapter);
        homeLiveListAdapter.setOnListClickListener(this);
        homeLiveListAdapter.notifyDataSetChanged();
        // The footer here, like the face footer, leads to the same screen as the live "more" link,
        // using code 11.
        liveFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.home_right_view, binding.liveRecyclerView, false);
        binding.liveRecyclerView.addFooterView(liveFooterView);

        liveFooterView.setOnClickListener(view -> {
            Intent i1 = new Intent();
            i1.setClass(getActivity(), HomeLiveAllListActivity.class);
            i1.putExtra("type", 11);
            i1.putExtra("title", mLiveTitle);
            i1.putExtra("home_pid", viewModel.getModePid(mModelResult, 11));
            startAnimActivity(i1);
        });
    }

    /**
     * 请求模块列表请求结果
     *
     * @param mModelResult
     */
    private void getModelListResult(ResponseState<HomeModelListResult> mModelResult) {
        // Any module result stops the spinner and clears isRequest. Only a success replaces
        // mModelResult and passes it to viewModel.setRequest; a failure keeps the old one.
        isRequest = false;
        binding.swipeRefreshWidget.setRefreshing(false);
        if (mModelResult.isSuccess()) {
            this.mModelResult = mModelResult.getData();
            viewModel.setRequest(this.mModelResult);
        } else if (mModelResult.isFailure()) {

        }
    }

    /**
     * 请求模块列表
     */
    private void getHomeModelList() {
        // The flag is raised before the request is sent and is cleared in getModelListResult or
        // getTypeListResult.
        isRequest = true;
        viewModel.getModelTypeList();
    }

    @Override
    public void onLiveButtonClick(View view, int position) {
        // The position indexes mLiveBeanList. The record's id goes out as content_pid and its
        // liveId separately.
        Intent intent = new Intent();
        intent.setClass(getActivity(), CourseLiveDetailActivity.class);
        intent.putExtra("content_pid", mLiveBeanList.get(position).id);
        intent.putExtra("live_id", mLiveBeanList.get(position).liveId);
        intent.putExtra("model_type", 11);
        startAnimActivity(intent);
    }

    @Override
    public void onFaceButtonClick(View view, int position) {
        // Face items open course detail by pid with model 12, the same model the banner uses for
        // types 10 and 7.
        Intent intent = new Intent();
        intent.setClass(getActivity(), CourseDetailActivity.class);
        intent.putExtra("content_pid", mFaceBeanList.get(position).pid);
        intent.putExtra("model_type", 12);
        startAnimActivity(intent);
    }

    @Override
    public void onSelfButtonClick(View view, int position) {
        // The item's own type travels on as media_type.
        Intent intent = new Intent();
        intent.setClass(getActivity(), MediaInfoActivity.class);
        intent.putExtra("content_pid", mMediaBeanList.get(position).pid);
        intent.putExtra("model_type", 13);
        intent.putExtra("media_type", mMediaBeanList.get(position).type);
        startAnimActivity(intent);
    }

    @Override
    public void onExtraButtonClick(View view, int position) {
        // Extra items of type 1 or 2 open media info with model 3; any other type opens the course
        // HTML screen with model 13. For example, type 5 goes to CourseHtmlActivity with
        // media_type 5.
        if (mExtraBeanList.get(position).type == 1 || mExtraBeanList.get(position).type == 2) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MediaInfoActivity.class);
            intent.putExtra("content_pid", mExtraBeanList.get(position).pid);
            intent.putExtra("model_type", 3);
            intent.putExtra("media_type", mExtraBeanList.get(position).type);
            startAnimActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), CourseHtmlActivity.class);
            intent.putExtra("content_pid", mExtraBeanList.get(position).pid);
            intent.putExtra("model_type", 13);
            intent.putExtra("media_type", mExtraBeanList.get(position).type);
            startAnimActivity(intent);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped type's id and index are broadcast as a CourseModelEvent; this fragment opens
        // no screen itself.
        String pid = mTypeList.get(i).id;
        RxBus.get().post(RxBusEvent.CourseModelEvent.obtain(pid, i));
    }

    @Override
    public void onRefresh() {
        getHomeModelList();
    }

    @Override
    public void onCouponButtonClick(View view, int position) {
        // A single coupon is taken only while the dialog is showing: its row is updated first,
        // then the request is sent with its couponId.
        if (couponDialog != null && couponDialog.isShowing()) {
            couponItemAdapter.updateData(position);
            viewModel.receiveCouponById(mCouponList.get(position).couponId);
        }
    }

    @Override
    public void onBookButtonClick(View view, int position) {
        // Book detail is opened with typeId 0, type 1, and the content id, type name and position
        // of the tapped book.
        Intent intent = new Intent();
        intent.setClass(getActivity(), BookDetailActivity.class);
        intent.putExtra("book_typeId", 0);
        intent.putExtra("book_type", 1);
        intent.putExtra("book_contentId", mBookList.get(position).contentId);
        intent.putExtra("book_typeName", mBookList.get(position).typeName);
        intent.putExtra("book_position", position);
        startAnimActivity(intent);
    }
}
