/*
 * A video player view built on the GSYVideoPlayer standard player that adds a playback-speed
 * picker, a separate start button for the inline layout and its own tap gestures. During init it
 * installs a gesture detector, reads the saved speed from the app's shared preferences and wires
 * the speed label and the start button. Picking a speed stores it under "video_speed", applies it
 * with setSpeed and updates the label. The layout and start icons are chosen from
 * mIfCurrentIsFullscreen, and the Wi-Fi prompt is handed to a WifiShow callback.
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

public class CardLandLayoutVideo extends StandardGSYVideoPlayer implements Handler.Callback {

    private static final String TAG = "LandLayoutVideo";
    /**
     * When true and the player is inline, onInterceptTouchEvent stops the parent from intercepting
     * touches on the player.
     */
    private boolean isLinkScroll = false;

    protected List<GSYVideoModel> mUriList = new ArrayList<>();

    public ImageView mNormalStartImageView;
    protected int mPlayPosition;
    public boolean isNeedShowWifi = false;
    RelativeLayout mSpeedRelativeLayout;
    TextView mSpeedTextView;
    /**
     * The current playback rate, shown on the speed label as the number followed by "X"; for
     * example, 1.5 shows "1.5X".
     */
    public double speed = 1.0;
    public long totalTime;
    private Context mContext;
    private Handler mHandler;

    public CardLandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CardLandLayoutVideo(Context context) {
        super(context);
        mContext = context;

    }

    public CardLandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        this.mHandler = new Handler(this);
        // This runs posted, after init has returned and the view's message queue is processed, and
        // the detector it builds replaces the inherited gestureDetector field.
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
                        // A tap that ends a seek, volume or brightness drag does not also toggle
                        // the controls.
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

    private void setViewInit() {
        mSpeedRelativeLayout = findViewById(R.id.speed_rl);
        mSpeedTextView = findViewById(R.id.speed_tv);

        if (RangerContext.getInstance() != null) {

            // The speed is stored as a string. An absent key leaves speed unchanged, and an empty
            // stored string falls back to 1.0.
            if (RangerContext.getInstance().getSharedPreferences().contains("video_speed")) {
                String videoSpeed = RangerContext.getInstance().getSharedPreferences().getString("video_speed", "1.0");
                if (!TextUtils.isEmpty(videoSpeed)) {
                    speed = Double.parseDouble(videoSpeed);
                } else {
                    speed = 1.0;
                }
            }
        }

        mSpeedTextView.setText(speed + "X");

        // Only the inline case looks up start_iv and sets its listener. updateStartImage uses this
        // view in the same mode.
        if (!mIfCurrentIsFullscreen) {
            mNormalStartImageView = findViewById(R.id.start_iv);
            mNormalStartImageView.setOnClickListener(view -> {
                GLog.e(TAG, "---mNormalStartImageView---:");
                // If the player is playing, this pauses it; any other state resumes it.
                // updateStartImage then sets the icons again from the state the call leaves
                // behind.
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

        // Each tap on the label rebuilds the list and its adapter from the speed string array.
        mSpeedTextView.setOnClickListener(view -> {
            mSpeedRelativeLayout.setVisibility(VISIBLE);
            RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            speedArray = getResources().getStringArray(R.array.speed);
            SpeedListAdapter adapter = new SpeedListAdapter(mContext, speedArray);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnListClickListener((view1, position) -> {
                // The chosen entry is parsed as a float and saved under "video_speed" as the
                // string form of the double. It is then applied to the player, and the panel
                // closes.
                speed = Float.parseFloat(speedArray[position]);
                SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                editor.putString("video_speed", speed + "");
                editor.apply();

                setSpeed((float) speed);
                mSpeedRelativeLayout.setVisibility(GONE);
                mSpeedTextView.setText(speed + "X");
            });
            adapter.notifyDataSetChanged();

            // Three seconds later dismissSpeedControlTask hides the panel, even if no speed was
            // picked.
            postDelayed(dismissSpeedControlTask, 3000);
        });
    }

    String[] speedArray;
    Runnable dismissSpeedControlTask = new Runnable() {
        @Override
        public void run() {
            // In the normal, error and complete states the task leaves the panel visible, so it
            // stays open until a speed is picked. It also leaves the panel alone when
            // getActivityContext returns null.
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                if (getActivityContext() != null) {
                    mSpeedRelativeLayout.setVisibility(GONE);
                }
            }
        }
    };

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
    }

    /**
     * Re-reads the saved speed with the same rules as setViewInit and refreshes the label. It only
     * updates the field and the text and does not call setSpeed.
     */
    public void setVideoSpeed() {
        if (RangerContext.getInstance() != null) {

            if (RangerContext.getInstance().getSharedPreferences().contains("video_speed")) {
                String videoSpeed = RangerContext.getInstance().getSharedPreferences().getString("video_speed", "1.0");
                if (!TextUtils.isEmpty(videoSpeed)) {
                    speed = Double.parseDouble(videoSpeed);
                } else {
                    speed = 1.0;
                }
            }
        }


        mSpeedTextView.setText(speed + "X");
    }

    private WifiShow mWifiShow;

    @Override
    public void showWifiDialog() {
        GLog.e(TAG, "--showWifiDialog--" + isNeedShowWifiTip());
        // Without a WifiShow callback, nothing is shown.
        if (mWifiShow != null) {
            mWifiShow.isWifiShow();
        }
    }

    @Override
    public void updateStartImage() {
        // Fullscreen sets pause or play selectors on the library start button. Inline animates the
        // ENPlayView over 500 ms and mirrors the state on mNormalStartImageView, which setViewInit
        // finds only in inline mode. Error and every other non-playing state show the play icon.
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
                ENPlayView enPlayView = (ENPlayView) mStartButton;
                enPlayView.setDuration(500);
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    mNormalStartImageView.setImageResource(R.mipmap.video_pause);
                    enPlayView.play();
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    mNormalStartImageView.setImageResource(R.mipmap.video_play);
                    enPlayView.pause();
                } else {
                    mNormalStartImageView.setImageResource(R.mipmap.video_play);
                    enPlayView.pause();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The layout follows mIfCurrentIsFullscreen, the same flag that decides in setViewInit
        // whether start_iv is looked up.
        if (mIfCurrentIsFullscreen) {
            return R.layout.card_video_land;
        }
        return R.layout.card_video_normal;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.video_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.mipmap.video_shrink;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asks the parent not to intercept the gesture so a scrolling parent cannot take it from
        // the player. The event is still passed to the base class.
        if (isLinkScroll && !isIfCurrentIsFullscreen()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        GLog.e(TAG, "-----resolveNormalVideoShow----");
        // The player passed in must be a CardLandLayoutVideo because it is cast. Its progress,
        // volume and brightness dialogs are closed before the base restores the inline view.
        CardLandLayoutVideo gsySampleCoverVideo = (CardLandLayoutVideo) gsyVideoPlayer;
        gsySampleCoverVideo.dismissProgressDialog();
        gsySampleCoverVideo.dismissVolumeDialog();
        gsySampleCoverVideo.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    public void setLinkScroll(boolean linkScroll) {
        isLinkScroll = linkScroll;
    }

    @Override
    protected void changeUiToCompleteClear() {
        GLog.e(TAG, "-----changeUiToCompleteClear----");
        super.changeUiToCompleteClear();
        // After the base clears the completed UI, this calls setTextAndProgress with 0 and then
        // changeUiToNormal, returning the controls to the normal state.
        setTextAndProgress(0, true);
        changeUiToNormal();
    }


    @Override
    protected void changeUiToCompleteShow() {
        GLog.e(TAG, "-----changeUiToCompleteShow---1111-");
        super.changeUiToCompleteShow();
        // The completed state with controls shown also calls setTextAndProgress with 0, but it
        // keeps the complete UI.
        setTextAndProgress( 0, true);
    }

    public interface WifiShow {
        /**
         * showWifiDialog calls this in place of the library's own prompt.
         */
        void isWifiShow();
    }

    public void setWifiShow(WifiShow wifiShow) {
        mWifiShow = wifiShow;
    }

    private fullScreenComplete mFullScreenComplete;

    public interface fullScreenComplete {
        void onComplete();
    }

    public void setFullScreenComplete(fullScreenComplete fullScreenComplete) {
        mFullScreenComplete = fullScreenComplete;
    }


    @Override
    public boolean handleMessage(Message msg) {

        // No message is handled here. Returning false lets the Handler created in init fall back
        // to its own handleMessage.
        return false;
    }
}
