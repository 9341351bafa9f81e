/*
 * Plays the first audio track of a bought content item, shows its cover, and reports listening
 * progress to the view model. initData creates the player, a main-thread handler and a worker
 * thread, wires the controls and subscribes to RxBus. A BoughtContentMainEvent loads the track
 * through setAudioDate, which sends message 3 to start the seek bar updates. mProgressCallback
 * then re-posts itself while audio plays and uploads progress through setVideoCache, whose
 * duration field depends on preTime, set by the upload response. The speed and sleep-timer dialogs
 * change the player speed and videoStatus, and the timer pauses playback when it ends.
 */
package com.zalterix.guoshi.view.fragment.content;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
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
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.ContentAudioFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.ContentItemResult;
import com.zalterix.guoshi.entity.record.UploadCourseProgressResult;
import com.zalterix.guoshi.utils.AudioPlayer;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.widget.BottomBookSpeedDialog;
import com.zalterix.guoshi.view.widget.BottomBookTimerDialog;
import com.zalterix.guoshi.view.widget.SeekBarWithText;
import com.zalterix.guoshi.viewmodel.content.ContentAudioViewModel;
import com.zalterix.util.GLog;
import com.zalterix.util.ImageUtils;

import java.util.concurrent.ExecutionException;

public class ContentAudioFragment extends BaseMvvmFragment<ContentAudioFragmentBinding, ContentAudioViewModel> implements  Handler.Callback  {

    private static final String TAG = "ContentAudioFragment";

    /**
     * Wall-clock milliseconds of the last successful progress upload; 0 until one succeeds, and
     * reset to 0 after the completion report.
     */
    private long preTime;

    private String mContentId;

    private String mItemId;

    /***定时开始时间**/
    private String createTime;

    /**是否已暂停**/
    private boolean isAudioPause;

    /**
     * Track length in whole seconds (player total time divided by 1000); the code multiplies it by
     * 1000 wherever it is compared with millisecond positions.
     */
    private long mTime;

    /**
     * Playback position in milliseconds, read from the player on each tick and moved locally by
     * the 15-second skip buttons.
     */
    private int curTime;

    private String mUrl;

    /**
     * mWorkHandler runs on its own HandlerThread. mHandler is bound to the thread that runs
     * initData and dispatches to handleMessage, which touches views.
     */
    private Handler mWorkHandler;
    private Handler mHandler;

    private ContentItemResult mContentItemResult;

    AudioPlayer audioPlayer;

    /**
     * 0 until a sleep timer runs, 1 while its countdown ticks, 2 once it has finished; auto-play
     * in setAudioDate and the completion reset need it to be 1.
     */
    private  int videoStatus;

    Bitmap bitmap;

    /**
     * Shared by mProgressCallback and getDrawText. Whichever reads it true first clears it.
     */
    private boolean first  = true;
    CountDownTimer countDownTimer;


    /**
     * Seek bar position is max times position over length. With a max of 1000 and 30000 ms into a
     * 300 s track, that gives 1000 * (30000 / 300000) = 100.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (audioPlayer == null) {
                return;
            }
            // Nothing re-posts this runnable while paused or stopped; the play button, message 3
            // and setAudioDate post it again.
            if (audioPlayer.isPlaying()) {
                int progress = (int) (binding.audioProgress.seekbar.getMax()
                        * ((float) audioPlayer.getCurrentPosition() / (mTime * 1000)));
                curTime = audioPlayer.getCurrentPosition();

                binding.audioProgress.seekbar.setProcessText(RangerUtils.formatDuration(curTime) + "/" +
                        RangerUtils.formatDuration((int)mTime * 1000));

                binding.audioProgress.seekbar.postInvalidate();
                // The runnable re-posts itself only while progress is within the bar's range, so
                // an out-of-range value ends the update loop until something posts it again.
                if (progress >= 0 && progress <= binding.audioProgress.seekbar.getMax()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.audioProgress.seekbar.setProgress(progress, true);
                    } else {
                        binding.audioProgress.seekbar.setProgress(progress);
                    }
                    // The first tick after a reset comes back after 20 ms, so the bar moves almost
                    // at once; later ticks come every second.
                    if(first) {
                        mHandler.postDelayed(this, 20);
                        first  =false;
                    } else {
                        mHandler.postDelayed(this, 1000);
                    }
                }

                int k = curTime / 1000;
                // k is the position in whole seconds, so this reports about every 120 s, in
                // seconds like the final report and the video reports.
                if(k >=  120 ){
                    if(k % 120  ==  0) {
                        GLog.e(TAG,"---onProgress--"+ k+" progress "+progress+" secProgress ");
                        setVideoCache(k, mTime,0);
                    }
                }
            }
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.content_audio_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // The worker thread is started here; a previous one is quit first, the last at onDestroy.
        if (mWorkHandler != null) {
            mWorkHandler.getLooper().quit();
        }
        HandlerThread locationThread = new HandlerThread(
                "LocationThread");
        locationThread.start();
        mWorkHandler = new Handler(locationThread.getLooper());
        mHandler = new Handler(this);

        // setAudioListener needs this player, because it registers the completion listener on it.
        audioPlayer = new AudioPlayer();
        setAudioListener();
        // Skips registration when this fragment is already registered, so a second initData does
        // not register it twice.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Stops only a playing track. The worker looper is quit so its thread can end.
        if(audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
        if (mWorkHandler != null) {
            mWorkHandler.getLooper().quit();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each upload result is passed to uploadResult, which refreshes preTime on success.
        viewModel.mUploadProgressState.observe(this, responseState -> uploadResult(responseState));
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onEventMainThread(RxBusEvent.BoughtContentMainEvent message) {
        mContentItemResult = message.contentItemResult;

        // Events without item data are ignored, so the player and covers keep whatever they last
        // showed.
        if (mContentItemResult != null && mContentItemResult.data != null ) {
            setAudioDate();
            setViewShow();
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onEventMainThread(RxBusEvent.BoughtSwitchEvent message) {
        if(message.close) {
            if(audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
        }
    }

    private void setAudioDate() {
        // Only the first audiovisual entry is played; an empty or null list leaves the player and
        // ids untouched and sends no message 3.
        if(mContentItemResult.data.audiovisualInfo != null && mContentItemResult.data.audiovisualInfo.size() > 0) {
            mUrl = mContentItemResult.data.audiovisualInfo.get(0).url;
            audioPlayer.setDataSource(mUrl,false);
            // The total time is read straight after setDataSource, so mTime holds the length the
            // player reports at that moment.
            mTime = audioPlayer.getTotalTime()/1000;
            mItemId = mContentItemResult.data.itemId;
            mContentId = mContentItemResult.data.courseId;
            // Starts playback at once only while a sleep timer is ticking (videoStatus 1).
            // Otherwise the track waits for the play button.
            if(videoStatus ==1) {
                binding.audioControl.audioPlayLl.setVisibility(View.VISIBLE);
                binding.audioControl.audioPauseLl.setVisibility(View.GONE);
                audioPlayer.play();
                mHandler.post(mProgressCallback);
                isAudioPause = false;
            }
            // Message 3 makes handleMessage reset the bar, start the progress loop and install the
            // bar's text callback.
            Message refreshMsg = Message.obtain();
            refreshMsg.what = 3;
            mHandler.sendMessage(refreshMsg);
        }
    }

    private void setAudioListener() {

        // Pause: the tick loop is removed, so the bar freezes and no periodic reports are sent
        // until playback resumes.
        binding.audioControl.audioStartIv.setOnClickListener(v->{
            binding.audioControl.audioPlayLl.setVisibility(View.GONE);
            binding.audioControl.audioPauseLl.setVisibility(View.VISIBLE);
            audioPlayer.pause();
            isAudioPause = true;
            mHandler.removeCallbacks(mProgressCallback);
        });
        binding.audioControl.audioPauseIv.setOnClickListener(v->{
            binding.audioControl.audioPlayLl.setVisibility(View.VISIBLE);
            binding.audioControl.audioPauseLl.setVisibility(View.GONE);
            // The resume report sends position 0, length 0 and finish 0, with a duration measured
            // from preTime.
            setVideoCache(0,0,0);
            audioPlayer.play();
            mHandler.post(mProgressCallback);
            isAudioPause = false;
        });

        binding.audioProgress.audioLeftLl.setOnClickListener(v->{
            audioPlayer.rewind15();
            // curTime is clamped locally so the bar text stays in range before the next tick; for
            // example, 10000 ms becomes 0 and 40000 ms becomes 25000 ms.
            if(curTime - 15 * 1000 > 0) {
                curTime = curTime - 15 * 1000;
            }else{
                curTime = 0;
            }

        });

        binding.audioProgress.audioRightLl.setOnClickListener(v->{
            audioPlayer.fastForward15();
            // Clamped to the track end. In a 60 s track, 50000 ms becomes 60000 ms, not 65000 ms.
            if(curTime+15 * 1000 < mTime*1000) {
                curTime = curTime + 15 * 1000;
            }else{
                curTime =  (int) (mTime*1000);
            }
        });

        binding.audioControl.audioSpeedRl.setOnClickListener(v->{
            setSpeedBottomDialog();
        });

        binding.audioControl.audioTimeRl.setOnClickListener(v->{
            setTimerBottomDialog();
        });

        audioPlayer.setOnAudioCompletionListener(() -> {
            // Passes the track length in seconds as the position, like periodic reports.
            setVideoCache(mTime, mTime,1);
            // preTime is cleared only after the final report has measured its duration.
            preTime =  0;

            if(videoStatus ==1) {
                first  = true;
                mHandler.removeCallbacks(mProgressCallback);
                GLog.e(TAG,"-----setOnAudioCompletionListener--");
            }

        });
    }

    private void setViewShow() {
        // The cover gets a 4 dp corner transform; the background image below is loaded without it.
        CornerTransform transformation = new CornerTransform(getActivity(), RangerUtils.dip2px(getActivity(), 4));
        transformation.setExceptCorner(false, false, false, false);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this)
                .load(mContentItemResult.data.coverUrl)
                .apply(options)
                .into(binding.hoverImg);

        options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this)
                .load(mContentItemResult.data.coverUrl)
                .apply(options)
                .into(binding.bgImg);
    }


    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 2:
                // Message 2 shows the blurred bitmap made on the worker thread. The view is only
                // touched here, on the handler's thread.
                binding.bgImg.setImageBitmap(bitmap);
                break;
            case 3:
                // Message 3 zeroes the bar before posting the tick, so a newly loaded track starts
                // from the left.
                binding.audioProgress.seekbar.setProgress(0);
                mHandler.post(mProgressCallback);
                setSeekBarProgress();
                break;
        }
        return false;
    }

    private void setSeekBarProgress() {

        // Touch is turned off on the bar, and seeking is done with the 15-second skip buttons.
        binding.audioProgress.seekbar.setTouch(false);
        binding.audioProgress.seekbar.setProcessText("00:00/" + RangerUtils.videoSecondToTime3(mTime));
        binding.audioProgress.seekbar.postInvalidate();
        GLog.e(TAG, "--setSeekBarProgress--curTime-"+curTime+",:"+(mTime*1000 - curTime));
        binding.audioProgress.seekbar.setSongTimeCallBack(new SeekBarWithText.SongTimeCallBack() {
            @Override
            public String getSongTime(int progress) {
                return "" + progress;
            }

            @Override
            public String getDrawText() {
                // The first draw after a reset shows 00:00 and the total length; later draws show
                // curTime as kept by the tick and skip buttons.
                String text = "";
                if(first) {
                    first = false;
                    text = "00:00/" + RangerUtils.videoSecondToTime3(mTime);
                    return text;
                }
                GLog.e(TAG, "--getDrawText--curTime-" + curTime + ",:" + (mTime*1000 - curTime));
                text = RangerUtils.formatDuration(curTime) + "/" +
                        RangerUtils.formatDuration((int) mTime * 1000);
                return text;
            }
        });

    }

    /**
     * 定时上报
     */
    private void setVideoCache(long curTime, long mTotalTime, int finish) {
        // duration is 0 when preTime is 0; otherwise it is the time from the last acknowledged
        // upload to now, made from two DateUtil timestamp strings.
        int duration = 0;
        if (preTime != 0) {
            duration = (int) (DateUtil.overTime(DateUtil.stampToDateSecond(preTime+""), DateUtil.stampToDateSecond(System.currentTimeMillis()+"")) / 1000);
        }
        viewModel.upLoadCourseProgress(mContentId, mItemId, 1, finish, curTime, duration);
    }

    /**
     * 上报进度回调
     *
     */
    private void uploadResult(ResponseState<UploadCourseProgressResult> responseState) {
        if (responseState.isSuccess()) {
           // Only a successful upload moves preTime, so after a failed upload the next duration
           // still counts from the last success.
           preTime = System.currentTimeMillis();
        }
    }
    /**
     * A new dialog is built on each click, so the isShowing check passes every time. The window is
     * full width and anchored at the bottom with no padding.
     */
    private void setSpeedBottomDialog() {
        BottomBookSpeedDialog bottomDialog = new BottomBookSpeedDialog(getActivity());
        if (!bottomDialog.isShowing()) {

            Window window = bottomDialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);

            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            // The dialog is given the current speed so it can mark it; a choice updates the field,
            // the speed label and the player speed.
            bottomDialog.setSpeed(mCurrentSpeed);
            bottomDialog.setOnBookClickListener((position, text,curentSpeed) ->{
                this.mCurrentSpeed  = curentSpeed;
                binding.audioControl.audioSpeedTv.setText(text);
                audioPlayer.setPlayerSpeed(curentSpeed);


            });
            bottomDialog.show();
        }
    }

    /**
     * Speed last chosen in the speed dialog, starting at 1.0; timerPosition is the sleep-timer
     * option to mark when that dialog opens.
     */
    private float mCurrentSpeed  = 1.0F;
    int timerPosition = 0;
    private void setTimerBottomDialog() {
        BottomBookTimerDialog bottomDialog = new BottomBookTimerDialog(getActivity());
        if (!bottomDialog.isShowing()) {

            Window window = bottomDialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);

            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));

            bottomDialog.setSelectPosition(timerPosition);
            bottomDialog.setOnBookClickListener(new BottomBookTimerDialog.OnBookClickListener() {
                @Override
                public void onBookTimerClick(int position, String title) {
                    timerPosition = position;
                    // Option 0 cancels any countdown and clears createTime, so the next timer
                    // starts from a new time.
                    if(position == 0){
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        createTime = null;
                        binding.audioControl.timeCv.setVisibility(View.GONE);
                        binding.audioControl.audioTimeTv.setVisibility(View.VISIBLE);
                        binding.audioControl.audioTimeTv.setText("定时");
                    }else if(position == 1){
                        binding.audioControl.audioTimeTv.setVisibility(View.GONE);
                        binding.audioControl.timeCv.setVisibility(View.VISIBLE);
                        // createTime is kept between choices, and the length depends only on
                        // createTime, so picking the same option again restarts the same full
                        // length.
                        if(TextUtils.isEmpty(createTime)){
                            createTime = DateUtil.getCurrentYearMonthMinuteSecond();
                        }
                        long m = DateUtil.overTime(createTime,DateUtil.getPre30Minute(createTime));
                        binding.audioControl.timeCv.start(m);
                        // setTimer cancels an earlier timer before starting a new one.
                        setTimer(m);
                    }else if(position == 2){
                        binding.audioControl.audioTimeTv.setVisibility(View.GONE);
                        binding.audioControl.timeCv.setVisibility(View.VISIBLE);
                        if(TextUtils.isEmpty(createTime)){
                            createTime = DateUtil.getCurrentYearMonthMinuteSecond();
                        }
                        long m = DateUtil.overTime(createTime,DateUtil.getPre1HourMinute(createTime));
                        binding.audioControl.timeCv.start(m);
                        setTimer(m);
                    }else if(position == 3){
                        // Option 3 clears things like option 0, but also resets the marked option
                        // to 0.
                        timerPosition = 0;
                        createTime = null;
                        binding.audioControl.audioTimeTv.setVisibility(View.VISIBLE);
                        binding.audioControl.audioTimeTv.setText("定时");
                        binding.audioControl.timeCv.setVisibility(View.GONE);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                }
            });
            bottomDialog.show();
        }
    }

    /**
     * The timer ticks once a minute; its ticks only set videoStatus to 1, and its finish pauses
     * playback like the pause button and sets videoStatus to 2.
     */
    private void setTimer(long allTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(allTime, 60 * 1000) {
            public void onTick(long millisUntilFinished) {
                GLog.e(TAG,"---millisUntilFinished-----"+millisUntilFinished);
                videoStatus = 1;

            }

            public void onFinish() {
              videoStatus  = 2;
                binding.audioControl.audioPlayLl.setVisibility(View.GONE);
                binding.audioControl.audioPauseLl.setVisibility(View.VISIBLE);
                if(audioPlayer != null){
                    audioPlayer.pause();
                }
                isAudioPause = true;
                mHandler.removeCallbacks(mProgressCallback);
                GLog.e(TAG,"---onFinish-----");
            }
        }.start();
    }

    /**
     * Glide's submit().get() blocks until the 600x200 bitmap is loaded, so this must run off the
     * main thread. The blurred result goes to the handler as message 2.
     */
    private class LoadBackgroundRunnable implements Runnable {

        @Override
        public void run() {
            try {
                Bitmap bitmapTemp = Glide.with(getActivity())
                        .asBitmap()
                        .load(mContentItemResult.data.coverUrl)
                        .submit(600,200).get();
                bitmap = ImageUtils.fastblur(getActivity(), bitmapTemp, 40);
                Message refreshMsg = Message.obtain();
                refreshMsg.what = 2;
                mHandler.sendMessage(refreshMsg);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private LoadBackgroundRunnable loadBackgroundRunnable;
}
