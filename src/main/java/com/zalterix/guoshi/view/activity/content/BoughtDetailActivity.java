package com.zalterix.guoshi.view.activity.content;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.broadcast.NetWorkStateReceiver;
import com.zalterix.guoshi.databinding.BoughtDetailActivityBinding;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.ContentItemResult;
import com.zalterix.guoshi.entity.record.UploadCourseProgressResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.course.FaceCodeActivity;
import com.zalterix.guoshi.view.activity.live.DocumentListActivity;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.fragment.content.ContentAudioFragment;
import com.zalterix.guoshi.view.fragment.content.ContentIntroductionFragment;
import com.zalterix.guoshi.view.fragment.content.PlayBackListFragment;
import com.zalterix.guoshi.view.widget.ContentListDialog;
import com.zalterix.guoshi.view.widget.VideoNetworkDialog;
import com.zalterix.guoshi.viewmodel.content.BoughtDetailViewModel;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 类描述：已购课程详情界面
 */
public class BoughtDetailActivity extends
        BaseMvvmActivity<BoughtDetailActivityBinding, BoughtDetailViewModel>
        implements Handler.Callback, NetWorkStateReceiver.NetworkStateMonitor, View.OnClickListener {

    private static final String TAG = "BoughtDetailActivity";
    /**
     * Set false at the end of onResume and true at the end of onPause; onConfigurationChanged
     * forwards rotation to the player only while it is false.
     */
    private boolean isPause;

    /**
     * Becomes true once a video reaches onPrepared and is not reset here; it gates releasing the
     * player on an item switch and in onDestroy, and rotation handling.
     */
    private boolean isPlay;

    /**
     * Follows the player's enter and quit fullscreen callbacks; setNetworkDialog reads it to size
     * the dialog as a fixed-width box or a full-width sheet.
     */
    private boolean isFullscreen = false;
    private boolean isClick;
    /**
     * Mirrors the dialog's checkbox; when true at confirm, today's date is stored under
     * video_notice_time, which onNetworkChange checks before prompting again.
     */
    private boolean mIsChecked;
    private String mItemId;
    private String mContentId;
    /**
     * -1 when the intent has no item_type, in which case initViewByType matches no branch and
     * leaves the inflated layout as it is.
     */
    private int mItemType;
    private String mTitle;
    /**
     * Video address that startPlay replays after the user confirms mobile playback; filled from
     * the item's first audiovisualInfo entry or from a PlayBackEvent.
     */
    private String mUrl;

    private OrientationUtils orientationUtils;
    /**
     * Follows the state from onNetworkChange unless a stored notice date passes
     * DateUtil.noExceed7Day; while true, setVideo shows the data dialog instead of starting, and
     * onPrepared pauses the prepared video.
     */
    public boolean isMobile;
    /**
     * Last successful item payload; it stays null until the first successful item result, and
     * setTeacherInfoShow returns early in that case.
     */
    private ContentItemResult.DataBean dataBean;
    NetWorkStateReceiver netWorkStateReceiver;
    VideoNetworkDialog videoNetworkDialog;
    private ContentListDialog contentListDialog;
    /**
     * Created with this activity as its callback, so Timer ticks posted from the Timer thread are
     * handled in handleMessage on the handler's thread.
     */
    private Handler mHandler;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bought_detail_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    //记录播放时长
    private long mLength;
    private long mClickLength;
    /**
     * Video duration in whole seconds, set in onPrepared; the completion upload sends it as both
     * the position and the length.
     */
    private long mTotalLength;
    /**
     * Guards the single extra refresh done the first time a live item reaches playback status, so
     * the result of that refresh does not request another one.
     */
    private boolean noFirst;
    /**
     * Epoch millis from which watch time counts; set on prepare and on each successful upload,
     * zeroed after completion, and while 0 no watch time is sent.
     */
    private long preTime;
    /**
     * Countdown timer for a live item that has not started; setTimer replaces it, and it is
     * cancelled when the countdown hits zero or in onDestroy.
     */
    private Timer mTimer;

    /**
     * Countdown fields; setTimer overwrites these start values before any tick, and computeTime
     * decrements them as one borrowing clock.
     */
    private long mDay = 23;
    private long mHour = 11;
    private long mMin = 56;
    private long mSecond = 32;

    @Override
    public void initData() {
        super.initData();

        // Only on a notched screen is the status bar tinted black and the content fitted inside
        // the system windows.
        NotchScreenManager.getInstance().getNotchInfo(BoughtDetailActivity.this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    ImmersionBar.with(BoughtDetailActivity.this)
                            .statusBarColor(R.color.ranger_color_black)
                            .fitsSystemWindows(true)
                            .init();
                }
            }
        });
        //初始化toolbar
        binding.toolbar.leftIv.setImageResource(R.mipmap.yxt_white_back);
        binding.toolbar.leftRl.setOnClickListener(v -> finishAnimActivity());

        // One dialog instance is reused for every mobile-data prompt in this activity.
        videoNetworkDialog = new VideoNetworkDialog(this);
        mHandler = new Handler(this);

        // The intent extras select the item; item_type falls back to -1 when absent.
        mItemId = getIntent().getStringExtra("item_id");
        mContentId = getIntent().getStringExtra("content_id");
        mItemType = getIntent().getIntExtra("item_type", -1);
        // The layout for the type is set right away; the data request follows, and its result
        // fills in texts, video and live state.
        initViewByType();

        getRefreshData();

        setListener();

        // Registers only if not already registered, so this activity receives PlayBackEvent posts;
        // onDestroy unregisters it.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }

    }

    /**
     * Wires the click handlers once; they read mItemId, mItemType and dataBean at click time, so
     * item switches from the catalogue dialog take effect without rewiring.
     */
    private void setListener() {
        // Opens DocumentListActivity for the current item, passing the cover URL from dataBean as
        // bg.
        binding.boughtInfo.infoRl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(BoughtDetailActivity.this, DocumentListActivity.class);
            intent.putExtra("item_id", mItemId);
            intent.putExtra("bg", dataBean.coverUrl);
            startAnimActivity(intent);
        });

        // Opens FaceCodeActivity for whichever item is current when tapped.
        binding.bottomLl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(BoughtDetailActivity.this, FaceCodeActivity.class);
            intent.putExtra("item_id", mItemId);
            startAnimActivity(intent);
        });

        binding.topRl.setOnClickListener(v ->
            //目录
            setContentDialog());


        // Swaps the info panel for the teacher panel and hides the bottom bar, pager, tabs and
        // divider under it, then fills the teacher views from dataBean.
        binding.boughtInfo.teacherRl.setOnClickListener(v -> {
            binding.boughtInfo.infoLl.setVisibility(View.GONE);
            binding.boughtInfo.teacherLl.setVisibility(View.VISIBLE);
            binding.bottomLl.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.stTitleLayout.setVisibility(View.GONE);
            binding.intervalView.setVisibility(View.GONE);
            setTeacherInfoShow();
        });

        // Brings back the info panel; what else returns depends on mItemType: type 3 gets its web
        // view and bottom bar, type 4 its tabs and pager, and other types have both web view and
        // bottom bar hidden.
        binding.boughtInfo.closeRl.setOnClickListener(v -> {
            binding.boughtInfo.infoLl.setVisibility(View.VISIBLE);
            binding.boughtInfo.teacherLl.setVisibility(View.GONE);
            if (mItemType == 3) {
                binding.webView.setVisibility(View.VISIBLE);
                binding.bottomLl.setVisibility(View.VISIBLE);
            } else if (mItemType == 4) {
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.stTitleLayout.setVisibility(View.VISIBLE);
            } else {
                binding.webView.setVisibility(View.GONE);
                binding.bottomLl.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Fills the teacher detail panel from dataBean.authorInfo; each text is set only when
     * non-empty, so a blank field leaves whatever the view held before.
     */
    private void setTeacherInfoShow() {

        if (null == dataBean || dataBean.authorInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(dataBean.authorInfo.authorName)) {
            binding.boughtInfo.teacherInfo.teacherNameTv.setText(dataBean.authorInfo.authorName);
        }

        if (!TextUtils.isEmpty(dataBean.authorInfo.authorTitle)) {
            binding.boughtInfo.teacherInfo.teacherTitleTv.setText(dataBean.authorInfo.authorTitle);
        }

        if (!TextUtils.isEmpty(dataBean.authorInfo.avatar)) {
            // Glide shows default_man while loading and on error, and caches both the source and
            // the transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_man)
                    .error(R.mipmap.default_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this)
                    .load(dataBean.authorInfo.avatar)
                    .apply(options)
                    .into(binding.boughtInfo.teacherInfo.teacherImage);
        }

        if (!TextUtils.isEmpty(dataBean.authorInfo.authorIntro)) {
            // With an intro the view model renders it into the panel's web view; without one the
            // no-result view is shown in place of it.
            binding.boughtInfo.teacherInfo.teacherRl.setVisibility(View.VISIBLE);

            binding.boughtInfo.teacherInfo.webView.setVisibility(View.VISIBLE);
            binding.boughtInfo.teacherInfo.noResultRl.setVisibility(View.GONE);

            viewModel.setWebView(binding.boughtInfo.teacherInfo.webView, dataBean.authorInfo.authorIntro);
        } else {

            binding.boughtInfo.teacherInfo.teacherRl.setVisibility(View.GONE);
            binding.boughtInfo.teacherInfo.webView.setVisibility(View.GONE);
            binding.boughtInfo.teacherInfo.noResultRl.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The connectivity receiver is created once and reused. It is registered on every resume and
     * unregistered on every pause.
     */
    @Override
    public void onResume() {
        GLog.e(TAG, "---onResume--");
        // getCurPlay picks the full-window player when one exists, so the player on screen is the
        // one resumed.
        getCurPlay().onVideoResume(false);
        if (null == netWorkStateReceiver) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);
        // Network changes reported by the receiver reach onNetworkChange in this activity while it
        // is resumed.
        netWorkStateReceiver.setNetworkStateMonitor(this);
        super.onResume();
        isPause = false;
    }

    @Override
    public void onPause() {
        GLog.e(TAG, "---onPause--");
        // Pauses the player on screen; the receiver is removed so no data prompts fire while
        // paused.
        getCurPlay().onVideoPause();
        unregisterReceiver(netWorkStateReceiver);
        super.onPause();
        isPause = true;
    }


    /**
     * Hides the player's title and makes its back button run the back handling and then finish the
     * activity.
     */
    private void resolveNormalVideoUI() {
        //隐藏title，显示返回键
        binding.courseVideo.getTitleTextView().setVisibility(View.GONE);
        binding.courseVideo.getBackButton().setVisibility(View.VISIBLE);
        binding.courseVideo.getBackButton().setOnClickListener(v -> {
            onBackPressed();
            finishAnimActivity();
        });
    }

    /**
     * Returns the full-window player while one exists, otherwise the inline one, so lifecycle
     * calls reach whichever is on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (binding.courseVideo.getFullWindowPlayer() != null) {
            return binding.courseVideo.getFullWindowPlayer();
        }
        return binding.courseVideo;
    }

    @Override
    public void onBackPressed() {
        GLog.e(TAG, "---onBackPressed--");
        // Rotation is sent back to portrait before anything else.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // The stored video_speed is cleared on every back press, including one that only leaves
        // fullscreen.
        SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
        editor.putString("video_speed", "");
        editor.apply();
        // When the press only leaves fullscreen, backFromWindowFull returns true and the activity
        // stays; otherwise the video callbacks are dropped before the normal back handling.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        binding.courseVideo.setVideoAllCallBack(null);
        super.onBackPressed();
    }


    /**
     * Sets up the inline player for url on every call: a new OrientationUtils replaces the
     * previous one, whose listener is released first, and rotation stays off until the video is
     * prepared.
     */
    private void setVideo(String url) {
        //外部辅助的旋转，帮助全屏
        resolveNormalVideoUI();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(this, binding.courseVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are on, automatic rotation is off, fullscreen follows the video's size,
        // playback starts once prepared, and the stream is not cached while playing.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setStartAfterPrepared(true)
                .setNeedLockFull(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(true)
                .setVideoTitle(mTitle)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        GLog.e(TAG, "---onPrepared--" + url);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(binding.courseVideo.isRotateWithSystem());
                        isPlay = true;
                        // getDuration is in milliseconds, so for example 754,300 ms gives
                        // mTotalLength 754 after integer division.
                        mTotalLength = binding.courseVideo.getDuration() / 1000;
                        // close_time is cleared on every prepare.
                        SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                        editor.putString("close_time", "");
                        editor.apply();

                        // Watch time starts counting at prepare, so the upload right after reports
                        // position 0 with about 0 seconds watched.
                        preTime = System.currentTimeMillis();
                        setVideoCache(0, 0, 0);
                        // On mobile data the freshly prepared video is paused until the user
                        // confirms in the data dialog.
                        if (isMobile) {
                            binding.courseVideo.onVideoPause();
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GLog.e(TAG, "---onEnterFullscreen--" + objects[0]);
                        isFullscreen = true;
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        GLog.e(TAG, "---onAutoComplete--" + url);
                        SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                        editor.putString("video_speed", "");
                        editor.apply();
                        binding.courseVideo.setVideoSpeed();
                        // The completion upload reports the watch time since the last upload and
                        // the full length as the position; preTime is cleared after it.
                        setVideoCache(mTotalLength, mTotalLength, 1);
                        preTime = 0;
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        isFullscreen = false;
                        // Leaving fullscreen also sends rotation back to portrait.
                        GLog.e(TAG, "---onQuitFullscreen--" + objects[1]);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setNeedShowWifiTip(true)
                .setLockClickListener((view, lock) -> {
                    //配合下方的onConfigurationChanged
                    if (orientationUtils != null) {
                        // Locking the controls turns rotation off, and unlocking turns it back on.
                        orientationUtils.setEnable(!lock);
                    }
                }).setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            // currentPosition is in milliseconds; integer division gives whole seconds.
            mLength = currentPosition / 1000;
            // An upload is tried each time the position lands on a multiple of 120 seconds from
            // 120 onward; when two callbacks fall in the same second, e.g. 240,100 and 240,600 ms
            // both giving 240, only a call for which RangerUtils.isFastClick returns false sends
            // it.
            if (mLength >= 120d && mLength % 120 == 0) {
                GLog.e(TAG, "---onProgress--" + mLength + " progress " + progress + " secProgress " + secProgress
                        + " currentPosition " + currentPosition + " duration " + duration);
                if (!RangerUtils.isFastClick()) {
                    setVideoCache(mLength, mTotalLength, 0);
                }
            }

        }).build(binding.courseVideo);

        //全屏
        binding.courseVideo.getFullscreenButton().setOnClickListener(v -> {
            // resolveByClick rotates the screen, and startWindowFullscreen moves playback to a
            // full-window player that getCurPlay then returns.
            orientationUtils.resolveByClick();
            binding.courseVideo.startWindowFullscreen(BoughtDetailActivity.this, true, true);
        });

        // The player's controls hide after 5000 ms without a touch.
        binding.courseVideo.setDismissControlTime(5000);

        // Without mobile data playback starts now; on mobile data the dialog is shown and playback
        // waits for its confirm button.
        if (!isMobile) {
            startPlay(url);
        } else {
            setNetworkDialog();
        }

    }

    /**
     * Sends the player's non-Wi-Fi prompt to setNetworkDialog; only type 2 items hook it up.
     */
    private void setVideoListener() {

        binding.courseVideo.setWifiShow(() -> {
            // 非WIFI时弹出流量提示
            GLog.e(TAG, "---setWifiShow---");
            setNetworkDialog();

        });

    }

    /**
     * Sets the player to url without caching, titled mTitle, and starts it; called directly when
     * not on mobile data and from the dialog's confirm button.
     */
    public void startPlay(String url) {
        GLog.e(TAG, "----startPlay-----" + url);
        binding.courseVideo.setUp(url, false, mTitle);
        binding.courseVideo.startPlayLogic();
    }

    /**
     * 设置流量提示对话框
     */
    public void setNetworkDialog() {
        // Does nothing while the dialog is already showing, so repeated prompts neither stack
        // dialogs nor queue another text update.
        if (videoNetworkDialog != null && !videoNetworkDialog.isShowing()) {
            Window window = videoNetworkDialog.getWindow();
            // In fullscreen the dialog is a 400 dp wide box with 40 dp side and 20 dp top and
            // bottom padding; inline it spans the width with 40 dp side padding.
            if (isFullscreen) {
                window.getDecorView().setPadding(RangerUtils.dip2px(this, 40), RangerUtils.dip2px(this, 20), RangerUtils.dip2px(this, 40), RangerUtils.dip2px(this, 20));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = RangerUtils.dip2px(this, 400);
                window.setAttributes(layoutParams);
            } else {
                window.getDecorView().setPadding(RangerUtils.dip2px(this, 40), 0, RangerUtils.dip2px(this, 40), 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }

            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            // Playback stays paused while the dialog is up.
            binding.courseVideo.onVideoPause();

            // Both buttons route to onClick, which tells them apart by view id.
            videoNetworkDialog.getButton().setOnClickListener(this);
            videoNetworkDialog.getCancelButton().setOnClickListener(this);
            videoNetworkDialog.getmCheckBox().setOnCheckedChangeListener((buttonView, isChecked) -> mIsChecked = isChecked);


            // The data estimate is filled in one second later through handleMessage what 1, using
            // fileSize from the item data.
            Message message = Message.obtain();
            message.what = 1;
            mHandler.sendMessageDelayed(message, 1000);

            videoNetworkDialog.show();
        }
    }


    @Override
    public void onNetworkChange(boolean state) {
        GLog.e(TAG, "----state:" + state);
        // state feeds both isMobile and the player's isNeedShowWifi; when state is true the
        // branches below may clear both again.
        isMobile = state;
        binding.courseVideo.isNeedShowWifi = state;
        if (state) {
            // A prompt is shown unless a stored, non-empty video_notice_time passes
            // DateUtil.noExceed7Day against today; a missing or empty value always prompts, and a
            // passing one allows mobile playback without asking.
            if (RangerContext.getInstance().getSharedPreferences().contains("video_notice_time")) {
                String time = RangerContext.getInstance().getSharedPreferences().getString("video_notice_time", "");
                if (!TextUtils.isEmpty(time)) {
                    if (!DateUtil.noExceed7Day(time, DateUtil.getCurrentYearMonth())) {
                        binding.courseVideo.showWifiDialog();
                    } else {
                        isMobile = false;
                        binding.courseVideo.isNeedShowWifi = false;
                    }
                } else {
                    binding.courseVideo.showWifiDialog();
                }

            } else {
                binding.courseVideo.showWifiDialog();
            }
        }

    }

    /**
     * 播放事件
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.PlayBackEvent event) {

        // A PlayBackEvent turns the screen into the inline player, hiding toolbar, default frame
        // and audio container, and plays event.url titled event.title; mUrl is kept so the
        // dialog's confirm can replay it.
        binding.toolbar.toolbar.setVisibility(View.GONE);
        binding.defaultFl.setVisibility(View.GONE);
        binding.audioContent.setVisibility(View.GONE);
        binding.courseVideo.setVisibility(View.VISIBLE);

        mTitle = event.title;
        mUrl = event.url;
        setVideo(event.url);
    }

    /**
     * 设置目录弹窗
     */
    private void setContentDialog() {
        // A new ContentListDialog is built on every catalogue tap and given the current item and
        // content ids.
        contentListDialog = new ContentListDialog(BoughtDetailActivity.this);
        if (!contentListDialog.isShowing()) {
            Window window = contentListDialog.getWindow();
            // The window is laid out as a full-width bottom sheet 560 dp high, drawing a
            // transparent status bar on Lollipop and later.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 设置状态栏可以绘制
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }

            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = RangerUtils.dip2px(this, 560);
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);

            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));

            contentListDialog.setItemId(mItemId);
            contentListDialog.setContentId(mContentId);
            // An entry of type 1 or 2 is refused with a toast when isFinish is not 1 and onClick
            // is 2; any other choice becomes the current item.
            contentListDialog.setOnContentClickListener((position, state, itemId, itemType, isFinish, onClick) -> {
                if (itemType == 2 || itemType == 1) {
                    if (isFinish != 1 && onClick == 2) {
                        Toast.makeText(BoughtDetailActivity.this, "未到开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                mItemId = itemId;
                mItemType = itemType;

                binding.boughtInfo.infoLl.setVisibility(View.VISIBLE);
                binding.boughtInfo.teacherLl.setVisibility(View.GONE);

                // Only a player that has reached onPrepared is released before the switch.
                if (isPlay) {
                    getCurPlay().release();

                }
                // BoughtSwitchEvent with true is posted to RxBus subscribers before the new item
                // is laid out and fetched.
                RxBus.get().post(RxBusEvent.BoughtSwitchEvent.obtain(true));
                if (mItemType == 3) {
                    binding.webView.setVisibility(View.VISIBLE);
                    binding.bottomLl.setVisibility(View.VISIBLE);
                } else {
                    binding.webView.setVisibility(View.GONE);
                    binding.bottomLl.setVisibility(View.GONE);
                }

                // The layout is rebuilt for the new type and the item is fetched again; the dialog
                // closes after both requests are made.
                initViewByType();
                getRefreshData();
                contentListDialog.dismiss();
            });
            contentListDialog.show();
        }
    }

    /**
     * 数据观察
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();


        // Each LiveData feeds one handler: item details, account, and progress upload result.
        viewModel.mCourseItemState.observe(this, this::getItemResult);
        viewModel.mPersonalResult.observe(this, this::notifyResult);
        viewModel.mUploadProgressState.observe(this, this::uploadResult);

    }

    /**
     * Nickname from the account request, passed to the live player; null until a successful result
     * with a non-empty name arrives.
     */
    String mUserName;

    /**
     * Keeps the nickname only when the response succeeded and carries a non-empty one; otherwise
     * the earlier value stays.
     */
    private void notifyResult(ResponseState<PersonalResult> personalResultResponseState) {

        if (personalResultResponseState.isSuccess()) {
            PersonalResult personalResult = personalResultResponseState.getData();
            if (null != personalResult && personalResult.data != null && !TextUtils.isEmpty(personalResult.data.nickName)) {
                mUserName = personalResult.data.nickName;

            }
        }
    }

    /**
     * 课程信息
     *
     * @param courseItemState ContentItemResult
     */
    private void getItemResult(ResponseState<ContentItemResult> courseItemState) {

        // Code 1 with data stores it in dataBean, posts it as BoughtContentMainEvent, then fills
        // the views and the live state; code 20002 opens LoginActivity; failures and other codes
        // change nothing.
        if (courseItemState.isSuccess()) {
            ContentItemResult contentItemResult = courseItemState.getData();
            if (null != contentItemResult) {
                if (contentItemResult.code == 1) {

                    if (null != contentItemResult.data) {
                        dataBean = contentItemResult.data;
                        RxBus.get().post(RxBusEvent.BoughtContentMainEvent.obtain(contentItemResult));
                        setViewInfo(contentItemResult.data);
                        setLiveInfo(contentItemResult.data);
                    }

                } else if (contentItemResult.code == 20002) {
                    Intent intent = new Intent();
                    intent.setClass(BoughtDetailActivity.this, LoginActivity.class);
                    startAnimActivity(intent);
                }
            }
        }
    }


    /**
     * 根据类型设置界面
     */
    private void initViewByType() {

        // Shows the views for mItemType and sets the scroll container's bottom margin: 50 dp for
        // type 3, where the bottom bar is visible, and 0 for types 1, 2 and 4.
        GLog.e(TAG, "---initViewByType---" + mItemType);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mItemType == 1) {
            binding.toolbar.toolbar.setVisibility(View.VISIBLE);
            binding.defaultFl.setVisibility(View.GONE);
            binding.audioContent.setVisibility(View.VISIBLE);
            binding.courseVideo.setVisibility(View.GONE);
            binding.boughtInfo.addressTv.setVisibility(View.GONE);
            binding.bottomLl.setVisibility(View.GONE);
            binding.stTitleLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
            binding.liveInfo.live.setVisibility(View.GONE);
            binding.intervalView.setVisibility(View.GONE);
            // A new audio fragment is set up each time type 1 is set up. It replaces any instance
            // already in the container.
            fragmentTransaction.replace(R.id.audio_content, new ContentAudioFragment());
            fragmentTransaction.commit();
            // The cast holds only while coordinatorSc is laid out inside a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.coordinatorSc.getLayoutParams();

            layoutParams.bottomMargin = RangerUtils.dip2px(this, 0);
            binding.coordinatorSc.setLayoutParams(layoutParams);
        } else if (mItemType == 2) {
            binding.toolbar.toolbar.setVisibility(View.GONE);
            binding.defaultFl.setVisibility(View.GONE);
            binding.audioContent.setVisibility(View.GONE);
            binding.courseVideo.setVisibility(View.VISIBLE);
            binding.boughtInfo.addressTv.setVisibility(View.GONE);
            binding.bottomLl.setVisibility(View.GONE);
            binding.stTitleLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
            binding.liveInfo.live.setVisibility(View.GONE);
            binding.intervalView.setVisibility(View.GONE);
            // Type 2 only hooks the data prompt here; the video itself starts when the item result
            // reaches setViewInfo.
            setVideoListener();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.coordinatorSc.getLayoutParams();

            layoutParams.bottomMargin = RangerUtils.dip2px(this, 0);
            binding.coordinatorSc.setLayoutParams(layoutParams);
        } else if (mItemType == 3) {
            binding.toolbar.toolbar.setVisibility(View.VISIBLE);
            binding.boughtInfo.addressTv.setVisibility(View.VISIBLE);
            binding.defaultFl.setVisibility(View.VISIBLE);
            binding.audioContent.setVisibility(View.GONE);
            binding.courseVideo.setVisibility(View.GONE);
            binding.bottomLl.setVisibility(View.VISIBLE);
            binding.stTitleLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.liveInfo.live.setVisibility(View.GONE);
            binding.intervalView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.coordinatorSc.getLayoutParams();

            layoutParams.bottomMargin = RangerUtils.dip2px(this, 50);
            binding.coordinatorSc.setLayoutParams(layoutParams);
        } else if (mItemType == 4) {
            binding.toolbar.toolbar.setVisibility(View.VISIBLE);
            binding.boughtInfo.addressTv.setVisibility(View.GONE);
            binding.defaultFl.setVisibility(View.VISIBLE);
            binding.audioContent.setVisibility(View.GONE);
            binding.courseVideo.setVisibility(View.GONE);
            binding.bottomLl.setVisibility(View.GONE);
            // Type 4 leaves tabs, pager and divider alone here; setLiveInfo sets them by live
            // status.
            binding.liveInfo.live.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.coordinatorSc.getLayoutParams();

            layoutParams.bottomMargin = RangerUtils.dip2px(this, 0);
            binding.coordinatorSc.setLayoutParams(layoutParams);
        }
    }

    /**
     * Live room code kept from the latest live item for the countdown's enter button; an empty
     * code leaves the previous one in place.
     */
    private String code;

    /**
     * Only type 4 items with liveInfo go on; status picks the panel: 1 a countdown to beginTime, 2
     * the enter button, 3 the replaying panel, 4 the playback tabs, and any other status leaves
     * the views as they are.
     */
    private void setLiveInfo(ContentItemResult.DataBean data) {

        if (data.type != 4 || data.liveInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(data.liveInfo.code)) {
            code = data.liveInfo.code;
        }

        if (data.liveInfo.status == 1) {
            binding.liveInfo.noStartRl.setVisibility(View.VISIBLE);
            binding.liveInfo.enterLiveLl.setVisibility(View.GONE);
            binding.liveInfo.replayingLl.setVisibility(View.GONE);
            binding.intervalView.setVisibility(View.GONE);
            binding.stTitleLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.beginTime)) {
                // The countdown starts only when a begin time is given.
                setTimer(data.beginTime);
            }
        } else if (data.liveInfo.status == 2) {
            binding.liveInfo.noStartRl.setVisibility(View.GONE);
            binding.liveInfo.enterLiveLl.setVisibility(View.VISIBLE);
            binding.liveInfo.replayingLl.setVisibility(View.GONE);
            binding.intervalView.setVisibility(View.GONE);
            binding.stTitleLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            // Entering the live room first sends a type 1 progress upload with position 0, then
            // asks the view model to play with the room code and nickname.
            binding.liveInfo.liveDetailPlayTv.setOnClickListener(v -> {
                viewModel.initPull(this, false);
                if (data.liveInfo != null) {
                    setVideoCache(0, 0, 1);
                    viewModel.setPlay(this, data.liveInfo.code, mUserName);
                }
            });

        } else if (data.liveInfo.status == 3) {
            binding.liveInfo.noStartRl.setVisibility(View.GONE);
            binding.liveInfo.enterLiveLl.setVisibility(View.GONE);
            binding.intervalView.setVisibility(View.GONE);
            binding.liveInfo.replayingLl.setVisibility(View.VISIBLE);
            binding.stTitleLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
        } else if (data.liveInfo.status == 4) {
            //回放
            binding.liveInfo.noStartRl.setVisibility(View.GONE);
            binding.liveInfo.enterLiveLl.setVisibility(View.GONE);
            binding.liveInfo.replayingLl.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
            binding.stTitleLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.intervalView.setVisibility(View.VISIBLE);
            // Status 4 builds the two-tab pager, then posts the intro and cover, and the playback
            // list when it is non-empty, on RxBus.
            setCoordinatorInfo();
            RxBus.get().post(RxBusEvent.BoughtContentDetailMainEvent.obtain(data.intro, data.coverUrl));
            if (null != data.liveInfo.playbackUrl && data.liveInfo.playbackUrl.size() > 0) {
                RxBus.get().post(RxBusEvent.BoughtContentDetailMainEvent1.obtain(viewModel.setPlayBackList(data.liveInfo.playbackUrl)));
            }

            // The first time playback status is reached, item and account are fetched again;
            // noFirst is never cleared, so the second result rebuilds the pager and reposts the
            // events but does not fetch again.
            if (!noFirst) {
                noFirst = true;
                getRefreshData();
            }

        }
    }

    /**
     * Tab titles, in the same order as the fragments added in setCoordinatorInfo.
     */
    private String[] mTitles = {"课程简介", "直播回放"};

    /**
     * Creates new fragments and a new adapter on every call, so each status 4 result replaces the
     * pager contents; the title layout is bound after the adapter so it sees both pages.
     */
    private void setCoordinatorInfo() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new ContentIntroductionFragment());
        fragmentList.add(new PlayBackListFragment());


        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentPagerAdapter);

        binding.viewPager.setCurrentItem(0, false);
        binding.stTitleLayout.setViewPager(binding.viewPager, mTitles);
    }

    /**
     * Backs the pager adapter; null until setCoordinatorInfo runs.
     */
    List<Fragment> fragmentList = null;


    /**
     * Pages come from fragmentList in order; as a FragmentStatePagerAdapter it may destroy pages
     * that scroll away and restore their saved state later.
     */
    private class FragmentPagerAdapter extends FragmentStatePagerAdapter {

        private FragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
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


    @Override
    public void onClick(View view) {
        // Handles the data dialog buttons. Confirm clears isMobile, stores today's date when the
        // box is ticked, resumes and restarts mUrl, then closes; cancel keeps playback paused and
        // turns rotation off before closing.
        switch (view.getId()) {
            case R.id.network_click_bt:
                isMobile = false;
                if (mIsChecked) {
                    /**
                     * 保存时间
                     */
                    SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                    editor.putString("video_notice_time", DateUtil.getCurrentYearMonth());
                    editor.apply();
                }
                binding.courseVideo.onVideoResume();
                startPlay(mUrl);
                if (videoNetworkDialog != null) {
                    videoNetworkDialog.dismiss();
                }
                break;
            case R.id.network_cancel_bt:
                binding.courseVideo.onVideoPause();
                orientationUtils.setEnable(false);
                if (videoNetworkDialog != null) {
                    videoNetworkDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills title, time line, cover, teacher row and info row from data, and for type 2 also
     * starts the video through setVideo.
     */
    private void setViewInfo(ContentItemResult.DataBean data) {

        if (!TextUtils.isEmpty(data.title)) {
            binding.boughtInfo.titleTv.setText(data.title);
        }

        StringBuilder timeBuilder = new StringBuilder();

        // Types 1 and 2 show the first media duration and, when listenOption is not 1 and
        // beginTime exists, append the separator, the start date and 开课.
        if (data.type == 1) {
            if (null != data.audiovisualInfo && data.audiovisualInfo.size() > 0) {
                timeBuilder.append(DateUtil.secondToTime(data.audiovisualInfo.get(0).duration));
            }

            if (data.listenOption != 1 && !TextUtils.isEmpty(data.beginTime)) {

                timeBuilder.append("    |    ").append(DateUtil.dispatchDate(data.beginTime)).append("开课");
            }
            binding.boughtInfo.timeTv.setText(timeBuilder.toString());
        } else if (data.type == 2) {
            if (null != data.audiovisualInfo && data.audiovisualInfo.size() > 0) {
                timeBuilder.append(DateUtil.secondToTime(data.audiovisualInfo.get(0).duration));
            }

            if (data.listenOption != 1 && !TextUtils.isEmpty(data.beginTime)) {
                timeBuilder.append("    |    ").append(DateUtil.dispatchDate(data.beginTime)).append("开课");
            }
            binding.boughtInfo.timeTv.setText(timeBuilder.toString());

            // The first audiovisualInfo entry supplies the URL and fileSize; fileSize feeds the
            // data estimate shown in the dialog.
            if (null != data.audiovisualInfo && data.audiovisualInfo.size() > 0) {
                mUrl = data.audiovisualInfo.get(0).url;
                fileSize = data.audiovisualInfo.get(0).fileSize;
            }
            mTitle = data.title;
            setVideo(mUrl);
        } else if (data.type == 3) {
            setFaceInfo(data);
        } else if (data.type == 4) {

            if (!TextUtils.isEmpty(data.beginTime) && !TextUtils.isEmpty(data.endTime)) {
                binding.boughtInfo.timeTv.setText(DateUtil.dispatchDate(data.beginTime, data.endTime));
            }

        } else if (data.type == 30 && !TextUtils.isEmpty(data.endTime)) {

            binding.boughtInfo.timeTv.setText(DateUtil.parseDate1(data.endTime) + "截止");
        }

        if (!TextUtils.isEmpty(data.coverUrl)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.course_item_bg)
                    .error(R.mipmap.course_item_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this)
                    .load(data.coverUrl)
                    .apply(options)
                    .into(binding.bgIv);
        }

        // The teacher row shows only when authorInfo exists; here the avatar load has no empty
        // check, unlike in setTeacherInfoShow.
        if (data.authorInfo != null) {
            binding.boughtInfo.teacherRl.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(data.authorInfo.authorName)) {
                binding.boughtInfo.teacherNameTv.setText(data.authorInfo.authorName);

            }

            if (!TextUtils.isEmpty(data.authorInfo.authorTitle)) {
                binding.boughtInfo.teacherTitleTv.setText(data.authorInfo.authorTitle);
            }

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_man)
                    .error(R.mipmap.default_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this)
                    .load(data.authorInfo.avatar)
                    .apply(options)
                    .into(binding.boughtInfo.teacherImage);
        } else {
            binding.boughtInfo.teacherRl.setVisibility(View.GONE);
        }

        // infoMark null or 0 hides the info row; any other value shows it.
        if (data.infoMark != null) {
            if (data.infoMark == 0) {
                binding.boughtInfo.infoRl.setVisibility(View.GONE);
            } else {
                binding.boughtInfo.infoRl.setVisibility(View.VISIBLE);
            }
        } else {
            binding.boughtInfo.infoRl.setVisibility(View.GONE);
        }
    }

    /**
     * Type 3 details: the cover, the date range followed by 面授, city then address joined with no
     * separator, and the intro in the main web view.
     */
    private void setFaceInfo(ContentItemResult.DataBean data) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this)
                .load(data.coverUrl)
                .apply(options)
                .into(binding.bgIv);

        if (!TextUtils.isEmpty(data.beginTime) && !TextUtils.isEmpty(data.endTime)) {
            String date = DateUtil.dispatchDate(data.beginTime, data.endTime) + "面授";
            binding.boughtInfo.timeTv.setText(date);
        }

        if (data.offlineInfo != null) {
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(data.offlineInfo.city)) {
                stringBuilder.append(data.offlineInfo.city);
            }
            if (!TextUtils.isEmpty(data.offlineInfo.address)) {
                stringBuilder.append(data.offlineInfo.address);
            }
            binding.boughtInfo.addressTv.setText(stringBuilder.toString());
        }

        if (!TextUtils.isEmpty(data.intro)) {
            viewModel.setWebView(binding.webView, data.intro);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from RxBus, releases a prepared player and the orientation listener, and
        // stops the countdown timer.
        GLog.e(TAG, "---onDestroy--");
        super.onDestroy();
        RxBus.get().unregister(this);
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (mTimer != null) {
            mTimer.cancel();
            // Removing what 10 messages drops ticks the Timer thread had already queued.
            mHandler.removeMessages(10);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs onBackPressed; when no full-window player existed before it, the activity is
        // also finished with its animation, and the key is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean inFull = binding.courseVideo.getFullWindowPlayer() != null;
            onBackPressed();
            if (!inFull) {
                finishAnimActivity();
            }
        }
        return false;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Speed is set again before the player adjusts fullscreen to newConfig.
            binding.courseVideo.setVideoSpeed();
            binding.courseVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);

        }
    }


    /**
     * Size of the first media entry, formatted by RangerUtils.byte2M1 for the data dialog.
     */
    int fileSize;

    /**
     * Requests the item for mItemId and the account; results arrive through the LiveData observed
     * in initViewObservable.
     */
    private void getRefreshData() {
        viewModel.getCourseItemInfo(mItemId);
        viewModel.getMyAccount();
    }

    private void setTimer(String text) {
        // 切换课程时停止上一个倒计时，避免多个计时器同时递减
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        String endTime = DateUtil.getCurrentYearMonthMinuteSecond();
        // millis is the span from now to the begin time; e.g. 93,784,000 ms gives minute 1563 and
        // hour 26, so mHour 2 and mDay 1, and second 93,784 gives mMin 3 and mSecond 4, which is 1
        // day 02:03:04.
        long millis = DateUtil.overTime(endTime, text);
        long minute = millis / 60 / 1000;
        long hour = minute / 60;
        mHour = hour % 24;
        long second = millis / 1000;
        mMin = second / 60 % 60;
        mSecond = second % 60;
        // A begin time less than a second ahead or already past leaves every field zero or
        // negative, so the first tick borrows down past zero days, clamps all to zero and ends the
        // countdown.
        mDay = hour / 24;

        startRun();
    }


    /**
     * Posts a what 10 message at once and then every 1000 ms from the Timer thread; handleMessage
     * applies each tick on the handler's thread.
     */
    private void startRun() {
        TimerTask mTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 10;
                mHandler.sendMessage(message);
            }
        };
        mTimer.schedule(mTask, 0, 1000);
    }

    /**
     * Pads to two digits: 7 gives 07 and 12 stays 12.
     */
    private String getTv(long p) {
        if (p >= 10) {
            return "" + p;
        } else {
            return "0" + p;
        }
    }

    /**
     * Counts down one second, borrowing from minutes, hours and days: e.g. 1 day 00:00:00 becomes
     * 0 days 23:59:59, and going below zero days clamps every field to zero.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;

                    if (mDay < 0) {
                        // 倒计时结束
                        mDay = 0;
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                    }
                }
            }
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Each tick decrements before showing, so the first tick, fired at once, already shows one
        // second less than setTimer computed.
        if (msg.what == 10) {
            computeTime();

            binding.liveInfo.dayTv.setText(mDay + "");
            binding.liveInfo.hourTv.setText(getTv(mHour));
            binding.liveInfo.minuteTv.setText(getTv(mMin));
            binding.liveInfo.secondTv.setText(getTv(mSecond));

            // At zero the timer stops and the enter panel replaces the countdown; its button plays
            // the stored code with the nickname, without the progress upload the status 2 button
            // sends.
            if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0) {
                mTimer.cancel();
                binding.liveInfo.noStartRl.setVisibility(View.GONE);
                binding.liveInfo.enterLiveLl.setVisibility(View.VISIBLE);
                binding.liveInfo.replayingLl.setVisibility(View.GONE);
                binding.liveInfo.liveDetailPlayTv.setOnClickListener(v -> {
                    viewModel.initPull(this, false);
                    if (!TextUtils.isEmpty(code)) {
                        viewModel.setPlay(this, code, mUserName);
                    }
                });
            }
        } else if (msg.what == 1) {
            // Runs one second after the dialog was shown; if the dialog was closed by then, no
            // text is set.
            if (videoNetworkDialog != null && videoNetworkDialog.isShowing()) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("继续播放将消耗约");
                String str = RangerUtils.byte2M1(fileSize);
                stringBuilder.append(str);
                stringBuilder.append("的流量");
                videoNetworkDialog.getmInfoTextView().setText(stringBuilder.toString());
            }
        }
        // Returning false reports the message as not handled, so Handler also runs its own
        // handleMessage.
        return false;
    }


    /**
     * Uploads playback progress. watchTime is the number of seconds since preTime, the last
     * prepare or the last successful upload. It stays 0 when preTime is 0, which onAutoComplete
     * sets just after its final upload. type is 0 for periodic and prepare uploads, and 1 for
     * completion and for entering a live session.
     */
    private void setVideoCache(long length, long totalLength, int type) {
        // E.g. preTime two minutes and five seconds ago gives over 125,000 ms and watchTime 125;
        // both stamps pass through DateUtil.stampToDateSecond before overTime measures the gap.
        int watchTime = 0;
        if (preTime != 0) {
            String preDate = DateUtil.stampToDateSecond(preTime + "");
            long now = System.currentTimeMillis();
            String endDate = DateUtil.stampToDateSecond(now + "");
            long over = DateUtil.overTime(preDate, endDate);
            watchTime = (int) (over / 1000L);
        }
        // The third argument is always 1 here; mContentId and mItemId identify the item being
        // reported.
        viewModel.upLoadCourseProgress(mContentId, mItemId, 1, type, length, watchTime);
    }


    /**
     * A successful upload restarts the watch-time clock, so the next upload reports only seconds
     * since this one; after a failed one preTime stays, and those seconds are counted in the next
     * report.
     */
    private void uploadResult(ResponseState<UploadCourseProgressResult> uploadCourseProgressResultResponseState) {
        if (uploadCourseProgressResultResponseState.isSuccess()) {
            preTime = System.currentTimeMillis();
        }

    }

}
