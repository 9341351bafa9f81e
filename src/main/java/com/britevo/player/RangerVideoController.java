/*
 * Inflates the media_controller layout and drives its play/pause button, seek bar, time labels and
 * fullscreen, resolution, speed and timing buttons for a BDCloudVideoView. The host attaches the
 * player with setMediaPlayerControl and calls changeState on each player state change. changeState
 * posts the UI update to the main thread and starts or stops a 500 ms Timer whose ticks post
 * onPositionUpdate back to the main thread to move the seek bar. Seek-bar drags update the
 * current-time label and seek the player on release. Taps on the extra buttons are passed on to an
 * optional IControllerListener.
 */
package com.britevo.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.britevo.player.listener.IControllerListener;
import com.britevo.player.widget.BDCloudVideoView;
import com.zalterix.util.GLog;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class RangerVideoController extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "RangerVideoController";
    /**
     * Period in milliseconds between position polls while the player is in the playing state.
     */
    private static final int POSITION_REFRESH_TIME = 500;
    private ImageView playButton;
    private TextView currentTextView;
    private TextView totalTextView;
    private TextView resolutionTextView;
    protected ImageView fullScreenButton;
    private RelativeLayout containerRl;
    private SeekBar seekBar;
    private Timer positionTimer = null;
    private Timer barTimer;
    private Context mContext;
    private Activity mContext1;
    protected BDCloudVideoView mVideoView = null;
    protected Handler mainThreadHandler = null;
    private ImageView mImageView = null;
    private TextView mTimeView = null;
    private String[] mPreImages = null;
    private LinearLayout bottomLinearLayout;
    private TextView timingTextView;
    private TextView speedTextView;
    private IControllerListener controllerListener;
    private int lastIndex = -1;
    private String[] availableResolution = null;
    /**
     * Set only by the fullscreen button handler; it decides whether the next tap enters or leaves
     * fullscreen.
     */
    private volatile boolean isFullScreen = false;
    private boolean isMaxSetted = false;

    public void setMax(int max) {

    }
    /**
     * Last known playback position. show() restores the seek bar from it, and a finished drag
     * overwrites it with the dropped position.
     */
    private long currentPositionInMilliSeconds = 0;
    /**
     * True from the start to the end of a user touch on the seek bar. While true, polling neither
     * overwrites the stored position nor moves the bar.
     */
    boolean mbIsDragging = false;

    /**
     * The context must be an Activity, because the cast to Activity throws otherwise.
     */
    public RangerVideoController(Context context) {
        super(context);
        mainThreadHandler = new Handler(Looper.getMainLooper());
        mContext = context;
        mContext1 = (Activity) context;
        initUI();
    }

    public RangerVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainThreadHandler = new Handler(Looper.getMainLooper());
        mContext = context;
        mContext1 = (Activity) context;
        initUI();
    }
    public Handler getMainThreadHandler() {
        return mainThreadHandler;
    }

    public String[] getAvailableResolution() {
        return availableResolution;
    }

    /**
     * Stores the labels from getDescriptionOfResolution rather than the raw strings. A null or
     * single-entry array leaves the previous value in place, so one stream offers no choice.
     */
    public void setAvailableResolution(String[] availableResolution) {

        Log.d(TAG, "setAvailableResolution = " + Arrays.toString(availableResolution));
        if (availableResolution != null && availableResolution.length > 1) {
            String[] desc = new String[availableResolution.length];
            for (int i = 0; i < availableResolution.length; i++) {
                desc[i] = getDescriptionOfResolution(availableResolution[i]);
            }
            this.availableResolution = desc;
        }
    }

    private void initUI() {
        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        final View rootView = layoutInflater.inflate(R.layout.media_controller, this);
        playButton = (ImageView) rootView.findViewById(R.id.start_iv);
        containerRl = (RelativeLayout) rootView.findViewById(R.id.container);
        fullScreenButton = (ImageView) rootView.findViewById(R.id.fullscreen);
        currentTextView = (TextView) rootView.findViewById(R.id.current);
        totalTextView = (TextView) rootView.findViewById(R.id.total);
        resolutionTextView = (TextView) rootView.findViewById(R.id.resolution);
        seekBar = (SeekBar) rootView.findViewById(R.id.progress);
        timingTextView = (TextView) rootView.findViewById(R.id.timing);
        speedTextView = (TextView) rootView.findViewById(R.id.speed);
        bottomLinearLayout = (LinearLayout) rootView.findViewById(R.id.rl_normalscreen_controller);
        playButton.setOnClickListener(this);
        setSeekListener();
        setListener();
    }

    private void setListener() {
        // Entering fullscreen shows the timing and speed buttons and swaps in the zoom icon.
        // Leaving hides them again. The listener is called before the flag flips.
        fullScreenButton.setOnClickListener(view -> {
            if (controllerListener != null) {
                controllerListener.onScreenButtonClick(view);
            }
            if (isFullScreen) {
                timingTextView.setVisibility(GONE);
                speedTextView.setVisibility(GONE);
                isFullScreen = false;
                fullScreenButton.setImageResource(R.drawable.video_fullscreen);
            } else {
                timingTextView.setVisibility(VISIBLE);
                speedTextView.setVisibility(VISIBLE);
                isFullScreen = true;
                fullScreenButton.setImageResource(R.drawable.video_zoom);
            }
        });
        resolutionTextView.setOnClickListener(view -> {
            if (controllerListener != null) {
                controllerListener.onResolutionButtonClick(view);
            }
        });
        speedTextView.setOnClickListener(view -> {
            if (controllerListener != null) {
                controllerListener.onSpeedButtonClick(view);
            }
        });
        timingTextView.setOnClickListener(view -> {
            if (controllerListener != null) {
                controllerListener.onTimingButtonClick(view);
            }
        });
    }

    private void setSeekListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean seekByUser) {
                updatePosition(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mbIsDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seek-bar units are milliseconds, because changeState sets max to the duration.
                // The progress can therefore go straight to seekTo. With no known duration (0 or
                // less), the drop is ignored.
                if (mVideoView != null && mVideoView.getDuration() > 0) {
                    currentPositionInMilliSeconds = seekBar.getProgress();
                    mVideoView.seekTo(seekBar.getProgress());
                }

                mbIsDragging = false;
            }


        });
    }

    public void setMediaPlayerControl(final BDCloudVideoView view) {
        mVideoView = view;
    }

    public void setViewImage(final ImageView view, final String[] strArray) {
        mImageView = view;
        mPreImages = strArray;
    }

    public void setTextView(final TextView view) {
        mTimeView = view;
    }

    private void updatePosition(final int currentPosition) {

        if (currentTextView != null) {
            currentTextView.setText(formatMilliSecond(currentPosition));
        }
    }

    private void updateDuration(final int duration) {
        if (totalTextView != null) {
            totalTextView.setText(formatMilliSecond(duration));
        }
    }

    /**
     * Truncates to whole seconds and adds an hour field only when needed. For example, 3725000 ms
     * gives 3725 s, 62 min and 1 h, so "01:02:05". 65000 ms gives "01:05".
     */
    private String formatMilliSecond(final int milliSecond) {
        int seconds = milliSecond / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;

        minutes = minutes % 60;
        seconds = seconds % 60;


        if (hours != 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }

    private int spriteImageIndex(final int milliSecond) {
        int second = milliSecond / 1000;
        final int param = 6;
        return second / param;
    }

    private int thumbnailPosition(final int milliSecond) {
        int second = milliSecond / 1000;
        final int param = 6;
        return second % param;
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.start_iv) {
            if (mVideoView == null) {
                Log.d(TAG, "playButton checkstatus changed, but bindView=null");
            } else if (mVideoView.isPlaying()) {
                Log.d(TAG, "playButton: Will invoke pause()");
                playButton.setImageResource(R.drawable.video_start);
                mVideoView.pause();
            } else {
                Log.d(TAG, "playButton: Will invoke resume()");
                playButton.setImageResource(R.drawable.video_pause);
                mVideoView.start();
            }
        }
    }

    /**
     * Reads the state on the calling thread but applies it in a posted runnable. Callers may
     * therefore be on any thread, as long as mVideoView is already set.
     */
    public void changeState() {
        final BDCloudVideoView.PlayerState changeStatus = mVideoView.getCurrentPlayerState();
        GLog.e(TAG, "mediaController: changeStatus=" + changeStatus.name());
        isMaxSetted = false;
        mainThreadHandler.post(() -> {
            switch (changeStatus) {
                // Input type 1 takes its resolution list from the multi-media descriptions; other
                // types use the stream variant info. The seek-bar max becomes the duration in
                // milliseconds, matching the units used by seekTo and setProgress.
                case STATE_PREPARED:
                    playButton.setEnabled(true);
                    playButton.setImageResource(R.drawable.video_start);
                    seekBar.setEnabled(true);
                    int videoWidth = mVideoView.getVideoWidth();
                    int videoHeight = mVideoView.getVideoHeight();
                    int mediaWidth = mVideoView.getVideoWidth();
                    String[] variants = mVideoView.getVariantInfo();
                    if(mVideoView.getMediaInputType() ==1){
                        setAvailableResolution(mVideoView.getMutilMediasDsc());
                    }else{
                        setAvailableResolution(variants);
                    }
                    if (mVideoView != null) {
                        int duration = mVideoView.getDuration();
                        updateDuration(duration);
                    } else {
                        updateDuration(0);
                    }
                    seekBar.setMax(mVideoView.getDuration());
                    break;
                case STATE_PREPARING:
                    playButton.setEnabled(false);
                    seekBar.setEnabled(false);
                    break;
                case STATE_PLAYBACK_COMPLETED:
                    // Stops polling and pins the bar to its max, so a final poll cannot pull it
                    // back short of the end.
                    stopPositionTimer();
                    seekBar.setProgress(seekBar.getMax());
                    seekBar.setEnabled(false);
                    playButton.setEnabled(true);
                    playButton.setImageResource(R.drawable.video_start);
                    break;
                case STATE_IDLE:
                case STATE_ERROR:
                    stopPositionTimer();
                    playButton.setEnabled(true);
                    playButton.setImageResource(R.drawable.video_start);
                    seekBar.setEnabled(false);
                    int currentPos = mVideoView == null ? 0 : mVideoView.getCurrentPosition();
                    updatePosition(currentPos);
                    int duration = mVideoView == null ? 0 : mVideoView.getDuration();
                    updateDuration(duration);
                    break;
                case STATE_PLAYING:
                    // Restarting the timer on each playing event keeps exactly one timer alive,
                    // because startPositionTimer cancels any earlier one.
                    startPositionTimer();
                    seekBar.setEnabled(true);
                    playButton.setEnabled(true);
                    playButton.setImageResource(R.drawable.video_pause);
                    break;
                case STATE_PAUSED:
                    stopPositionTimer();
                    playButton.setEnabled(true);
                    playButton.setImageResource(R.drawable.video_start);
                    break;
            }

        });
    }

    /**
     * The TimerTask runs on the Timer's own thread, so each tick posts onPositionUpdate to the
     * main thread, where the views may be touched. The first tick has zero delay, so the bar
     * updates as soon as playing starts.
     */
    private void startPositionTimer() {
        if (positionTimer != null) {
            positionTimer.cancel();
            positionTimer = null;
        }
        positionTimer = new Timer();
        positionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mainThreadHandler.post(() -> {
                    onPositionUpdate();
                });
            }
        }, 0, POSITION_REFRESH_TIME);
    }

    private void stopPositionTimer() {
        if (positionTimer != null) {
            positionTimer.cancel();
            positionTimer = null;
        }
    }

    protected void hide() {
        setVisibility(View.GONE);
    }

    protected void show() {
        if (mVideoView == null) {
            return;
        }
        // Pushes the position saved while hidden onto the bar before it becomes visible, because
        // polling skips the bar when not visible.
        setProgress((int) (currentPositionInMilliSeconds));
        setVisibility(View.VISIBLE);
    }

    public boolean getIsDragging() {
        return mbIsDragging;
    }

    /**
     * Always returns false. A reported position of 0 or less is ignored, so the stored position
     * keeps its last good value.
     */
    public boolean onPositionUpdate() {
        if (mVideoView == null) {
            return false;
        }
        final long oldposition = currentPositionInMilliSeconds;
        final long newPosition = mVideoView.getCurrentPosition();

        if (newPosition > 0) {
            if (!getIsDragging()) {
                currentPositionInMilliSeconds = newPosition;
            }
        }

        // While hidden, the stored position still tracks the player, but the seek bar is left
        // alone.
        if (getVisibility() != View.VISIBLE) {
            return false;
        }

        if (!getIsDragging()) {
            int duration = mVideoView.getDuration();
            if (duration > 0) {
                setMax(duration);
                // Moves the bar only when the position changed since the last poll. Paused or
                // stalled playback therefore triggers no label update.
                if (oldposition != newPosition) {
                    setProgress((int) (newPosition));
                }

            }
        }
        return false;
    }

    /**
     * May be called from any thread. The cached amount is posted to the main thread and narrowed
     * to int milliseconds for the secondary progress.
     */
    public void onTotalCacheUpdate(final long milliSecond) {

        mainThreadHandler.post(() -> setCache((int) (milliSecond)));
    }

    public void setProgress(final int progress) {
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
    }

    public void setCache(int cache) {
        // Skips the call when the buffered amount has not changed.
        if (seekBar != null && cache != seekBar.getSecondaryProgress()) {
            seekBar.setSecondaryProgress(cache);
        }
    }

    /**
     * Maps a description such as "640x480, 800000bps" to a label by its second dimension. Here
     * "640x480" splits on x or X to give height 480, which yields "480P". Heights up to 800 map to
     * "720P", and anything above to "1080P". A missing "x", a height of 0 or less, or a parse
     * failure keeps the default label. Exceptions are logged, not thrown.
     */
    public String getDescriptionOfResolution(String resolution) {
        String result = "未知";
        try {
            //example: 640x480, 800000bps
            String[] arrayA = resolution.trim().split(",");
            if (arrayA[0].length() > 0) {
                String[] arrayB = arrayA[0].trim().split("[xX]");
                if (arrayB.length == 2) {
                    int h = Integer.parseInt(arrayB[1]);
                    if (h > 0) {
                        if (h <= 120) {
                            result = "120P";
                        } else if (h <= 240) {
                            result = "240P";
                        } else if (h <= 360) {
                            result = "360P";
                        } else if (h <= 480) {
                            result = "480P";
                        } else if (h <= 800) {
                            result = "720P";
                        } else {
                            result = "1080P";
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.d(TAG, "getDescriptionOfResolution exception:" + ex.getMessage());
        }
        Log.d(TAG, "getDescriptionOfResolution orig=" + resolution + ";result=" + result);
        return result;

    }

    public void setControllerListener(IControllerListener l) {
        this.controllerListener = l;
    }

}
