// Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer of GSYVideoPlayer (not served
// here). No video is decoded or shown: the view inflates the subclass's layout, keeps the video's
// URL, title and play/pause/progress state, and tells the registered callbacks about preparing,
// completing and the window fullscreen, so the screens around the player run.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Video player view: its state, its callbacks and its window fullscreen copy.
 */
public abstract class GSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;

    protected int mCurrentState = CURRENT_STATE_NORMAL;

    /** Whether this is the fullscreen copy of an inline player. */
    protected boolean mIfCurrentIsFullscreen;

    /** Start button: the "start" view of the layout getLayoutId() gives, or null. */
    protected View mStartButton;

    /** Receives the touches on the player; subclasses set it. */
    protected GestureDetector gestureDetector;

    /** Seek, volume and brightness drags; the stand-in starts none, so they stay false. */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    private String mUrl;
    private String mTitle;
    private GSYSampleCallBack mVideoAllCallBack;
    private GSYVideoProgressListener mProgressListener;
    private boolean mRotateWithSystem;
    private boolean mNeedShowWifiTip;
    private boolean mStartAfterPrepared = true;
    private long mSeekOnStart;
    private long mCurrentPosition;

    /** The fullscreen copy shown over the activity, while there is one. */
    private GSYVideoPlayer mFullWindowPlayer;
    /** For a fullscreen copy: the inline player it was made from. */
    private GSYVideoPlayer mOriginPlayer;

    /** Controls the callers set up; the stand-in draws no controls, so they are not on screen. */
    private TextView mTitleTextView;
    private ImageView mBackButton;
    private ImageView mFullscreenButton;

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    /**
     * Inflates getLayoutId() into the player and makes the controls; the layout's "start" view,
     * if any, is the start button, as in the library's controls.
     */
    protected void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
            mStartButton = findViewById(getResources().getIdentifier("start", "id", context.getPackageName()));
            if (mStartButton != null) {
                mStartButton.setOnClickListener(v -> clickStartIcon());
            }
        }
        mTitleTextView = new TextView(context);
        mBackButton = new ImageView(context);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes());
    }

    /** Layout inflated into the player; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Image of the fullscreen button of the inline player; 0 for none. */
    public int getEnlargeImageRes() {
        return 0;
    }

    /** Image of the fullscreen button of the fullscreen player; 0 for none. */
    public int getShrinkImageRes() {
        return 0;
    }

    /** Sets the video to play; the stand-in keeps no cache, whatever cacheWithPlay says. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * Starts the video set by setUp: it is prepared on the next turn of the main thread, as a
     * media player answers. Without a URL the player goes to the error state.
     */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            }
            return;
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        new Handler(Looper.getMainLooper()).post(this::onPrepared);
    }

    /** The start button: starts a new, failed or ended video, pauses a playing one, resumes a paused one. */
    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            // mNeedShowWifiTip is never read, so showWifiDialog is never called, unlike the
            // library, which asks through it first when it is set and the network is not Wi-Fi.
            startPlayLogic();
        }
    }

    /** Plays (or waits, without start-after-prepared), tells the callback, then seeks. */
    private void onPrepared() {
        // A release or another setUp in between cancels the start.
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        setStateAndUi(mStartAfterPrepared ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        mCurrentPosition = mSeekOnStart;
        mSeekOnStart = 0;
    }

    /** The end of the video, as the media player reports it. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Plays on from a pause; seek has no meaning as the position never moved. */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Only this view's state is reset in this stub, unlike GSYVideoPlayer, whose release frees the
     * media player shared through GSYVideoManager.
     */
    public void release() {
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Position in ms to go to when the video starts. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /** Goes to a position (ms); the progress timer of the player reports it, here at once. */
    public void seekTo(long position) {
        mCurrentPosition = position;
        setTextAndProgress(0, false);
    }

    /** Position of the video in ms. */
    public long getCurrentPositionWhenPlaying() {
        return mCurrentPosition;
    }

    /** Length in ms: no media is decoded here, so it is unknown, 0. */
    public long getDuration() {
        return 0;
    }

    /** No media is decoded, so there is no playback rate to change. */
    public void setSpeed(float speed) {
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener progressListener) {
        mProgressListener = progressListener;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public boolean isNeedShowWifiTip() {
        return mNeedShowWifiTip;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    /** The controls hide after a while; the stand-in has no controls to hide. */
    public void setDismissControlTime(int dismissControlTime) {
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return mFullWindowPlayer;
    }

    /**
     * Shows a fullscreen copy of this player (same class, made with its (Context, Boolean)
     * constructor) over the activity's content and hands the video to it; the bars are left as
     * they are.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mFullWindowPlayer != null) {
            return mFullWindowPlayer;
        }
        try {
            mFullWindowPlayer = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a (Context, Boolean) constructor", e);
        }
        mFullWindowPlayer.mOriginPlayer = this;
        mFullWindowPlayer.takeOver(this);
        // The context must itself be an Activity here, unlike the library, which unwraps a
        // ContextWrapper to find it.
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(mFullWindowPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, mFullWindowPlayer);
        }
        return mFullWindowPlayer;
    }

    /** Closes this player if it is a fullscreen copy; returns whether it was one. */
    public boolean onBackFullscreen() {
        if (mOriginPlayer == null) {
            return false;
        }
        mOriginPlayer.resolveNormalVideoShow(null, (ViewGroup) getParent(), this);
        return true;
    }

    /** Takes the video back from the fullscreen copy and removes the copy from vp. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        vp.removeView(gsyVideoPlayer);
        takeOver(gsyVideoPlayer);
        mFullWindowPlayer = null;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Goes fullscreen when the screen turns to landscape, and back when it turns to portrait. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
            boolean hideActionBar, boolean hideStatusBar) {
        // orientationUtils is left alone in this stub, unlike the library, which turns its sensor
        // back on after leaving fullscreen in portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (mFullWindowPlayer != null) {
            mFullWindowPlayer.onBackFullscreen();
        }
    }

    /** Copies the video, its settings, callbacks and state from another player. */
    private void takeOver(GSYVideoPlayer from) {
        mUrl = from.mUrl;
        mTitle = from.mTitle;
        mTitleTextView.setText(mTitle);
        mVideoAllCallBack = from.mVideoAllCallBack;
        mProgressListener = from.mProgressListener;
        mRotateWithSystem = from.mRotateWithSystem;
        mNeedShowWifiTip = from.mNeedShowWifiTip;
        mStartAfterPrepared = from.mStartAfterPrepared;
        mCurrentPosition = from.mCurrentPosition;
        setStateAndUi(from.mCurrentState);
    }

    /** The activity the player is shown in, or null. */
    protected Activity getActivityContext() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void setStateAndUi(int state) {
        mCurrentState = state;
        // Only the end state runs a UI hook here, unlike the library's player, which runs a
        // changeUiTo hook for every state, so overrides such as changeUiToNormal are never called
        // by this stub.
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            changeUiToCompleteShow();
        }
        updateStartImage();
    }

    /** Tells the progress listener the position (ms); secProgress is the buffered percent. */
    protected void setTextAndProgress(int secProgress, boolean forceChange) {
        if (mProgressListener != null) {
            // The played percent and the duration are always 0 here, as nothing is decoded, unlike
            // the library, which fills both from the media player.
            mProgressListener.onProgress(0, secProgress, (int) mCurrentPosition, (int) getDuration());
        }
    }

    /** Shows the start button for the state; the stand-in has none, subclasses do. */
    public void updateStartImage() {
    }

    /** Controls for the normal state; the stand-in draws none. */
    protected void changeUiToNormal() {
    }

    /** Controls for the end of the video, shown. */
    protected void changeUiToCompleteShow() {
    }

    /** Controls for the end of the video, hidden; the stand-in draws none. */
    protected void changeUiToCompleteClear() {
    }

    /** Shows or hides the controls; the stand-in draws none. */
    protected void onClickUiToggle() {
    }

    /** A double tap pauses a playing video and plays a paused one. */
    protected void touchDoubleUp() {
        // Only pause and play are switched here, so a double tap in any other state does nothing,
        // unlike the library, where a double tap runs the start button's logic once the video has
        // played.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else {
            onVideoResume(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
