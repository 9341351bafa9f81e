/*
 * Wraps a single MediaPlayer that is created anew for each track. setDataSource releases any old
 * player, builds and prepares a new one, and only then do play, pause, the skips and the position
 * reads act; with no player they do nothing or return 0. The speed and the completion listener are
 * kept on this object rather than on the player, so they carry over to every later track. stop and
 * a failed load both release the player, and setDataSource must run again before anything plays.
 */
package com.zalterix.guoshi.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;

/**
 * Plays one audio track at a time over the platform MediaPlayer, with 15 s skips and a playback
 * speed. Times are in milliseconds.
 */
public class AudioPlayer {

    /**
     * 15000 ms is 15 s: at 40000 a forward skip lands on 55000 and a rewind on 25000.
     */
    private static final int SKIP_TIME = 15000;

    private MediaPlayer mMediaPlayer;
    /**
     * Lives on this object, not on the MediaPlayer, so a chosen speed survives the player being
     * rebuilt for the next track.
     */
    private float mSpeed = 1f;
    private OnAudioCompletionListener mOnAudioCompletionListener;

    /**
     * Told when a track has played to its end.
     */
    public interface OnAudioCompletionListener {
        void onCompletion();
    }

    /**
     * Loads url in place of the current track and prepares it before returning, so its length is
     * known; playback starts with play(). With looping the track repeats instead of completing.
     */
    public void setDataSource(String url, boolean looping) {
        // The old player is released first, so only one exists at a time and the old track's
        // completion callback can no longer fire.
        release();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        // The lambda reads the field when the track completes, so a listener set after loading is
        // still told.
        mMediaPlayer.setOnCompletionListener(mp -> {
            if (mOnAudioCompletionListener != null) {
                mOnAudioCompletionListener.onCompletion();
            }
        });
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.setLooping(looping);
            // prepare() is synchronous and blocks the calling thread until the source is ready,
            // which for a network URL can take a while.
            mMediaPlayer.prepare();
        } catch (Exception e) {
            // An unreadable track leaves no player, so the other calls do nothing.
            e.printStackTrace();
            release();
        }
    }

    public void play() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            // Reapplied on every start, since each new player begins at normal speed.
            applySpeed();
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Stops and releases the track; setDataSource loads a new one.
     */
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            release();
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    /**
     * Length of the loaded track, 0 when none is loaded.
     */
    public int getTotalTime() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
    }

    public void fastForward15() {
        if (mMediaPlayer != null) {
            // Capped at the duration: at 50000 of 60000 ms the seek goes to 60000, not 65000.
            mMediaPlayer.seekTo(Math.min(mMediaPlayer.getCurrentPosition() + SKIP_TIME, mMediaPlayer.getDuration()));
        }
    }

    public void rewind15() {
        if (mMediaPlayer != null) {
            // Floored at 0: at 8000 ms a rewind goes to 0, not -7000.
            mMediaPlayer.seekTo(Math.max(mMediaPlayer.getCurrentPosition() - SKIP_TIME, 0));
        }
    }

    /**
     * Playback speed, 1 being normal; it is kept for later tracks and applied at once while
     * playing.
     */
    public void setPlayerSpeed(float speed) {
        mSpeed = speed;
        // A paused player only stores the speed; play() applies it when playback resumes.
        if (isPlaying()) {
            applySpeed();
        }
    }

    public void setOnAudioCompletionListener(OnAudioCompletionListener listener) {
        mOnAudioCompletionListener = listener;
    }

    /**
     * Setting a speed starts a paused player, so it is only applied while playing.
     */
    private void applySpeed() {
        // Assumes a player exists; both callers check that first.
        mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
    }

    private void release() {
        if (mMediaPlayer != null) {
            // Nulling the field is what every other method tests to mean that no track is loaded.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
