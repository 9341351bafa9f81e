/*
 * Cycles a list of strings through a TextSwitcher using a main-thread Handler. Each run of
 * mScrollRunnable moves mIndex on one step and posts itself again after mTextStillTime. The in and
 * out animations slide the new text up from below while the old one leaves upward. startAutoScroll
 * begins the cycle, detaching stops it, and a tap reports the index currently shown.
 */
package com.zalterix.guoshi.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line text that scrolls up through a list of texts, such as hot search words, one at a time.
 */
public class VerticalTextView extends TextSwitcher {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<String> mTextList = new ArrayList<>();
    /**
     * -1 means nothing has been shown yet. The first run moves it to 0, and taps are ignored until
     * then.
     */
    private int mIndex = -1;
    private long mTextStillTime = 3000;
    private OnItemClickListener mOnItemClickListener;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mTextList.isEmpty()) {
                // The index wraps around: with 3 texts it goes 0, 1, 2, 0.
                mIndex = (mIndex + 1) % mTextList.size();
                setText(mTextList.get(mIndex));
            }
            // The runnable posts itself again even when the list is empty, so texts added later
            // are picked up without another start. Only removeCallbacks stops the loop.
            mHandler.postDelayed(this, mTextStillTime);
        }
    };

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory builds the two TextViews the switcher alternates between, each a single grey
        // line cut off with an ellipsis.
        setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.GRAY);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            return textView;
        });
        setAnimTime(300);
        setOnClickListener(v -> {
            if (mOnItemClickListener != null && mIndex >= 0) {
                mOnItemClickListener.onItemClick(mIndex);
            }
        });
    }

    public void setTextList(List<String> textList) {
        // The list itself is kept, not copied. The index is reset so the next run shows the first
        // entry, and a cycle already running carries on with the new list.
        mTextList = textList;
        mIndex = -1;
    }

    /**
     * Length in ms of the scroll from one text to the next.
     */
    public void setAnimTime(int animTime) {
        // The new text enters from one full height below while the old one leaves one full height
        // upward, so the two move together as a single scroll.
        setInAnimation(translateY(1f, 0f, animTime));
        setOutAnimation(translateY(0f, -1f, animTime));
    }

    /**
     * How long in ms each text stays.
     */
    public void setTextStillTime(int textStillTime) {
        // The new time applies from the next post; a delay already queued keeps its old value.
        mTextStillTime = textStillTime;
    }

    /**
     * Shows the first text and scrolls on, until the view is detached.
     */
    public void startAutoScroll() {
        // Removing the runnable first keeps two loops from running at once when the cycle is
        // started twice.
        mHandler.removeCallbacks(mScrollRunnable);
        if (!mTextList.isEmpty()) {
            mHandler.post(mScrollRunnable);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so the handler no longer holds the view once it leaves the window.
        // startAutoScroll must be called again after the view is attached again.
        mHandler.removeCallbacks(mScrollRunnable);
    }

    private static Animation translateY(float fromYDelta, float toYDelta, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(duration);
        return animation;
    }

    public interface OnItemClickListener {
        /**
         * @param position index of the text shown when tapped
         */
        void onItemClick(int position);
    }
}
