/*
 * Shows GuidePage objects as full-screen GuideLayout overlays added to the activity's content
 * view. The pages form a chain: dismissing an overlay removes it and then shows the next index,
 * and the chain ends once the index passes the last page. The shown-once flag is written before
 * the first page appears, so the guide counts as shown even if the user leaves partway through.
 */
package com.zalterix.guoshi.view.widget.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalterix.guoshi.view.widget.guide.model.GuidePage;
import com.zalterix.guoshi.view.widget.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

/**
 * Newbie guide laid over an activity: its pages are shown one after another, each dimming the
 * screen except its highlighted areas. A guide with a label is shown once per install.
 */
public class NewbieGuide {

    /**
     * Name of the SharedPreferences file that holds one boolean per label.
     */
    private static final String PREFERENCES = "newbie_guide";

    private final Activity mActivity;
    private final List<GuidePage> mPages = new ArrayList<>();
    private String mLabel;

    private NewbieGuide(Activity activity) {
        mActivity = activity;
    }

    public static NewbieGuide with(Activity activity) {
        return new NewbieGuide(activity);
    }

    /**
     * Name under which the guide is remembered as shown.
     */
    public NewbieGuide setLabel(String label) {
        mLabel = label;
        return this;
    }

    public NewbieGuide addGuidePage(GuidePage page) {
        mPages.add(page);
        return this;
    }

    /**
     * Shows the first page, unless a guide with this label has been shown before.
     */
    public void show() {
        // Without a label nothing is stored, and the guide shows on every call.
        if (mLabel != null) {
            SharedPreferences sp = mActivity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            if (sp.getBoolean(mLabel, false)) {
                return;
            }
            // apply writes the flag asynchronously, and it does so before any page is visible.
            sp.edit().putBoolean(mLabel, true).apply();
        }
        showPage(0);
    }

    private void showPage(int index) {
        // An index past the end, including 0 when there are no pages, shows nothing.
        if (index >= mPages.size()) {
            return;
        }
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        // Dismissing this overlay shows the next page, so a single call to show runs through all
        // the pages.
        GuideLayout layout = new GuideLayout(mActivity, mPages.get(index), () -> showPage(index + 1));
        // The overlay is added last to the content view, so it covers everything already there.
        content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GuidePage page = mPages.get(index);
        if (page.getLayoutResId() != 0) {
            // The overlay is passed as the parent only to get layout params; the view is attached
            // by the addView below.
            View view = LayoutInflater.from(mActivity).inflate(page.getLayoutResId(), layout, false);
            layout.addView(view);
            // Every listed id must name a view in the inflated layout.
            for (int id : page.getClickToDismissIds()) {
                // These views close the page even when isEverywhereCancelable is false.
                view.findViewById(id).setOnClickListener(v -> layout.dismiss());
            }
            if (page.getOnLayoutInflatedListener() != null) {
                // This runs after the dismiss listeners are set, so it can replace them on the
                // same views.
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
    }

    /**
     * Dims its area, clears the page's highlights and takes every touch; on dismiss it removes itself
     * and runs onDismiss.
     */
    @SuppressLint("ViewConstructor")
    private static class GuideLayout extends FrameLayout {

        private final GuidePage mPage;
        private final Runnable mOnDismiss;
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page, Runnable onDismiss) {
            super(context);
            mPage = page;
            mOnDismiss = onDismiss;
            // FrameLayout skips onDraw by default; this turns it on.
            setWillNotDraw(false);
            // Clearing pixels needs a layer of its own.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // CLEAR writes transparent pixels, which cuts the highlights out of the dim layer.
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The whole overlay is filled first, and then each highlight is cleared out of it.
            canvas.drawColor(Color.parseColor("#B3000000"));
            for (HighLight highLight : mPage.getHighLights()) {
                // The rectangles are worked out again on every draw from the current positions of
                // the target views.
                canvas.drawRoundRect(highLight.getRect(this), highLight.getRound(), highLight.getRound(), mClearPaint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the release of a touch counts as a tap, but every event is still consumed.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (HighLight highLight : mPage.getHighLights()) {
                    RectF rect = highLight.getRect(this);
                    // A highlight's listener receives the overlay, not the highlighted view. When
                    // highlights overlap, every one under the tap is notified.
                    if (highLight.getOnClickListener() != null && rect.contains(event.getX(), event.getY())) {
                        highLight.getOnClickListener().onClick(this);
                    }
                }
                // Highlight listeners run before the page closes.
                if (mPage.isEverywhereCancelable()) {
                    dismiss();
                }
            }
            return true;
        }

        void dismiss() {
            ((ViewGroup) getParent()).removeView(this);
            mOnDismiss.run();
        }
    }
}
