/*
 * Draws a page indicator for the banner library's BaseIndicator. The current page is a rounded
 * rectangle of the selected width, and every other page is a circle whose diameter is the normal
 * width, laid out left to right with the indicator space between them. onMeasure sizes the view to
 * exactly that row, and onDraw walks the same row using the config and mPaint inherited from the
 * base class.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.zalterix.util.GLog;

public class BannerIndicator extends BaseIndicator {
    private static final String TAG = "BannerIndicator";
    RectF rectF = new RectF();
    /**
     * Half the normal width, used as both the radius and the vertical centre of each circle. It is
     * recomputed in onMeasure so that config changes made after construction are picked up.
     */
    private int mNormalRadius = config.getNormalWidth() / 2;
    public BannerIndicator(Context context) { this(context, null);
    }
    public BannerIndicator(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With zero or one page nothing is drawn, and the size set by super.onMeasure is kept.
        if (count <= 1) { return;

        }
        mNormalRadius = (config.getNormalWidth() )/ 2;
        GLog.e(TAG,"---mNormalRadius-:"+mNormalRadius);
        // 一个选中项，其余为普通宽度
        int width = config.getIndicatorSpace() * (count - 1) + config.getNormalWidth() * (count - 1) + config.getSelectedWidth();
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) { return;

        }
        // left advances by each item's own width plus the space, so the selected item pushes every
        // later circle right by its extra width.
        float left = 0;
        for (int i = 0; i < count; i++) {
            if (config.getCurrentPosition() == i) {
                mPaint.setColor(config.getSelectedColor());
                int selectedWidth = config.getSelectedWidth();
                rectF.set(left, 0, left + selectedWidth, config.getHeight());
                left += selectedWidth + config.getIndicatorSpace();
                canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
            } else {
                mPaint.setColor(config.getNormalColor());
                int normalWidth = config.getNormalWidth();
                canvas.drawCircle(left + mNormalRadius, mNormalRadius, mNormalRadius, mPaint);
                left += normalWidth + config.getIndicatorSpace();
            }
        }
    }
}
