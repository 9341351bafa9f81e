/*
 * Records audio through MediaUtils while a Chronometer shows elapsed time, stepping through the
 * states in mVideoState: start begins recording, pause stops the clock and the recorder, and start
 * again resumes both. The complete button, the back key during a session, and the clock passing
 * five minutes all run the same finishing steps. Those steps stop the clock and save the file,
 * merge when more than one path was collected, convert the shown time to milliseconds, hand it
 * with the path to the listener and dismiss. Time spent paused is kept off the clock by moving its
 * base forward on resume.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import com.zalterix.guoshi.R;
import com.zalterix.util.GLog;
import com.zalterix.widget.voice.MediaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VoiceShowDialog extends Dialog implements Handler.Callback {

    TextView mTimeTextView;
    TextView mStartVoiceTextView;
    TextView mPauseVoiceTextView;
    Button mCompleteButton;
    TextView mTipTextView;
    Chronometer chronometer;
    private Vibrator vibrator;
    private Context mContext;
    private MediaUtils mediaUtils;
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_PUASE = 0x111;
    private static final int MSG_DIALOG_DISMISS = 0x112;
    private static final int MSG_DIALOG_TIMEOUT = 0x113;
    private static final String TAG = "VoiceShowDialog";

    private Handler mHandler;

    private List<String> videoList;
    /**
     * Elapsed-realtime moment of the last pause; 0 means never paused, which tells the start code
     * whether to shift the base or reset it.
     */
    long mRecordTime;

    private long mTime = 0;

    private int mRemainedTime = 10;
    /**
     * 5 * 60 * 1000 = 300000 ms, compared in the tick listener against the elapsed time since the
     * chronometer base.
     */
    private int mMaxRecordTime = 5 * 60 * 1000;
    // 是否正在录音
    public boolean isRecording = false;

    private int mVideoState = 0; // 0：未录制，1：录制中，2：请求暂停，3：已暂停

    private AudioFinishRecorderListener mListener;

    public VoiceShowDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        setContentView(R.layout.widget_voice_dialog);
        mTimeTextView = (TextView) findViewById(R.id.dialog_time_tv);
        mStartVoiceTextView = (TextView) findViewById(R.id.dialog_start_voice_tv);
        mPauseVoiceTextView = (TextView) findViewById(R.id.dialog_pause_voice_tv);
        mCompleteButton = (Button) findViewById(R.id.complete_bt);
        mTipTextView = (TextView) findViewById(R.id.dialog_tip_tv);
        chronometer = (Chronometer) findViewById(R.id.chronometer);

        mStartVoiceTextView.setOnClickListener(v -> {
            controlVoice();
        });
        mPauseVoiceTextView.setOnClickListener(v -> {
            // Pause forces state 2 so controlVoice takes its pause branch, which then moves the
            // state to 3.
            mVideoState = 2;
            controlVoice();
        });
        mCompleteButton.setOnClickListener(v -> {
            stopVoice();
        });
        vibrator = (Vibrator) this.mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        mediaUtils = new MediaUtils((Activity) context);
        mediaUtils.setRecorderType(0);
        mediaUtils.setTargetDir(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC));
        mHandler = new Handler(this);
        videoList = new ArrayList<>();
        // The file name is chosen once per dialog instance.
        mediaUtils.setTargetName(UUID.randomUUID() + ".mp3");
        GLog.e(TAG, "dir:" + context.getExternalFilesDir(Environment.DIRECTORY_MUSIC));
        GLog.e(TAG, "name:" + UUID.randomUUID() + ".mp3");

        setListener();
    }

    private void setListener() {
        chronometer.setOnChronometerTickListener(chronometer -> {
            // Because resume shifts the base forward, paused time is excluded; ticks arrive about
            // once a second, so the auto-stop fires on the first tick past 300000 ms.
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            if (time > mMaxRecordTime) {
                vibrator.vibrate(50);
                chronometer.stop();
                isRecording = false;
                String time2 = mediaUtils.getTargetFilePath();
                videoList.add(time2);
                mediaUtils.stopRecordSave();
                // The merge call runs only when at least two paths were collected; a single path
                // skips it.
                if (videoList != null && videoList.size() > 1) {
                    mediaUtils.getInputCollection(videoList);
                }
                // Seconds come from the shown text, so the fraction is dropped: a display of
                // "05:00" gives 300 and mTime 300000.
                mTime = getChronometerSeconds(chronometer) * 1000;

                GLog.e("dd", "--dddd---:" + mTime);
                if (mListener != null) {
                    mListener.onFinished(mTime, time2);
                }

                dismiss();
            }
        });
    }

    /**
     * 停止录音
     */
    private void stopVoice() {
        isRecording = false;

        chronometer.stop();
        String time = mediaUtils.getTargetFilePath();
        videoList.add(time);
        mediaUtils.stopRecordSave();
        if (videoList != null && videoList.size() > 1) {
            mediaUtils.getInputCollection(videoList);
        }
        mTime = getChronometerSeconds(chronometer) * 1000;

        GLog.e("dd", "--dddd---:" + mTime);
        if (mListener != null) {
            mListener.onFinished(mTime, time);
        }


        dismiss();
    }

    /**
     * 录音动作
     */
    private void controlVoice() {

        // Set in every branch, pause included, so a paused session still counts as active for the
        // back key and outside touches.
        isRecording = true;

        // On the first start mRecordTime is still 0, so the base resets to now and the display
        // starts at 00:00.
        if (mVideoState == 0) {
            mVideoState = 1;
            mStartVoiceTextView.setVisibility(View.GONE);
            mPauseVoiceTextView.setVisibility(View.VISIBLE);
            mCompleteButton.setVisibility(View.VISIBLE);
            mTipTextView.setText("点击暂停录音");
            if (mRecordTime != 0) {
                // Example: started at 1000 ms, paused at 4000 (mRecordTime 4000, shown 00:03),
                // started again at 10000: the base becomes 1000 + (10000 - 4000) = 7000, so the
                // display continues from 00:03.
                chronometer.setBase(chronometer.getBase() + (SystemClock.elapsedRealtime() - mRecordTime));
            }else {
                chronometer.setBase(SystemClock.elapsedRealtime());
            }

            chronometer.start();

            // The recorder is started only here; a later start after pausing goes through the
            // state 3 branch and calls resume instead.
            wellPrepared( true);
        } else if (mVideoState == 2) {
            mVideoState = 3;
            mStartVoiceTextView.setVisibility(View.VISIBLE);
            mPauseVoiceTextView.setVisibility(View.GONE);
            mTipTextView.setText("点击开始录音");
            chronometer.stop();
            // The saved pause moment feeds the base shift on the next start.
            mRecordTime = SystemClock.elapsedRealtime();
            mediaUtils.pause();
        } else if (mVideoState == 3) {
            mVideoState = 1;
            mStartVoiceTextView.setVisibility(View.GONE);
            mPauseVoiceTextView.setVisibility(View.VISIBLE);
            mTipTextView.setText("点击暂停录音");
            if (mRecordTime != 0) {
                chronometer.setBase(chronometer.getBase() + (SystemClock.elapsedRealtime() - mRecordTime));
            }else {
                chronometer.setBase(SystemClock.elapsedRealtime());
            }
            chronometer.start();
            mediaUtils.resume();
        }
    }

    public void wellPrepared( boolean isVibrator) {
        mediaUtils.record();
        // The message goes to handleMessage, which returns false without acting on it.
        mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
        if(isVibrator)
        vibrator.vibrate(50);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onBackPressed() {
        // During a session, back finishes and reports the recording instead of closing without a
        // result.
        if (isRecording) {
            stopVoice();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch-down not consumed by the dialog's views closes it when nothing is active,
            // without calling the listener; during a session it is ignored.
            if (!isRecording) {
                dismiss();
            }
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * 录音完成回调
     */
    public interface AudioFinishRecorderListener {
        /**
         * @param sec 录音时长（毫秒）
         * @param filePath 文件路径
         */
        void onFinished(long sec, String filePath);
    }

    /**
     * 设置录音完成回调
     */
    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    /**
     * 获取Chronometer秒数
     */
    public static long getChronometerSeconds(Chronometer chronometer) {
        String[] timeArray = null;
        String text = chronometer.getText().toString();
        long time = 0;
        // A length of 7 is the "H:MM:SS" form, so "1:02:03" gives 3600 + 120 + 3 = 3723. A length
        // of 5 is "MM:SS", so "04:59" gives 299. Any other length, such as "10:00:00", returns 0.
        if (text.length() == 7) {
            timeArray = text.split(":");
            int h = Integer.parseInt(timeArray[0]) * 3600;
            int m = Integer.parseInt(timeArray[1]) * 60;
            int s = Integer.parseInt(timeArray[2]);

            time = h + m + s;
        } else if (text.length() == 5) {
            timeArray = text.split(":");

            int m = Integer.parseInt(timeArray[0]) * 60;
            int s = Integer.parseInt(timeArray[1]);
            time = m + s;

        }
        return time;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false makes Handler fall back to its own handleMessage, which the plain
        // Handler leaves empty, so posted messages have no effect.
        return false;
    }
}
