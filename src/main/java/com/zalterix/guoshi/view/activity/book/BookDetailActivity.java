/*
 * Shows one audio book and plays its audio. The intent supplies the content and category ids.
 * getBookDetail fills the title, cover, tabs and collect state, and the first material is resolved
 * by getAudioMigrate into a URL that AudioPlayer loads. Results arrive through LiveData observers.
 * A background HandlerThread downloads and blurs the cover, and the main-thread Handler receives
 * message 2 (blurred bitmap ready) and message 3 (new audio loaded) and runs the progress poller.
 * Previous, next, the catalog dialog and audio completion all reload the page by replacing
 * contentId and calling getBookDetail again.
 */
package com.zalterix.guoshi.view.activity.book;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.HomeBookItemAdapter;
import com.zalterix.guoshi.databinding.BookDetailActivityBinding;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.book.BookDetailResult;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.entity.book.BookUpAndNextResult;
import com.zalterix.guoshi.entity.video.AudioSwitchResult;
import com.zalterix.guoshi.utils.AudioPlayer;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.utils.SystemUtils;
import com.zalterix.guoshi.utils.Util;
import com.zalterix.guoshi.view.fragment.book.BookIntroFragment;
import com.zalterix.guoshi.view.fragment.book.BookManuscriptsFragment;
import com.zalterix.guoshi.view.widget.BottomBookListDialog;
import com.zalterix.guoshi.view.widget.BottomBookSpeedDialog;
import com.zalterix.guoshi.view.widget.BottomBookTimerDialog;
import com.zalterix.guoshi.view.widget.SeekBarWithText;
import com.zalterix.guoshi.view.widget.ShareBookDialog;
import com.zalterix.guoshi.viewmodel.book.BookDetailViewModel;
import com.zalterix.util.GLog;
import com.zalterix.util.ImageUtils;
import com.zalterix.widget.zxing.activity.CodeUtils;
import com.zalterix.widget.zxing.activity.ZxingLibrary;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Implements Handler.Callback so that mHandler, built with this as its callback, sends messages 2
 * and 3 to handleMessage on the main thread.
 */
public class BookDetailActivity extends BaseMvvmActivity<BookDetailActivityBinding, BookDetailViewModel> implements Handler.Callback {

    private static final String TAG = "BookDetailActivity";
    /**
     * Created once in initData and reused for every book; each new audio URL is pushed in with
     * setDataSource rather than by making a new player.
     */
    AudioPlayer audioPlayer;
    IWXAPI msgApi;
    ShareBookDialog shareDialog;
    /**
     * Set only by a successful detail response, so share and cache code that reads it assumes a
     * detail load has already finished.
     */
    BookDetailResult.DataBean mBookDetailResult;
    BookUpAndNextResult.DataBean mBookUpAndNextResult;
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Tab titles, in the same order as fragmentList: index 0 is BookIntroFragment and index 1 is
     * BookManuscriptsFragment.
     */
    private String[] mTitles = new String[]{"简介", "文稿"};
    private int mType;
    /**
     * Id of the book currently shown; previous/next, the catalog dialog and completion overwrite
     * it before reloading, and collect and share requests read it.
     */
    private String contentId;
    List<Fragment> fragmentList = null;
    private boolean isAudioPause;
    /**
     * Shared by the progress poller and the seek bar text callback; whichever reads it first after
     * a reset clears it, so only one of them takes its "first" branch.
     */
    private boolean first = true;
    /**
     * Remembered across the asynchronous upAndNext call so getBookUpAndNext knows which neighbour
     * to load; it is not cleared afterwards, so a later response reuses the last value.
     */
    private int clickType = 0;// 1上一个 2下一个
    /**
     * Main-thread handler: posts mProgressCallback and receives messages 2 and 3 through
     * handleMessage.
     */
    private Handler mHandler;
    /**
     * Bound to a HandlerThread started in initData; LoadBackgroundRunnable runs here because
     * Glide's blocking get() must not run on the main thread.
     */
    private Handler mWorkHandler;
    private LoadBackgroundRunnable loadBackgroundRunnable;
    /**
     * Latest blurred cover, written on the worker thread before message 2 is sent and read in
     * handleMessage.
     */
    Bitmap bitmap;
    ImageView bookCoverBg;
    private static final int THUMB_SIZE = 150;
    /**
     * Index last picked in the timer dialog, passed back to the dialog so it reopens with that row
     * selected.
     */
    int timerPosition = 0;
    private int mTotalNumber;//列表总数量
    private List<BookListResult.DataBean.ListBean> mBookList;
    private int mPosition;//列表中当前电子书位置
    private int mTypeId;//分类id
    /**
     * Speed last chosen in the speed dialog, handed back to the dialog on reopen; it starts at 1
     * for normal speed.
     */
    private float mCurrentSpeed = 1f;
    private String typeName;
    /**
     * Start time shared by the 30-minute and 1-hour timer options; while it is set, switching
     * between them measures from the same start instead of restarting.
     */
    private String createTime;
    CountDownTimer countDownTimer;
    /**
     * Total audio length in seconds, taken from the first material's totaltime; progress code
     * multiplies it by 1000 to compare with player positions in milliseconds.
     */
    private long mTime;
    /**
     * Last known play position in milliseconds, updated by the poller and nudged by the 15-second
     * skip buttons.
     */
    private int curTime;
    /**
     * 0 at start, 1 while a sleep-timer countdown is ticking, 2 after it ends; auto-play after a
     * source change and auto-advance on completion both happen only while it is 1.
     */
    private int videoStatus;
    private String mUrl;
    boolean hasLogin;
    /**
     * Progress poller on mHandler: while the player is playing it refreshes the seek bar and
     * reposts itself, and it stops once the player is not playing or the progress falls out of
     * range.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (audioPlayer == null) {
                return;
            }
            if (audioPlayer.isPlaying()) {
                // Maps milliseconds played onto the seek bar range: with max 100, position 30000
                // ms and mTime 120 s, 100 * (30000 / 120000) = 25.
                int progress = (int) (binding.audioProgress.seekbar.getMax() * (audioPlayer.getCurrentPosition() / (float) (mTime * 1000)));
                curTime = audioPlayer.getCurrentPosition();
                binding.audioProgress.seekbar.setProcessText(RangerUtils.formatDuration(curTime) + "/" + RangerUtils.formatDuration((int) mTime * 1000));
                binding.audioProgress.seekbar.postInvalidate();
                if (progress >= 0 && progress <= binding.audioProgress.seekbar.getMax()) {
                    // The animated setProgress(int, boolean) overload exists only from API 24, so
                    // older devices get the plain call.
                    if (Build.VERSION.SDK_INT >= 24) {
                        binding.audioProgress.seekbar.setProgress(progress, true);
                    } else {
                        binding.audioProgress.seekbar.setProgress(progress);
                    }
                    // The first tick after a reset reschedules after 20 ms so the bar shows the
                    // new track quickly; after that it polls once per second.
                    if (first) {
                        mHandler.postDelayed(this, 20);
                        first = false;
                    } else {
                        mHandler.postDelayed(this, 1000);
                    }
                }
                int sec = curTime;
                // Reports view progress through setVideoCache only when the polled millisecond
                // position is at least 120 and an exact multiple of 120.
                if (curTime >= 120 && sec % 120 == 0) {
                    GLog.e(TAG, "---onProgress--" + sec + " progress " + progress + " secProgress ");
                    setVideoCache(curTime);
                }
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by the base activity into the BookDetailActivityBinding used throughout.
        return R.layout.book_detail_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Dark status-bar icons over a white navigation bar for the expanded header; the app bar
        // listener swaps this style as the header collapses.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_white)
                .init();
        binding.detailToolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.detailToolbar.setNavigationOnClickListener(v -> finishAnimActivity());

        // Intent extras, each with a default of 0 or null when absent; a missing book_contentId
        // means getBookDetail is asked for a null id.
        mTypeId = getIntent().getIntExtra("book_typeId", 0);
        mType = getIntent().getIntExtra("book_type", 0);
        contentId = getIntent().getStringExtra("book_contentId");
        mPosition = getIntent().getIntExtra("book_position", 0);
        typeName = getIntent().getStringExtra("book_typeName");

        // Starts a dedicated looper thread so cover downloads and blurring run off the main
        // thread.
        HandlerThread handlerThread = new HandlerThread("LocationThread");
        handlerThread.start();
        mWorkHandler = new Handler(handlerThread.getLooper());

        mHandler = new Handler(this);
        // The detail request is sent before the pager and player exist; its result is observed on
        // the main thread, after initData has finished.
        viewModel.getBookDetail(contentId);
        fragmentList = new ArrayList<>();
        fragmentList.add(new BookIntroFragment());
        fragmentList.add(new BookManuscriptsFragment());
        // The pager adapter hands out the two fragments already built in fragmentList.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setCurrentItem(0, false);
        binding.stTitleLayout.setViewPager(binding.viewpager, mTitles);

        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // The player must exist before setAudioListener, which registers the completion listener
        // on it.
        audioPlayer = new AudioPlayer();
        setListener();
        setAudioListener();
        // RxBus allows one registration per object, so the check keeps a repeated initData from
        // registering twice.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from RxBus and stops playback only if it is still playing; the worker thread
        // and pending mHandler posts are left as they are.
        RxBus.get().unregister(this);
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each LiveData delivers to its handler on the main thread while the activity is at least
        // started.
        viewModel.mBookDetailLiveData.observe(this, this::getDetailResult);
        viewModel.mCollectLiveData.observe(this, this::getCollectResult);
        viewModel.mDeleteCollectLiveData.observe(this, this::getDeleteResult);
        viewModel.mAudioSwitchResult.observe(this, this::getAudioSwitchResult);
        viewModel.mBookLiveData.observe(this, this::getBookList);
        viewModel.mBookUpAndNextResult.observe(this, this::getBookUpAndNext);
    }

    /**
     * Handles the previous/next lookup: with code 0 it loads the neighbour chosen by clickType, or
     * shows a toast when that side is null (top or bottom of the list).
     */
    private void getBookUpAndNext(ResponseState<BookUpAndNextResult> responseState) {
        if (responseState.isSuccess()) {
            BookUpAndNextResult result = responseState.getData();
            if (result.code == 0) {
                mBookUpAndNextResult = result.data;
                if (clickType == 1) {
                    if (mBookUpAndNextResult.up != null) {
                        contentId = mBookUpAndNextResult.up.contentId;
                        viewModel.getBookDetail(contentId);
                    } else {
                        Toast.makeText(this, "已经到顶了", Toast.LENGTH_SHORT).show();
                    }

                } else if (clickType == 2) {
                    if (mBookUpAndNextResult.next != null) {
                        contentId = mBookUpAndNextResult.next.contentId;
                        viewModel.getBookDetail(contentId);
                    } else {
                        Toast.makeText(this, "已经到底了", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }
    }

    private void getBookList(ResponseState<BookListResult> responseState) {
        if (responseState.isSuccess()) {
            BookListResult result = responseState.getData();
            // Keeps the list and total only when the response holds a non-empty list; an empty or
            // missing list leaves the earlier values.
            if (result != null && result.data != null && result.data.list != null) {
                if (result.data.list.size() > 0) {
                    mTotalNumber = result.data.total;
                    mBookList = result.data.list;
                }
            }
        }
    }

    /**
     * On code 0 stores the detail, starts audio resolution, sends manuscript and intro text to the
     * tab fragments over RxBus, and redraws the header.
     */
    private void getDetailResult(ResponseState<BookDetailResult> responseState) {
        if (responseState.isSuccess()) {
            BookDetailResult result = responseState.getData();
            if (result.code == 0) {
                mBookDetailResult = result.data;
                //查询音频地址
                if (mBookDetailResult.materials != null && mBookDetailResult.materials.size() > 0) {
                    // Only the first material is used for both the duration and the audio lookup;
                    // a book with no materials keeps the previous mTime and player source.
                    mTime = mBookDetailResult.materials.get(0).totaltime;
                    viewModel.getAudioMigrate(mBookDetailResult.materials.get(0).fileid, mBookDetailResult.materials.get(0).fileurl, mBookDetailResult.materials.get(0).pid);
                }
                // The fragments read this event to show the intro and manuscript text.
                RxBus.get().post(RxBusEvent.BookDetailEvent.obtain(mBookDetailResult.manuscripts, mBookDetailResult.intro));
                setViewShow();
            }
        }
    }

    /**
     * Loads the resolved audio URL into the player and then sends message 3 so handleMessage
     * resets the seek bar and starts the poller.
     */
    private void getAudioSwitchResult(ResponseState<AudioSwitchResult> responseState) {
        if (responseState.isSuccess()) {
            AudioSwitchResult result = responseState.getData();
            if (result != null) {
                if (result.newPlayListItem != null) {
                    mUrl = result.newPlayListItem.audioFullPath;
                    // Sets the new source each time a switch result arrives, replacing whatever
                    // was playing.
                    audioPlayer.setDataSource(mUrl, false);
                    // Plays straight away only while a sleep timer is counting down (videoStatus
                    // 1); otherwise the track is loaded and waits for the play button.
                    if (videoStatus == 1) {
                        binding.audioControl.audioPlayLl.setVisibility(View.VISIBLE);
                        binding.audioControl.audioPauseLl.setVisibility(View.GONE);
                        audioPlayer.play();
                        mHandler.post(mProgressCallback);
                        isAudioPause = false;
                    }
                    Message message = Message.obtain();
                    message.what = 3;
                    mHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * State adapter over the prebuilt fragmentList; getItem returns the same instances rather than
     * making new ones.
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

    /**
     * Wires the player controls. Every handler rereads the login flag from shared preferences and
     * asks the view model to log in when it is false.
     */
    private void setAudioListener() {
        binding.audioControl.audioStartIv.setOnClickListener(v -> {
            // The play-state icon is tapped here, so this pauses: the pause layout becomes visible
            // and the poller is removed so progress stops.
            hasLogin  = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(this);
            } else {
                binding.audioControl.audioPlayLl.setVisibility(View.GONE);
                binding.audioControl.audioPauseLl.setVisibility(View.VISIBLE);
                audioPlayer.pause();
                isAudioPause = true;
                mHandler.removeCallbacks(mProgressCallback);
            }
        });
        // Resumes playback and restarts the poller with mHandler.post, since it stops posting
        // itself once playing stops.
        binding.audioControl.audioPauseIv.setOnClickListener(v -> {
            hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(this);
            } else {
                binding.audioControl.audioPlayLl.setVisibility(View.VISIBLE);
                binding.audioControl.audioPauseLl.setVisibility(View.GONE);
                audioPlayer.play();
                mHandler.post(mProgressCallback);
                isAudioPause = false;
            }

        });
        binding.audioProgress.audioLeftLl.setOnClickListener(v -> {
            hasLogin  = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(this);
            } else {
                audioPlayer.rewind15();
                // Mirrors the 15-second rewind in curTime, clamped at 0: 10000 ms becomes 0, 40000
                // ms becomes 25000.
                if (curTime - 15000 > 0) {
                    curTime = curTime - 15000;
                } else {
                    curTime = 0;
                }
            }
        });
        binding.audioProgress.audioRightLl.setOnClickListener(v -> {
            hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(this);
            } else {
                audioPlayer.fastForward15();
                // Mirrors the 15-second skip, clamped at the track length: with mTime 120 s and
                // curTime 110000 ms, 125000 is not below 120000, so curTime becomes 120000.
                if (curTime + 15000 < mTime * 1000) {
                    curTime = curTime + 15000;
                } else {
                    curTime = (int) (mTime * 1000);
                }
            }
        });
        binding.audioControl.audioTopLl.setOnClickListener(v -> {
            hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(this);
            } else {
                // Resets first so the poller ticks quickly once the new book starts, records
                // direction 1 for getBookUpAndNext, and stops polling while the lookup runs.
                first = true;
                clickType = 1;
                mHandler.removeCallbacks(mProgressCallback);
                viewModel.upAndNext(contentId, mType, mTypeId);
            }
        });
        binding.audioControl.audioNextLl.setOnClickListener(v -> {
            hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(this);
            } else {
                // Same as the previous-button handler, with direction 2 for the next book.
                first = true;
                clickType = 2;
                mHandler.removeCallbacks(mProgressCallback);
                viewModel.upAndNext(contentId, mType, mTypeId);
            }
        });

        binding.audioControl.audioSpeedRl.setOnClickListener(v -> {
            hasLogin  = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(this);
            } else {
                setSpeedBottomDialog();
            }
        });
        binding.audioControl.audioTimeRl.setOnClickListener(v -> {
            hasLogin  = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(this);
            } else {
                setTimerBottomDialog();
            }
        });

        // When a track finishes during a running sleep timer, advances to the next book exactly as
        // the next button does; outside a timer, playback just stops.
        audioPlayer.setOnAudioCompletionListener(() -> {
            if (videoStatus == 1) {
                first = true;
                clickType = 2;
                mHandler.removeCallbacks(mProgressCallback);
                viewModel.upAndNext(contentId, mType, mTypeId);
                GLog.e(TAG, "-----setOnAudioCompletionListener--");
            }
        });
    }


    /**
     * Bottom sheet for the sleep timer. Position 0 turns the display off without cancelling a
     * running countdown; positions 1 and 2 start countdowns with end times from DateUtil; position
     * 3 resets the display and cancels the countdown.
     */
    private void setTimerBottomDialog() {
        BottomBookTimerDialog bootmBookDialog = new BottomBookTimerDialog(this);
        // The dialog has just been made, so this check is always true here.
        if (!bootmBookDialog.isShowing()) {
            // 先得到构造的Dialog
            Window window = bootmBookDialog.getWindow();
            // 全透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                // These window flags and color calls need API 21, so older devices keep the
                // default status bar.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }

            // 解除底部系统栏阴影
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            // Restores the last row picked so the dialog reflects the current timer choice.
            bootmBookDialog.setSelectPosition(timerPosition);
            bootmBookDialog.setOnBookClickListener(new BottomBookTimerDialog.OnBookClickListener() {

                @Override
                public void onBookTimerClick(int position, String timer) {
                    // Saved first, so reopening selects this row; position 3 overwrites it with 0
                    // below.
                    timerPosition = position;
                    if (position == 0) {
                        createTime = null;
                        binding.audioControl.timeCv.setVisibility(View.GONE);
                        binding.audioControl.audioTimeTv.setVisibility(View.VISIBLE);
                        binding.audioControl.audioTimeTv.setText("定时");
                    } else if (position == 1) {
                        binding.audioControl.audioTimeTv.setVisibility(View.GONE);
                        binding.audioControl.timeCv.setVisibility(View.VISIBLE);
                        // Keeps an existing start time, so choosing 1 hour after 30 minutes
                        // measures from the original start, not from this tap.
                        if (TextUtils.isEmpty(createTime)) {
                            createTime = DateUtil.getCurrentYearMonthMinuteSecond();
                        }
                        // Milliseconds from createTime to an end time from
                        // DateUtil.getPre30Minute; the view countdown and the CountDownTimer are
                        // started with the same duration.
                        String overTime = DateUtil.getPre30Minute(createTime);
                        //毫秒单位;
                        long boleanTime = DateUtil.overTime(createTime, overTime);
                        // Starts the visible countdown; setTimer runs a parallel timer that pauses
                        // playback when it ends.
                        binding.audioControl.timeCv.start(boleanTime);
                        setTimer(boleanTime);
                    } else if (position == 2) {
                        binding.audioControl.audioTimeTv.setVisibility(View.GONE);
                        binding.audioControl.timeCv.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(createTime)) {
                            createTime = DateUtil.getCurrentYearMonthMinuteSecond();
                        }
                        // Same as position 1, with the end time from DateUtil.getPre1HourMinute.
                        String overTime = DateUtil.getPre1HourMinute(createTime);
                        //毫秒单位;
                        long boleanTime = DateUtil.overTime(createTime, overTime);//毫秒单位
                        binding.audioControl.timeCv.start(boleanTime);
                        setTimer(boleanTime);

                    } else if (position == 3) {
                        // Resets the selection to row 0 and clears createTime, so the next timer
                        // choice starts a fresh count from its own tap.
                        timerPosition = 0;
                        createTime = null;//取消后从重新计时，虽然是定时总时间短，但其实是取消，所以按新计时来
                        binding.audioControl.audioTimeTv.setVisibility(View.VISIBLE);
                        binding.audioControl.audioTimeTv.setText("定时");
                        binding.audioControl.timeCv.setVisibility(View.GONE);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                }
            });
            bootmBookDialog.show();
        }
    }

    /**
     * Replaces any running countdown: only the latest timer may set videoStatus or pause the
     * player.
     */
    private void setTimer(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 60000 ms; onTick runs once right after start, so videoStatus becomes 1 at
        // once, not after a minute.
        countDownTimer = new CountDownTimer(time, 60000) {
            @Override
            public void onTick(long l) {
                GLog.e(TAG, "---millisUntilFinished-----" + l);
                videoStatus = 1;
            }

            @Override
            public void onFinish() {
                // When time runs out, sets videoStatus to 2, shows the paused controls, pauses the
                // player and stops the poller, as the pause button does.
                videoStatus = 2;
                binding.audioControl.audioPlayLl.setVisibility(View.GONE);
                binding.audioControl.audioPauseLl.setVisibility(View.VISIBLE);
                if (audioPlayer != null) {
                    audioPlayer.pause();
                }
                isAudioPause = true;
                mHandler.removeCallbacks(mProgressCallback);
                GLog.e(TAG, "---onFinish-----");
            }
        }.start();
    }

    /**
     * Bottom sheet for playback speed, styled like the timer sheet; the chosen rate goes to the
     * player at once and is kept for the next opening.
     */
    private void setSpeedBottomDialog() {
        BottomBookSpeedDialog bottomBookDialog = new BottomBookSpeedDialog(this);
        if (!bottomBookDialog.isShowing()) {
            // 先得到构造的Dialog
            Window window = bottomBookDialog.getWindow();
            // 全透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }

            // 解除底部系统栏阴影
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            // Preselects the speed in use so the dialog matches the player.
            bottomBookDialog.setSpeed(mCurrentSpeed);
            bottomBookDialog.setOnBookClickListener(new BottomBookSpeedDialog.OnBookClickListener() {

                @Override
                public void onBookSpeedClick(int position, String speed, float speedf) {
                    mCurrentSpeed = speedf;
                    binding.audioControl.audioSpeedTv.setText(speed);
                    audioPlayer.setPlayerSpeed(speedf);
                }
            });
            bottomBookDialog.show();
        }
    }


    /**
     * Prepares the seek bar for a newly loaded track: touch seeking is turned off, and its text
     * callback formats position over total.
     */
    private void setSeekBarProgress() {
        binding.audioProgress.seekbar.setTouch(false);
        // The total comes from mTime in seconds through videoSecondToTime3, while later redraws
        // format milliseconds with formatDuration.
        binding.audioProgress.seekbar.setProcessText("00:00/" + RangerUtils.videoSecondToTime3(mTime));
        binding.audioProgress.seekbar.postInvalidate();
        GLog.e(TAG, "--setSeekBarProgress--curTime-" + curTime + ",:" + (mTime * 1000 - curTime));

        binding.audioProgress.seekbar.setSongTimeCallBack(new SeekBarWithText.SongTimeCallBack() {
            @Override
            public String getSongTime(int progress) {
                return progress + "";
            }

            @Override
            public String getDrawText() {
                // Shares first with the poller: if the bar redraws before the poller's first tick,
                // it shows 00:00 and clears the flag, so the poller then uses its one-second
                // delay.
                if (first) {
                    first = false;
                    return "00:00/" + RangerUtils.videoSecondToTime3(mTime);
                } else {
                    GLog.e(TAG, "--getDrawText--curTime-" + curTime + ",:" + (mTime * 1000 - curTime));
                    return RangerUtils.formatDuration(curTime) + "/" + RangerUtils.formatDuration((int) mTime * 1000);
                }
            }
        });
    }

    /**
     * Sends a view log holding the content id, the position passed in, the constant 120, the
     * current time and the first material's pid; it needs a loaded detail, since it reads
     * mBookDetailResult.
     */
    private void setVideoCache(long secProgress) {
        if (mBookDetailResult.materials != null && mBookDetailResult.materials.size() > 0) {
            viewModel.viewContentLog(contentId, secProgress + "", 120 + "", DateUtil.getCurrentYearMonthMinuteSecond(), mBookDetailResult.materials.get(0).pid);
        }
    }

    /**
     * Fills the header from the current detail, starts the background blur and syncs the collect
     * icon.
     */
    private void setViewShow() {
        if (!TextUtils.isEmpty(mBookDetailResult.title)) {
            binding.toolbarTitle.setText(mBookDetailResult.title);
        }
        // isShareType is normally 0 here, so message 2 puts the blurred cover on the page
        // background.
        loadBackgroundRunnable = new LoadBackgroundRunnable();
        mWorkHandler.post(loadBackgroundRunnable);

        CornerTransform transformation = new CornerTransform(this, RangerUtils.dip2px(this, 4));
        transformation.setExceptCorner(false, false, false, false);
        // Glide caches both the original and the transformed image on disk, so later loads of this
        // cover can hit the cache.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.course_item_bg).error(R.mipmap.course_item_bg).transform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this).load(mBookDetailResult.cover)
                .apply(requestOptions)
                .into(binding.hoverImg);

        // A null collection value leaves the collect flag and icon as they were for the previous
        // book.
        if (mBookDetailResult.collection != null) {
            if (mBookDetailResult.collection == 1) {
                collection = true;
                binding.bookBottom.collectionIv.setImageResource(R.mipmap.bottom_have_collection_iv);
            } else {
                collection = false;
                binding.bookBottom.collectionIv.setImageResource(R.mipmap.bottom_colletion_iv);
            }
        }
    }

    /**
     * Uncollect result: on code 0 marks the book uncollected so the next tap collects it again.
     */
    private void getDeleteResult(ResponseState<CommonResult> commonResultResponseState) {
        if (commonResultResponseState.isSuccess()) {
            CommonResult result = commonResultResponseState.getData();
            if (result.code == 0) {
                collection = false;
                binding.bookBottom.collectionIv.setImageResource(R.mipmap.bottom_colletion_iv);
            }
        }
    }

    /**
     * Collect state read by the collection button to choose between delete and set; it is updated
     * from the detail and from both request results.
     */
    private boolean collection = false;

    /**
     * Collect result: on code 0 marks the book collected and shows the filled icon.
     */
    private void getCollectResult(ResponseState<CommonResult> commonResultResponseState) {
        if (commonResultResponseState.isSuccess()) {
            CommonResult result = commonResultResponseState.getData();
            if (result.code == 0) {
                collection = true;
                binding.bookBottom.collectionIv.setImageResource(R.mipmap.bottom_have_collection_iv);
            }
        }
    }

    /**
     * Wires the bottom bar (collect, catalog, share) and the app-bar scroll listener that switches
     * the status-bar style.
     */
    private void setListener() {
        binding.bookBottom.collectionLl.setOnClickListener(v -> {
            hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(this);
            } else {
                // Toggles by the last known state; the flag changes only when the server answers
                // with code 0.
                if (collection == true) {
                    viewModel.deleteCollectionByContentId(contentId);
                } else {
                    viewModel.setCollectionByContentId(contentId);
                }
            }
        });
        // The catalog dialog opens without a login check. Choosing an entry replaces the category
        // and content ids and reloads the detail, which leads to a new audio source.
        binding.bookBottom.catalogLl.setOnClickListener(v -> {
            BottomBookListDialog bootmBookDialog = new BottomBookListDialog(this);
            if (!bootmBookDialog.isShowing()) {
                // 先得到构造的Dialog
                Window window = bootmBookDialog.getWindow();
                // 全透明状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (Build.VERSION.SDK_INT >= 21) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.transparent));
                }

                // 解除底部系统栏阴影
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
                window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
                bootmBookDialog.setType(mTypeId);
                bootmBookDialog.setBookId(contentId);
                // The lambda's contentId shadows the field, so the field is set through this to
                // take the chosen book.
                bootmBookDialog.setOnBookClickListener((position, contentId, typeId) -> {
                    mTypeId = typeId;
                    this.contentId = contentId;
                    viewModel.getBookDetail(this.contentId);
                });
                bootmBookDialog.show();
            }
        });
        binding.bookBottom.shareLl.setOnClickListener(v -> {
            hasLogin  = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(this);
            } else {
                showShareDialog();
            }
        });
        // Collapse threshold of 46 dp in pixels; at density 3 that is 138 px, so offset -100
        // counts as expanded and -150 as collapsed.
        final int max = RangerUtils.dip2px(this, 46);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when fully expanded and grows more negative as the bar
                // collapses; light status-bar icons are used once the header is nearly hidden.
                if (verticalOffset > -max) {//滑动完全展开
                    ImmersionBar.with(BookDetailActivity.this)
                            .statusBarDarkFont(true, 0.2f)
                            .keyboardEnable(false)
                            .fitsSystemWindows(false)
                            .navigationBarColor(R.color.ranger_color_white)
                            .init();
                } else {//折叠
                    ImmersionBar.with(BookDetailActivity.this)
                            .statusBarDarkFont(false)
                            .keyboardEnable(false)
                            .fitsSystemWindows(false)
                            .init();
                }
            }

        });
    }

    /**
     * Opens the share sheet, then fills it; setShareDetail fills the dialog only while it is
     * showing, so it must run after show().
     */
    private void showShareDialog() {
        // Prepares the QR library's display values before CodeUtils.createImage draws codes for
        // this screen.
        ZxingLibrary.initDisplayOpinion(this);
        shareDialog = new ShareBookDialog(this);
        if (!shareDialog.isShowing()) {
            // 先得到构造的Dialog
            Window window = shareDialog.getWindow();
            // 解除底部系统栏阴影
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            shareDialog.show();
            setShareDetail();
        }
    }

    /**
     * 填充分享弹窗内容
     */
    private void setShareDetail() {
        // Fills the showing share dialog with title, cover, tags, QR code and button actions;
        // nothing happens without a loaded detail.
        if (shareDialog != null && shareDialog.isShowing() && mBookDetailResult != null) {
            //书名
            if (!TextUtils.isEmpty(mBookDetailResult.title)) {
                shareDialog.getShareTitleTextView().setText(mBookDetailResult.title);
            }

            //封面
            if (!TextUtils.isEmpty(mBookDetailResult.cover)) {
                CornerTransform transformation = new CornerTransform(this, RangerUtils.dip2px(this, 4));
                transformation.setExceptCorner(false, false, false, false);
                RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.course_item_bg).error(R.mipmap.course_item_bg).transform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(this).load(mBookDetailResult.cover)
                        .apply(requestOptions)
                        .into(shareDialog.getBookCoverImageView());
                // Marks the next blurred cover for the share dialog background; handleMessage
                // resets the flag to 0 once it is applied.
                isShareType = 1;
                loadBackgroundRunnable = new LoadBackgroundRunnable();
                mWorkHandler.post(loadBackgroundRunnable);
            }
            //标签
            if (!TextUtils.isEmpty(typeName)) {
                // Splits comma-separated category names into tags: "a,b" gives ["a", "b"], and a
                // name without a comma becomes one tag.
                List<String> typeList = new ArrayList<>();
                if (typeName.contains(",")) {
                    String[] type = typeName.split(",");
                    for (int j = 0; j < type.length; j++) {
                        typeList.add(type[j]);
                    }
                } else {
                    typeList.add(typeName);
                }
                HomeBookItemAdapter homeBookItemAdapter = new HomeBookItemAdapter(BookDetailActivity.this, typeList, false);
                shareDialog.getFlowLayout().setAdapter(homeBookItemAdapter);
            }

            //二维码
            String info = viewModel.getShareH5(contentId);
            // Encodes the share page address from the view model as a QR code 62 dp square.
            Bitmap qrBitmap = CodeUtils.createImage(info, RangerUtils.dip2px(this, 62), RangerUtils.dip2px(this, 62), null);
            shareDialog.getQrImageView().setImageBitmap(qrBitmap);

            // Each share action closes the dialog afterwards; sendMessage and saveQrcodeToGallery
            // read its cover images, so they run before the dismiss.
            shareDialog.setOnClickButtonListener(new ShareBookDialog.OnClickButtonListener() {
                @Override
                public void onConversationClick() {
                    sendMessage(0);
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onFriendClick() {
                    sendMessage(1);
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onSaveToPhotoClick() {
                    saveQrcodeToGallery(true);
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onCancelClick() {
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Renders the share card to a bitmap and sends it through the WeChat open SDK; type 0 targets
     * a chat and type 1 the timeline.
     */
    private void sendMessage(int type) {
        // Passes false so the bitmap is returned unrecycled and can still be wrapped and scaled
        // below.
        Bitmap bmp = saveQrcodeToGallery(false);

        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The 150-pixel thumbnail is scaled before the full bitmap is recycled, because scaling
        // needs the source pixels.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        // A type other than 0 or 1 keeps the scene from the previous share, starting with the chat
        // scene.
        if (type == 0) {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 1) {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        msgApi.sendReq(req);
    }


    /**
     * Transaction tags are the type followed by the current time in milliseconds, for example
     * "img" and then the clock value; null gives just the time.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Remembered between shares; sendMessage overwrites it for types 0 and 1.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * Says where the next blurred cover goes: 0 the page background, 1 the share dialog
     * background, 2 the background of the card being rendered.
     */
    private int isShareType;

    /**
     * Builds the share card off screen from a fresh layout and renders it to a bitmap; it reads
     * the cover drawables of shareDialog, so the dialog must exist.
     */
    private Bitmap saveQrcodeToGallery(boolean saveToGallery) {
        View view = getLayoutInflater().inflate(R.layout.widget_share_book_info, null, false);
        TagFlowLayout flowLayout = view.findViewById(R.id.flow_layout);
        TextView title = view.findViewById(R.id.title_tv);
        ImageView cover = view.findViewById(R.id.book_cover_iv);
        // Kept in a field so handleMessage can later set the blurred image on this card when
        // isShareType is 2.
        bookCoverBg = view.findViewById(R.id.book_bg);
        //书名
        if (!TextUtils.isEmpty(mBookDetailResult.title)) {
            title.setText(mBookDetailResult.title);
        }

        //标签
        if (!TextUtils.isEmpty(typeName)) {
            List<String> typeList = new ArrayList<>();
            if (typeName.contains(",")) {
                String[] type = typeName.split(",");
                for (int j = 0; j < type.length; j++) {
                    typeList.add(type[j]);
                }
            } else {
                typeList.add(typeName);
            }
            HomeBookItemAdapter homeBookItemAdapter = new HomeBookItemAdapter(BookDetailActivity.this, typeList, false);
            flowLayout.setAdapter(homeBookItemAdapter);
        }

        //封面
        if (!TextUtils.isEmpty(mBookDetailResult.cover)) {
            // Reuses the images already loaded in the share dialog instead of loading the cover
            // again.
            cover.setImageDrawable(shareDialog.getBookCoverImageView().getDrawable());
            bookCoverBg.setImageDrawable(shareDialog.getBookCoverBg().getDrawable());
            // Starts another blur aimed at the card; the render below does not wait for it, so the
            // card carries the background copied from the dialog.
            isShareType = 2;
            loadBackgroundRunnable = new LoadBackgroundRunnable();
            mWorkHandler.post(loadBackgroundRunnable);
        }
        //二维码
        String info = viewModel.getShareH5(contentId);
        GLog.e(TAG, "----info:" + info);
        Bitmap qrBitmap = CodeUtils.createImage(info, RangerUtils.dip2px(this, 62), RangerUtils.dip2px(this, 62), null);
        ImageView imageView = view.findViewById(R.id.qr_iv);

        imageView.setImageBitmap(qrBitmap);
        // Renders at screen width minus 40 dp by 450 dp tall.
        Bitmap bitmap = SystemUtils.generateImageFromView(view, SystemUtils.getWindowDisplayMetrics(this).widthPixels - RangerUtils.dip2px(this, 40), RangerUtils.dip2px(this, 450));
        // When saving, the bitmap is recycled after writing, so callers that need the returned
        // bitmap must pass false.
        if (saveToGallery) {
            boolean isSave = SystemUtils.saveImageToGallery(this, bitmap);
            bitmap.recycle();
            if (isSave) {
                Toast.makeText(this, "已保存到系统相册！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "保存到系统相册失败！", Toast.LENGTH_SHORT).show();
            }
        }
        return bitmap;
    }

    /**
     * Message 2: the worker finished blurring, and the bitmap goes to whichever target isShareType
     * names. Message 3: a new audio source is set, so the bar resets and polling starts. Returning
     * false leaves nothing else handled.
     */
    @Override
    public boolean handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 2:
                // If the share target is no longer showing, isShareType stays set and the bitmap
                // is not applied anywhere.
                if (isShareType == 1) {
                    if (shareDialog != null && shareDialog.isShowing()) {
                        shareDialog.getBookCoverBg().setImageBitmap(bitmap);
                        isShareType = 0;
                    }
                } else if (isShareType == 2) {
                    if (shareDialog != null && shareDialog.isShowing()) {
                        bookCoverBg.setImageBitmap(bitmap);
                        isShareType = 0;
                    }
                } else {
                    // isShareType 0 means the blur came from setViewShow, so it becomes the page
                    // background.
                    binding.bgImg.setImageBitmap(bitmap);
                }
                break;
            // Resets the bar to 0, starts the poller and reinstalls the text callback for the new
            // track.
            case 3:
                binding.audioProgress.seekbar.setProgress(0);
                mHandler.post(mProgressCallback);
                setSeekBarProgress();
                break;
        }
        return false;
    }

    /**
     * Runs on mWorkHandler: downloads the current cover with Glide, blurs it and sends message 2
     * so the result is applied on the main thread.
     */
    private class LoadBackgroundRunnable implements Runnable {

        @Override
        public void run() {
            Bitmap resource = null;
            try {
                // get() blocks this worker thread until a bitmap sized to 600 by 200 is ready, or
                // throws.
                resource = Glide.with(BookDetailActivity.this.getApplicationContext())
                        .asBitmap()
                        .load(mBookDetailResult.cover).submit(600, 200)
                        .get();
                // Blurs with radius 40 into the shared bitmap field, which must be written before
                // message 2 is sent.
                bitmap = ImageUtils.fastblur(BookDetailActivity.this, resource, 40);
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
