// Stand-in for moe.codeest.enviews.ENPlayView of the ENViews library (not served here): a
// play/pause button drawn as a play triangle or two pause bars.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Button that shows pause bars while playing and a play triangle otherwise.
 */
public class ENPlayView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mPlaying;

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    /**
     * Switches the icon at once, while ENViews animates the change from pause bars to the play
     * triangle over the time given to setDuration.
     */
    public void play() {
        mPlaying = true;
        invalidate();
    }

    public void pause() {
        mPlaying = false;
        invalidate();
    }

    /** The icon switches at once; there is no animation to time. */
    public void setDuration(int duration) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (mPlaying) {
            canvas.drawRect(w * 0.3f, h * 0.25f, w * 0.45f, h * 0.75f, mPaint);
            canvas.drawRect(w * 0.55f, h * 0.25f, w * 0.7f, h * 0.75f, mPaint);
        } else {
            Path triangle = new Path();
            triangle.moveTo(w * 0.35f, h * 0.25f);
            triangle.lineTo(w * 0.35f, h * 0.75f);
            triangle.lineTo(w * 0.75f, h * 0.5f);
            triangle.close();
            canvas.drawPath(triangle, mPaint);
        }
    }
}
