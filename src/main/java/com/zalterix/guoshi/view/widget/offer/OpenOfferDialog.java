/*
 * Dialog whose content grows from a point recorded in screen coordinates by addInitialPoint, which
 * must be called before show. show waits one layout pass and turns that point into a pivot in the
 * content view's own coordinates. It then animates the scale from 0 to 1 over 300 ms. Without a
 * point, the dialog shows with no animation.
 */
package com.zalterix.guoshi.view.widget.offer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zalterix.guoshi.R;

/**
 * 开启录取通知书
 * <p>
 * Prompt to open the admission offer. When an initial point is given, the prompt grows out of that
 * view as it shows.
 */
public class OpenOfferDialog extends Dialog {

    private final View mOfferView;
    private int[] mInitialPoint;

    public OpenOfferDialog(Context context) {
        super(context, R.style.MaskDialog);
        setContentView(R.layout.widget_open_offer_dialog);
        mOfferView = findViewById(R.id.offer_ll);
    }

    /**
     * The centre of view, on screen, is where the prompt grows from.
     */
    public void addInitialPoint(View view) {
        mInitialPoint = new int[2];
        view.getLocationOnScreen(mInitialPoint);
        // Adding half the size to the top-left corner gives the centre: a view at (40, 600) sized
        // 100 by 60 gives (90, 630).
        mInitialPoint[0] += view.getWidth() / 2;
        mInitialPoint[1] += view.getHeight() / 2;
    }

    /**
     * Called when the open button is tapped.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is set on the open button itself, not on the dialog.
        findViewById(R.id.open_tv).setOnClickListener(listener);
    }

    @Override
    public void show() {
        super.show();
        if (mInitialPoint == null) {
            return;
        }
        // Hidden until laid out, so the prompt's own position on screen is known before it scales.
        mOfferView.setAlpha(0);
        mOfferView.post(() -> {
            int[] location = new int[2];
            mOfferView.getLocationOnScreen(location);
            // The pivot is measured from the view's own top-left corner: a point at (90, 630) and
            // a view at (20, 400) give the pivot (70, 230).
            mOfferView.setPivotX(mInitialPoint[0] - location[0]);
            mOfferView.setPivotY(mInitialPoint[1] - location[1]);
            mOfferView.setScaleX(0);
            mOfferView.setScaleY(0);
            // Alpha returns to 1 only once the scale is 0, so no full-size frame is ever seen.
            mOfferView.setAlpha(1);
            mOfferView.animate().scaleX(1).scaleY(1).setDuration(300).start();
        });
    }
}
