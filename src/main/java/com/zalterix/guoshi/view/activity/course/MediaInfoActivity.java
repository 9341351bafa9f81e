/*
 * Plays a self-study course and sells it while it is not bought. initData reads the course id and
 * media type once, switches between the video player and the audio panel, mounts a single
 * catalogue page and registers on RxBus. onResume loads the detail. getDetailResult then fills the
 * price and purchase views, posts the media type and the detail to the catalogue, and fetches
 * coupons only for an unbought course. The catalogue answers with play events that set mPosition
 * and the URL. The audio buttons, the continue button and video completion send these back as
 * events so the catalogue can pick the next lesson.
 */
package com.zalterix.guoshi.view.activity.course;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.zalterix.guoshi.Constants;
import com.zalterix.guoshi.MediaBusEvent;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.MediaInfoActivityBinding;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.coupon.CouponListResult;
import com.zalterix.guoshi.entity.course.CourseDetailResult;
import com.zalterix.guoshi.route.PayRouter;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.order.QueryOrderActivity;
import com.zalterix.guoshi.view.fragment.course.CourseAudioTreeListFragment;
import com.zalterix.guoshi.view.fragment.course.CourseVideoTreeListFragment;
import com.zalterix.guoshi.viewmodel.course.MediaInfoViewModel;

import java.util.List;

/**
 * A self-study course ("content_pid"): audio ("media_type" 1) or video (2). The catalogue tab is
 * CourseAudioTreeListFragment or CourseVideoTreeListFragment; this screen loads the course, tells
 * the catalogue the media type and purchase state, plays what the catalogue picks, and offers the
 * course's coupons and the buy button while it is not bought.
 */
public class MediaInfoActivity extends BaseMvvmActivity<MediaInfoActivityBinding, MediaInfoViewModel> {

    /**
     * Course id from the "content_pid" extra, passed to every detail and coupon request.
     */
    private String mPid;
    /**
     * 1 means audio. Any other value, including the default 0 when the extra is missing, takes the
     * video branches.
     */
    private int mMediaType;
    /**
     * The last detail that loaded successfully. It is null until the first one arrives, and until
     * then the buy button ignores taps.
     */
    private CourseDetailResult mResult;
    /**
     * Coupons from the last answer that held at least one. A later empty answer hides the panel
     * but keeps this list.
     */
    private List<CouponListResult.DataBean> mCouponList;
    /**
     * Catalogue position of the lesson playing, as the catalogue reported it; -1 before any.
     */
    private int mPosition = -1;
    /**
     * Set by video play events and sent back with the next-lesson event after a video completes.
     * Audio events never change it.
     */
    private boolean mIsTree;
    /**
     * URL of the audio lesson picked last. It is null before any pick, and while null the play
     * button does nothing.
     */
    private String mAudioUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.media_info_activity;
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
        mMediaType = getIntent().getIntExtra("media_type", 0);

        // Audio shows the background image, the hover image and the audio controls. Video shows
        // the cover and the player instead.
        boolean audio = mMediaType == 1;
        binding.bgIv.setVisibility(audio ? View.GONE : View.VISIBLE);
        binding.courseVideo.setVisibility(audio ? View.GONE : View.VISIBLE);
        binding.bgImg.setVisibility(audio ? View.VISIBLE : View.GONE);
        binding.hoverImg.setVisibility(audio ? View.VISIBLE : View.GONE);
        binding.mediaAudio.getRoot().setVisibility(audio ? View.VISIBLE : View.GONE);
        // The adapter returns this one instance for its only page.
        Fragment catalogue = audio ? new CourseAudioTreeListFragment() : new CourseVideoTreeListFragment();
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return catalogue;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        binding.stTitleLayout.setViewPager(binding.viewpager, new String[]{"目录"});

        // A finished video moves the catalogue on to the next lesson.
        binding.courseVideo.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Posts mPosition and mIsTree as the last play event left them, so the catalogue
                // chooses what follows.
                RxBus.get().post(MediaBusEvent.VideoStudyNextEvent.obtain(mPosition, mIsTree));
            }
        });
        setClickListener();
        // The guard keeps a repeated initData from registering twice; onDestroy unregisters.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    private void setClickListener() {
        binding.enterBt.setOnClickListener(v -> {
            // Buying needs a loaded detail, so a tap before it arrives is ignored.
            if (mResult == null) {
                return;
            }
            // A guest is sent to log in first. A successful login comes back through loginResult,
            // which reloads the detail.
            if (!isLogin()) {
                viewModel.login(this);
                return;
            }
            Intent intent = new Intent();
            intent.setClass(this, QueryOrderActivity.class);
            // The order screen gets a PayRouter built from the loaded detail.
            intent.putExtra("pay_router_detail", new PayRouter().setResultFromDetail(mResult));
            startAnimActivity(intent);
        });
        // Asks the catalogue to resume at the current lesson. When nothing has played yet,
        // mPosition -1 becomes 0 through Math.max.
        binding.continueStudyLl.setOnClickListener(v ->
                RxBus.get().post(MediaBusEvent.MediaContinueEvent.obtain(Math.max(mPosition, 0), true)));
        // Receives all listed coupons in one call. A logged-in user with no list loaded yet gets
        // no response to the tap.
        binding.couponIv.setOnClickListener(v -> {
            if (!isLogin()) {
                viewModel.login(this);
            } else if (mCouponList != null) {
                viewModel.receiveCouponAll(mCouponList);
            }
        });
        binding.couponCloseLl.setOnClickListener(v -> binding.couponRl.setVisibility(View.GONE));
        // Replays the last picked audio through the view model and swaps to the pause button.
        binding.mediaAudio.audioPlayLl.setOnClickListener(v -> {
            if (mAudioUrl != null) {
                viewModel.setVideoPlay(mAudioUrl);
                setAudioPlaying(true);
            }
        });
        binding.mediaAudio.audioPauseLl.setOnClickListener(v -> {
            viewModel.setVideoPause(mAudioUrl);
            setAudioPlaying(false);
        });
        // Previous (type 1) and next (type 2) lesson are picked by the catalogue.
        binding.mediaAudio.audioTopIv.setOnClickListener(v ->
                RxBus.get().post(RxBusEvent.AudioOperatingEvent.obtain(mPosition, mAudioUrl, 1)));
        binding.mediaAudio.audioNextIv.setOnClickListener(v ->
                RxBus.get().post(RxBusEvent.AudioOperatingEvent.obtain(mPosition, mAudioUrl, 2)));
        // Starts with the play button showing, since no audio is playing yet.
        setAudioPlaying(false);
    }

    /**
     * Login state is the HAS_LOGIN flag in the shared preferences, and false when the flag is
     * unset.
     */
    private boolean isLogin() {
        return RangerContext.getInstance().getSharedPreferences().getBoolean(Constants.HAS_LOGIN, false);
    }

    /**
     * Exactly one of play and pause is visible at a time; the playing state shows pause.
     */
    private void setAudioPlaying(boolean playing) {
        binding.mediaAudio.audioPlayLl.setVisibility(playing ? View.GONE : View.VISIBLE);
        binding.mediaAudio.audioPauseLl.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Four streams are observed: course detail, the course's coupons, the result of receiving
        // coupons, and login.
        viewModel.mCourseDetailState.observe(this, this::getDetailResult);
        viewModel.mCouponListState.observe(this, this::getCouponListResult);
        viewModel.mCouponReceiveState.observe(this, this::getCouponReceiveResult);
        viewModel.mLoginResultLiveData.observe(this, this::loginResult);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so coming back from login or a purchase shows the new state.
        viewModel.getModelDetail(mPid, isLogin());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses both players and resets the audio buttons, so play shows on
        // return. Nothing resumes on its own.
        binding.courseVideo.onVideoPause();
        viewModel.setVideoPause(mAudioUrl);
        setAudioPlaying(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops catalogue events from reaching a destroyed screen. The player is
        // released after that.
        RxBus.get().unregister(this);
        binding.courseVideo.release();
    }

    private void getDetailResult(ResponseState<CourseDetailResult> state) {
        // A failed load keeps the previous detail and the views as they were.
        if (!state.isSuccess() || state.getData() == null) {
            return;
        }
        mResult = state.getData();
        // The logo goes to the audio background or the video cover, whichever one initData left
        // visible.
        Glide.with(this).load(mResult.logoUrl).into(mMediaType == 1 ? binding.bgImg : binding.bgIv);
        // purchaseStatus 1 hides the buy bar and shows continue-study. Any other value is treated
        // as not bought.
        boolean bought = mResult.purchaseStatus == 1;
        binding.noPayRl.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.continueStudyLl.setVisibility(bought ? View.VISIBLE : View.GONE);
        // A null price leaves the price views untouched. A price of 0 shows the free label and
        // hides the unit. Any other price is made a string with "" + price, then passed through
        // subZeroAndDot and changSize.
        if (mResult.price != null) {
            boolean free = mResult.price == 0;
            binding.unit.setVisibility(free ? View.GONE : View.VISIBLE);
            binding.priceTv.setText(free ? "免费" : viewModel.changSize(RangerUtils.subZeroAndDot("" + mResult.price)));
        }
        // The struck-through list price shows only when it is set and non-zero, with "￥" in front.
        if (mResult.underlinePrice != null && mResult.underlinePrice != 0) {
            binding.underLinePriceTv.setVisibility(View.VISIBLE);
            binding.underLinePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.underLinePriceTv.setText("￥" + RangerUtils.subZeroAndDot("" + mResult.underlinePrice));
        } else {
            binding.underLinePriceTv.setVisibility(View.GONE);
        }
        // The catalogue needs the purchase state before it builds its list from the detail.
        RxBus.get().post(RxBusEvent.MediaTypeEvent.obtain(mMediaType, mResult.purchaseStatus));
        RxBus.get().post(RxBusEvent.CourseDetailMainEvent.obtain(true, mResult));
        // A bought course hides the coupon panel and skips the coupon request.
        if (bought) {
            binding.couponRl.setVisibility(View.GONE);
        } else {
            viewModel.getCourseCouponsList(mPid);
        }
    }

    private void getCouponListResult(ResponseState<CouponListResult> state) {
        // The panel shows only for code 1 with a non-empty list; every other answer hides it.
        if (state.isSuccess() && state.getData() != null && state.getData().code == 1
                && state.getData().data != null && state.getData().data.size() > 0) {
            mCouponList = state.getData().data;
            binding.couponRl.setVisibility(View.VISIBLE);
        } else {
            binding.couponRl.setVisibility(View.GONE);
        }
    }

    private void getCouponReceiveResult(ResponseState<CommonResult> state) {
        if (!state.isSuccess() || state.getData() == null) {
            return;
        }
        // The server message is toasted whatever the code. Only code 1 hides the panel, so after
        // any other code it stays open for another tap.
        if (state.getData().msg != null) {
            toast(state.getData().msg);
        }
        if (state.getData().code == 1) {
            binding.couponRl.setVisibility(View.GONE);
        }
    }

    private void loginResult(ResponseState<LoginResult> state) {
        // After a successful login the detail is reloaded as a logged-in user, so the purchase
        // state and price follow the account.
        if (state.isSuccess()) {
            viewModel.getModelDetail(mPid, true);
        }
    }

    /**
     * An audio lesson, or a video lesson picked in a grouped video catalogue.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.MediaStudyEvent event) {
        // Audio plays straight through the view model and shows the pause button. Video marks the
        // source as grouped and plays in the player.
        mPosition = event.position;
        if (mMediaType == 1) {
            mAudioUrl = event.url;
            viewModel.setVideoPlay(event.url);
            setAudioPlaying(true);
        } else {
            mIsTree = true;
            playVideo(event.url, event.title);
        }
    }

    /**
     * A video lesson picked in a flat video catalogue.
     */
    @Subscribe
    public void onEventMainThread(MediaBusEvent.VideoStudyEvent event) {
        // The tree flag is taken from the event, so a completed video reports it back unchanged.
        mPosition = event.position;
        mIsTree = event.isTree;
        playVideo(event.url, event.title);
    }

    /**
     * Shows the trial mark while the course is not bought and has trial lessons.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.MediaInfoTestShowEvent event) {
        binding.testTv.setVisibility(event.show ? View.VISIBLE : View.GONE);
    }

    private void playVideo(String url, String title) {
        // Each pick replaces the player's current source and starts playing at once.
        binding.courseVideo.setUp(url, false, title);
        binding.courseVideo.startPlayLogic();
    }
}
