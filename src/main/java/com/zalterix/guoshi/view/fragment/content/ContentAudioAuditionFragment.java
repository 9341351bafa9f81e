/*
 * Plays the audio file named by a document bus event, with its cover image, play and pause
 * buttons, elapsed and total time, a progress bar and a bottom speed picker. initData must run
 * first: it builds the main-thread handler and the player, wires the buttons and registers for bus
 * events. Each event with a file URL loads the cover, starts playback and starts a self-reposting
 * Runnable on mHandler that refreshes the time labels and progress bar. Pause removes that
 * Runnable and start posts it again; onDestroy unregisters from the bus and stops a playing
 * player.
 */
package com.zalterix.guoshi.view.fragment.content;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.ContentAudioAuditionFragmentBinding;
import com.zalterix.guoshi.utils.AudioPlayer;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.widget.BottomBookSpeedDialog;
import com.zalterix.guoshi.view.widget.BottomBookTimerDialog;
import com.zalterix.guoshi.viewmodel.content.ContentAudioAuditionViewModel;
import com.zalterix.util.GLog;

public class ContentAudioAuditionFragment extends BaseMvvmFragment<ContentAudioAuditionFragmentBinding, ContentAudioAuditionViewModel> implements Handler.Callback{

    private static final String TAG = "ContentAudioAuditionFragment";
    /**
     * URL of the first file in the latest accepted document event; read by setAudioDate.
     */
    String mUrl;
    private int videoStatus;
    private boolean isAudioPause;
    /**
     * Bound to the looper of the thread that runs initData, with this fragment as its callback, so
     * handleMessage and mProgressCallback both run there.
     */
    private Handler mHandler;
    private Handler mWorkHandler;
    AudioPlayer audioPlayer;
    private boolean first = true;
    /**
     * Total length in whole seconds; integer division drops the remainder, so 125400 becomes 125.
     */
    private long mTime;
    /**
     * Kept so each new speed dialog opens with the last chosen speed.
     */
    private float mCurrentSpeed = 1.0f;
    int timerPosition = 0;
    private String createTime;
    private int curTime;
    CountDownTimer countDownTimer;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.content_audio_audition_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        HandlerThread mWorkThread = new HandlerThread(
                "LocationThread");
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper());
        mHandler = new Handler(this);
        audioPlayer = new AudioPlayer();
        setAudioListener();
        // The check keeps a repeated initData from registering this fragment with RxBus twice;
        // onDestroy undoes the registration.
        if (!RxBus.get().hasRegistered(this)){
            RxBus.get().register(this);
        }
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        if (audioPlayer != null && audioPlayer.isPlaying()){
            audioPlayer.stop();
        }
    }

    @Subscribe()
    public void onEventMainThread(RxBusEvent.DocumentContentMainEvent event){
        if (event == null) return;
        // Events without a result, data or at least one file URL are ignored, and only the first
        // URL is used.
        if (event.documentInfoResult != null
                && event.documentInfoResult.data !=null
                && event.documentInfoResult.data.fileUrl != null
                && event.documentInfoResult.data.fileUrl.size() > 0){
            mUrl = event.documentInfoResult.data.fileUrl.get(0).url;
            GLog.e(TAG, "-----onEventMainThread----" + event.coverUrl);
            setViewShow(event.coverUrl);
            setAudioDate();
        }
    }

    private void setViewShow(String coverUrl){
        GLog.e(TAG, "-----setViewShow----" + coverUrl);
        CornerTransform transform = new CornerTransform(getActivity(), RangerUtils.dip2px(getActivity(), 4));
        // Passing false for every corner means no corner is excluded from the transform.
        transform.setExceptCorner(false, false, false, false);
        // The same image serves as placeholder and error image, and Glide caches both the source
        // and the transformed image on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg).error(R.mipmap.course_item_bg)
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(coverUrl).apply(requestOptions).into(binding.bgIv);
    }


    private void setAudioDate(){
        GLog.e(TAG, "-----setAudioDate----" + mUrl);
        audioPlayer.setDataSource(mUrl,false);
        // Read right after setting the source, so mTime and the total label follow whatever the
        // player reports at that moment.
        mTime = audioPlayer.getTotalTime()/1000;
        audioPlayer.play();
        mHandler.post(mProgressCallback);
        isAudioPause = false;
        // Code 3 is the only message code handleMessage acts on; it resets the bar to 0 and posts
        // the progress Runnable.
        Message msg = Message.obtain();
        msg.what = 3;
        mHandler.sendMessage(msg);
    }

    private void setAudioListener(){
        // The end button pauses: it swaps in the start button and removes pending progress updates
        // so the bar stops moving.
        binding.audio.end.setOnClickListener(v -> {
            binding.audio.start.setVisibility(View.VISIBLE);
            binding.audio.end.setVisibility(View.GONE);
            audioPlayer.pause();
            isAudioPause = true;
            mHandler.removeCallbacks(mProgressCallback);
        });
        // The start button resumes and posts the progress Runnable again to restart the update
        // loop.
        binding.audio.start.setOnClickListener(v -> {
            binding.audio.start.setVisibility(View.GONE);
            binding.audio.end.setVisibility(View.VISIBLE);
            audioPlayer.play();
            mHandler.post(mProgressCallback);
            isAudioPause = false;
        });
        binding.audio.speedTv.setOnClickListener(v -> setSpeedBottomDialog());
        binding.audio.timerTv.setOnClickListener(v -> setTimerBottomDialog());
        // On completion the update loop is stopped and the next run is set to repost quickly, but
        // only while videoStatus is 1.
        audioPlayer.setOnAudioCompletionListener(()->{
            if (videoStatus == 1){
                first = true;
                mHandler.removeCallbacks(mProgressCallback);
            }

        });
    }

    /**
     * Refreshes the UI only while the player is playing; each run schedules the next one, so the
     * loop ends once playback stops.
     */
    private Runnable mProgressCallback = new Runnable() {

        @Override
        public void run() {
            if (audioPlayer == null) {
                return;
            }
            if (audioPlayer.isPlaying()) {
                // Scales the position against the total in the same units. For example, with a max
                // of 100, a total of 125 seconds and a position of 62500, the result is 100 *
                // (62500 / 125000) = 50.
                int progress = (int) (binding.audio.progress.getMax()
                        * ((float) audioPlayer.getCurrentPosition()/(mTime * 1000)));
                curTime = audioPlayer.getCurrentPosition();
                binding.audio.current.setText(RangerUtils.formatDuration(curTime));
                binding.audio.total.setText(RangerUtils.formatDuration((int)mTime * 1000));
                binding.audio.progress.postInvalidate();
                // If the value falls outside 0 to max, for example when mTime is 0, nothing is
                // reposted, and the loop stays stopped until start or message 3 posts it again.
                if (progress >= 0
                        && progress <= binding.audio.progress.getMax()) {
                    // ProgressBar.setProgress(int, boolean) exists only from API 24, so older
                    // versions use the plain setter.
                    if (Build.VERSION.SDK_INT >= 24) {
                        binding.audio.progress.setProgress(progress, true);
                    } else {
                        binding.audio.progress.setProgress(progress);
                    }
                    // first update comes quickly, later ones once per second
                    if (first) {
                        mHandler.postDelayed(this, 20);
                        first = false;
                    } else {
                        mHandler.postDelayed(this, 1000);
                    }
                }
                int secProgress = curTime;
                // Logs only when the position is a nonzero multiple of 120 that is at least 120.
                if (curTime >= 2 * 60 && secProgress % (2 * 60) == 0) {
                    GLog.e(TAG, "---onProgress--" + secProgress + " progress "
                            + progress + " secProgress ");
                }
            }
        }
    };


    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 3){
            binding.audio.progress.setProgress(0);
            mHandler.post(mProgressCallback);
            setSeekBarProgress();
        }
        // Returning false lets the Handler run its own handleMessage as well, which does nothing
        // on a plain Handler.
        return false;
    }

    private void setSeekBarProgress(){

    }

    private void setSpeedBottomDialog(){
        // A new dialog is built on each tap, so it is not yet showing when checked.
        BottomBookSpeedDialog columnBottomDialog = new BottomBookSpeedDialog(getActivity());
        if(!columnBottomDialog.isShowing()) {
            Window window = columnBottomDialog.getWindow();
            // Clearing translucent status and drawing a transparent system-bar background (API 21
            // and later) lets the window colour show behind the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }
            // Zero decor padding with full width and bottom gravity makes the dialog fill the
            // screen width at the bottom edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            columnBottomDialog.setSpeed(mCurrentSpeed);
            // A choice updates the stored speed, the label text and the player's speed, so the
            // next dialog opens on this choice.
            columnBottomDialog.setOnBookClickListener((position, value, speed) -> {
                mCurrentSpeed = speed;
                binding.audio.speedTv.setText(value);
                audioPlayer.setPlayerSpeed(speed);
            });
            columnBottomDialog.show();
        }
    }

    private void setTimerBottomDialog(){
        // Built and placed at the bottom the same way as the speed dialog, preselected with
        // timerPosition.
        BottomBookTimerDialog timerBottomDialog = new BottomBookTimerDialog(getActivity());
        if(!timerBottomDialog.isShowing()) {
            Window window = timerBottomDialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            timerBottomDialog.setSelectPosition(timerPosition);
            timerBottomDialog.setOnBookClickListener(new BottomBookTimerDialog.OnBookClickListener() {
                @Override
                public void onBookTimerClick(int position, String value) {

                }
            });

            timerBottomDialog.show();
        }
    }


}
