/*
 * Inflates the advanced MP3 player layout into this FrameLayout, exposes its child views as public
 * fields for a caller to fill and wire, and spins the central audio image while audio plays. Every
 * constructor runs initView, which adds the layout, looks up each child and then builds the
 * rotation animator. So the animator exists before resumeMP3Animation or pauseMP3Animation can be
 * called. Both of those methods drive that one animator: from API 19 (KITKAT) they pause and
 * resume at the current angle, and below it they end and start again.
 */
package com.zalterix.sdk.ui.player;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalterix.sdk.ui.R;

public class PlayerMp3AdvanceView extends FrameLayout {

    /**
     * Each public view field is assigned once in initView from the inflated layout; findViewById
     * gives null for an id the layout lacks.
     */
    public ImageView im_sdk_play_rootbg;
    public ImageView im_sdk_play_close;
    public ImageView im_sdk_play_share;
    public TextView tv_sdk_play_title;
    public TextView tv_sdk_play_author;
    public TextView tv_sdk_play_detail;
    public RelativeLayout rl_sdk_player_animation_container;
    public ImageView im_sdk_player_audio_animation;
    public TextView tv_sdk_player_current_time;
    public SeekBar sb_sdk_player_seekbar;
    public TextView tv_sdk_player_duration;
    public ImageView im_sdk_player_fastbackwards;
    public ImageView im_sdk_player_last;
    public ProgressBar pb_sdk_player_loading;
    public ImageView im_sdk_player_status;
    public ImageView im_sdk_player_next;
    public ImageView im_sdk_player_fastgo;
    public TextView tv_video_multiple_rate;

    public PlayerMp3AdvanceView(Context context) {
        super(context);
        initView();
    }

    public PlayerMp3AdvanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerMp3AdvanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PlayerMp3AdvanceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    protected void initView(){
       // With a null root, the layout's own root layout_ attributes are not applied, and addView
       // then gives the content FrameLayout's default parameters.
       View contentView = LayoutInflater.from(getContext()).inflate(R.layout.sdk_ui_player_view_mp3_advance,null);
       addView(contentView);
       im_sdk_play_rootbg = contentView.findViewById(R.id.im_sdk_play_rootbg);
       im_sdk_play_close = contentView.findViewById(R.id.im_sdk_play_close);
       im_sdk_play_share = contentView.findViewById(R.id.im_sdk_play_share);
       tv_sdk_play_title = contentView.findViewById(R.id.tv_sdk_play_title);
       tv_sdk_play_author = contentView.findViewById(R.id.tv_sdk_play_author);
       tv_sdk_play_detail = contentView.findViewById(R.id.tv_sdk_play_detail);
       rl_sdk_player_animation_container = contentView.findViewById(R.id.rl_sdk_player_animation_container);
       im_sdk_player_audio_animation = contentView.findViewById(R.id.im_sdk_player_audio_animation);
       tv_sdk_player_current_time = contentView.findViewById(R.id.tv_sdk_player_current_time);
       sb_sdk_player_seekbar = contentView.findViewById(R.id.sb_sdk_player_seekbar);
       tv_sdk_player_duration = contentView.findViewById(R.id.tv_sdk_player_duration);
       im_sdk_player_fastbackwards = contentView.findViewById(R.id.im_sdk_player_fastbackwards);
       im_sdk_player_last = contentView.findViewById(R.id.im_sdk_player_last);
       pb_sdk_player_loading = contentView.findViewById(R.id.pb_sdk_player_loading);
       im_sdk_player_status = contentView.findViewById(R.id.im_sdk_player_status);
       im_sdk_player_next = contentView.findViewById(R.id.im_sdk_player_next);
       im_sdk_player_fastgo = contentView.findViewById(R.id.im_sdk_player_fastgo);
       tv_video_multiple_rate = contentView.findViewById(R.id.tv_video_multiple_rate);
       // This must follow the lookup of im_sdk_player_audio_animation, because ofFloat binds the
       // animator to whatever view that field holds at this moment.
       initRotateAnimation();

    }

    /**
     * Built once per view in initRotateAnimation and shared by the resume and pause methods; it
     * rotates only im_sdk_player_audio_animation.
     */
    private ObjectAnimator mp3RotateAnimator;

    private void initRotateAnimation() {
        // Rotation runs from 0 to 360 degrees over 5000 ms with a linear interpolator, which is 72
        // degrees per second at constant speed. Because 360 and 0 look the same, RESTART repeats
        // it without a visible jump.
        mp3RotateAnimator = ObjectAnimator.ofFloat(im_sdk_player_audio_animation, "rotation", 0f, 360f);
        mp3RotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mp3RotateAnimator.setDuration(5000);
        LinearInterpolator interpolator = new LinearInterpolator();
        mp3RotateAnimator.setInterpolator(interpolator);
        mp3RotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mp3RotateAnimator.setRepeatMode(ValueAnimator.RESTART);
    }


    /**
     * On API 19+, isStarted stays true while the animator is paused, so a paused spin resumes at
     * its last angle and a never-started one starts at 0. Below 19 Animator.pause does not exist,
     * so it only starts when the animator is not already running.
     */
    public void resumeMP3Animation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (mp3RotateAnimator.isStarted()) {
                mp3RotateAnimator.resume();
            } else {
                mp3RotateAnimator.start();
            }
        } else {
            if (!mp3RotateAnimator.isRunning()) {
                mp3RotateAnimator.start();
            }
        }
    }

    /**
     * On API 19+ a running spin is paused in place. Below 19 end() jumps to the 360-degree end
     * value, which looks like 0, so the next resume begins a fresh turn.
     */
    public void pauseMP3Animation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (mp3RotateAnimator.isRunning()) {
                mp3RotateAnimator.pause();
            }
        } else {
            mp3RotateAnimator.end();
        }
    }

}
