/*
 * Keeps player state in fields instead of playing media. start and pause only change the state,
 * seekTo only stores a position, and every media query answers as if nothing were loaded. A
 * controller can therefore be driven against it without any renderer.
 */
package com.britevo.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The video view the controller drives. No video renderer is built in, so this is a plain view
 * that keeps the player state the controller reads: start, pause and seekTo change the state and
 * position; with no media, duration, size and variants are empty.
 */
public class BDCloudVideoView extends View {

    /**
     * The states of a player, from idle through playing to completion or error.
     */
    public enum PlayerState {
        STATE_ERROR,
        STATE_IDLE,
        STATE_PREPARING,
        STATE_PREPARED,
        STATE_PLAYING,
        STATE_PAUSED,
        STATE_PLAYBACK_COMPLETED
    }

    /**
     * Starts idle, and only start and pause change it, so this class never enters preparing,
     * prepared, completed or error.
     */
    private PlayerState state = PlayerState.STATE_IDLE;
    /**
     * In milliseconds and not checked against the duration, so any value, negative ones included,
     * is stored as given.
     */
    private int position;

    public BDCloudVideoView(Context context) {
        super(context);
    }

    public BDCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerState getCurrentPlayerState() {
        return state;
    }

    public boolean isPlaying() {
        return state == PlayerState.STATE_PLAYING;
    }

    /**
     * Moves to playing from any state, with no preparation step.
     */
    public void start() {
        state = PlayerState.STATE_PLAYING;
    }

    public void pause() {
        state = PlayerState.STATE_PAUSED;
    }

    /**
     * Moves the position, in milliseconds.
     */
    public void seekTo(int milliSecond) {
        position = milliSecond;
    }

    public int getCurrentPosition() {
        return position;
    }

    /**
     * Length of the media in milliseconds; 0 when unknown.
     */
    public int getDuration() {
        // Always 0, so callers that work out a fraction of the length must guard against dividing
        // by zero.
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    /**
     * 1 when the media was given as several sources (one per resolution), 0 for a single source.
     */
    public int getMediaInputType() {
        // Always 0, so callers take the single-source path.
        return 0;
    }

    /**
     * Descriptions ("WIDTHxHEIGHT, bitrate") of the sources given for several resolutions.
     */
    public String[] getMutilMediasDsc() {
        // A new empty array on each call, never null.
        return new String[0];
    }

    /**
     * Descriptions ("WIDTHxHEIGHT, bitrate") of the variants of a single adaptive source.
     */
    public String[] getVariantInfo() {
        return new String[0];
    }
}
