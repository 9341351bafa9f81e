/*
 * Shows the time left until a fixed point on the elapsed-realtime clock as HH:mm:ss, and
 * reschedules itself on the view's message queue each time the shown second changes. start sets
 * that end point and runs the tick at once. Attaching to a window resumes the ticking from
 * endTime, and detaching cancels the pending tick, so no post outlives the window.
 */
package com.zalterix.widget.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view counting down to zero, shown as HH:mm:ss and updated every second.
 */
public class CountdownView extends AppCompatTextView {

    /**
     * SystemClock.elapsedRealtime() at which the count reaches zero.
     */
    private long endTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(endTime - SystemClock.elapsedRealtime(), 0);
            // Rounds up, so 1500 ms left shows 00:00:02, and the display reads zero only when no
            // time is left at all.
            long seconds = (left + 999) / 1000;
            setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            if (left > 0) {
                // Next run when the shown second changes.
                postDelayed(this, (left - 1) % 1000 + 1);
            }
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts counting down the given milliseconds, replacing any running countdown.
     */
    public void start(long millis) {
        endTime = SystemClock.elapsedRealtime() + millis;
        // Removing first keeps a single pending tick; without it, each start would add another
        // chain of posts.
        removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // endTime stays 0 until start is called, so a view that was never started shows nothing
        // when attached.
        if (endTime > 0) {
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
