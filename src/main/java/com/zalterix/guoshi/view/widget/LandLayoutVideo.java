/*
 * Video player built on StandardGSYVideoPlayer that adds a playback-speed picker, a separate
 * play/pause image for the inline layout, and control over parent touch interception. init builds
 * a replacement gesture detector on a posted task. It then calls setViewInit, which binds the
 * speed views, loads the saved speed from shared preferences under "video_speed" and wires the
 * click handlers. Choosing a speed saves it, applies it with setSpeed and hides the picker.
 * updateStartImage keeps the start icons in step with mCurrentState. The layout depends on
 * mIfCurrentIsFullscreen, so only the inline copy has the separate start image.
 */
package com.zalterix.guoshi.view.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.adapter.SpeedListAdapter;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;

import moe.codeest.enviews.ENPlayView;

public class LandLayoutVideo extends StandardGSYVideoPlayer implements Handler.Callback {
    private static final String TAG = "LandLayoutVideo";
    RelativeLayout mSpeedRelativeLayout;
    TextView mSpeedTextView;
    public ImageView mNormalStartImageView;
    /**
     * When true and the player is not fullscreen, every intercepted touch asks the parent not to
     * intercept, so the player keeps the gesture. Set through setLinkScroll.
     */
    private boolean isLinkScroll = false;
    protected int mPlayPosition;
    protected List<GSYVideoModel> mUriList = new ArrayList<GSYVideoModel>();
    public boolean isNeedShowWifi = false;
    String[] speedArray;
    /**
     * Current playback rate, shown with an X suffix: the default 1.0 gives the label "1.0X". It is
     * overwritten from preferences in setViewInit and setVideoSpeed, and by a picker choice.
     */
    public double speed = 1.0;
    private WifiShow mWifiShow;
    private fullScreenComplete mFullScreenComplete;
    /**
     * Assigned only in the one-argument constructor and read when the speed list is opened.
     */
    private Context mContext;
    public long totalTime;
    private Handler mHandler;

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandLayoutVideo(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void init(final Context context) {
        super.init(context);
        // The Handler uses this view as its callback, and handleMessage returns false for every
        // message.
        mHandler = new Handler(this);
        // Posting defers replacing the inherited gestureDetector until the view's message loop
        // runs the task, after init has returned.
        post(new Runnable() {

            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp();
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A single tap toggles the controls only when the current gesture is not
                        // adjusting position, volume or brightness.
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            onClickUiToggle();
                        }
                        return super.onSingleTapConfirmed(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }
                });

            }
        });
        setViewInit();
    }

    public TextView getSpeedTextView() {
        return mSpeedTextView;
    }

    /**
     * 初始化布局的View
     */
    private void setViewInit() {
        mSpeedRelativeLayout = (RelativeLayout) findViewById(R.id.speed_rl);
        mSpeedTextView = (TextView) findViewById(R.id.speed_tv);
        // The saved speed is used only if the key exists. A stored empty string falls back to 1.0,
        // and a non-numeric value makes parseDouble throw NumberFormatException.
        if (RangerContext.getInstance() != null && RangerContext.getInstance().getSharedPreferences().contains("video_speed")) {
            String speedString = RangerContext.getInstance().getSharedPreferences().getString("video_speed", "1.0");
            if (!TextUtils.isEmpty(speedString)) {
                speed = Double.parseDouble(speedString);
            } else {
                speed = 1.0;
            }

        }
        mSpeedTextView.setText(speed + "X");
        // start_iv is looked up only in the inline layout, so in fullscreen mNormalStartImageView
        // stays null.
        if (!mIfCurrentIsFullscreen) {
            mNormalStartImageView = (ImageView) findViewById(R.id.start_iv);
            mNormalStartImageView.setOnClickListener(view -> {
                GLog.e(TAG, "---mNormalStartImageView---:");
                // The icon is chosen from the state before the toggle. Playing shows the pause
                // image and pauses, and any other state, error included, shows the play image and
                // resumes. updateStartImage then redraws from the new state.
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    mNormalStartImageView.setImageResource(R.mipmap.video_pause);
                    onVideoPause();
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    mNormalStartImageView.setImageResource(R.mipmap.video_play);
                    onVideoResume(false);
                } else {
                    mNormalStartImageView.setImageResource(R.mipmap.video_play);
                    onVideoResume(false);
                }
                updateStartImage();
            });

        }
        mSpeedTextView.setOnClickListener(v -> {
            mSpeedRelativeLayout.setVisibility(VISIBLE);
            // Each click rebuilds the list with a new layout manager, the options from
            // R.array.speed and a new adapter.
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            speedArray = LandLayoutVideo.this.getResources().getStringArray(R.array.speed);
            SpeedListAdapter videoClarityListAdapter = new SpeedListAdapter(mContext, speedArray);
            recyclerView.setAdapter(videoClarityListAdapter);
            videoClarityListAdapter.setOnListClickListener((itemView, position) -> {
                // The chosen entry must parse as a number: "1.5" becomes 1.5, is stored back as
                // "1.5" and is labelled "1.5X". The float is widened to double, so the stored text
                // and label use the double's digits.
                String speedString = speedArray[position];
                speed = Float.parseFloat(speedString);
                SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                editor.putString("video_speed", speed + "");
                editor.apply();
                setSpeed((float) speed);
                mSpeedRelativeLayout.setVisibility(View.GONE);
                mSpeedTextView.setText(speed + "X");
            });
            videoClarityListAdapter.notifyDataSetChanged();
            // The picker is scheduled to close 3000 ms after opening, whether or not an entry was
            // chosen, and every click posts another such task.
            postDelayed(dismissSpeedControlTask, 3000L);
        });
    }

    /**
     * Hides the picker only while a video is active, meaning not in the normal, error or
     * auto-complete state, and only while an activity context is available.
     */
    Runnable dismissSpeedControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL
                    && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                    && getActivityContext() != null) {
                mSpeedRelativeLayout.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
    }

    /**
     * Repeats the preference lookup from setViewInit to refresh speed and its label. It does not
     * call setSpeed, so the player's rate is not changed here.
     */
    public void setVideoSpeed() {
        if (RangerContext.getInstance() != null && RangerContext.getInstance().getSharedPreferences().contains("video_speed")) {
            String speedString = RangerContext.getInstance().getSharedPreferences().getString("video_speed", "1.0");
            if (!TextUtils.isEmpty(speedString)) {
                speed = Double.parseDouble(speedString);
            } else {
                speed = 1.0;
            }
        }
        mSpeedTextView.setText(speed + "X");
    }

    @Override
    public void showWifiDialog() {
        GLog.e(TAG, "--showWifiDialog--" + isNeedShowWifiTip());
        if (mWifiShow != null) {
            mWifiShow.isWifiShow();
        }
    }


    @Override
    public void updateStartImage() {
        // Fullscreen swaps selector drawables on mStartButton itself. The inline layout animates
        // the ENPlayView over 500 ms and mirrors its state on mNormalStartImageView. Every state
        // except playing shows play.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            if (mStartButton instanceof ENPlayView) {
                ENPlayView imageView = (ENPlayView) mStartButton;
                imageView.setDuration(500);
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    mNormalStartImageView.setImageResource(R.mipmap.video_pause);
                    imageView.play();
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    mNormalStartImageView.setImageResource(R.mipmap.video_play);
                    imageView.pause();
                } else {
                    mNormalStartImageView.setImageResource(R.mipmap.video_play);
                    imageView.pause();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        GLog.e(TAG, "-----getLayoutId----------");
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        return R.layout.sample_video_normal;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //需要通知父控件，不让他拦截赶紧的触摸事件
        if (isLinkScroll && !isIfCurrentIsFullscreen()) {
            // Only the direct parent is asked, and the request is repeated on every intercepted
            // event of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 回到普通状态前，先关闭进度、音量和亮度对话框
     */
    @Override
    protected void resolveNormalVideoShow(View originView, ViewGroup listItem, GSYVideoPlayer surfaceCon) {
        GLog.e(TAG, "-----resolveNormalVideoShow----");
        // The cast requires the player passed in to be a LandLayoutVideo, and any other
        // GSYVideoPlayer throws ClassCastException.
        LandLayoutVideo gsyVideoPlayer = (LandLayoutVideo) surfaceCon;
        gsyVideoPlayer.dismissProgressDialog();
        gsyVideoPlayer.dismissVolumeDialog();
        gsyVideoPlayer.dismissBrightnessDialog();
        super.resolveNormalVideoShow(originView, listItem, surfaceCon);
    }

    public void setLinkScroll(boolean linkScroll) {
        isLinkScroll = linkScroll;
    }


    @Override
    protected void changeUiToCompleteClear() {
        GLog.e(TAG, "-----changeUiToCompleteClear----");
        super.changeUiToCompleteClear();
        // After completion the progress and time text are reset to 0 and the normal controls
        // replace the completion UI.
        setTextAndProgress(0, true);
        changeUiToNormal();

    }

    @Override
    protected void changeUiToCompleteShow() {
        GLog.e(TAG, "-----changeUiToCompleteShow---1111-");
        super.changeUiToCompleteShow();
        // Same reset as changeUiToCompleteClear, applied when the completion UI is shown.
        setTextAndProgress(0, true);
        changeUiToNormal();
    }

    public void setWifiShow(WifiShow wifiShow) {
        mWifiShow = wifiShow;
    }

    public void setFullScreenComplete(fullScreenComplete fullScreenComplete) {
        mFullScreenComplete = fullScreenComplete;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.video_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.mipmap.video_shrink;
    }

    /**
     * Messages sent to mHandler are reported as unhandled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * Callback that showWifiDialog invokes in place of the base Wi-Fi prompt.
     */
    public interface WifiShow {
        void isWifiShow();
    }

    public interface fullScreenComplete {
        void onComplete();
    }
}
