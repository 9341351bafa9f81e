/*
 * Collects the settings for one guide page through chained setters that return the page, and hands
 * them to NewbieGuide through getters. Highlights build up in the order they are added. Each
 * setLayoutRes call replaces the layout id and the dismiss ids together. A page whose layout id is
 * 0 shows only the dim layer and its highlights.
 */
package com.zalterix.guoshi.view.widget.guide.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.zalterix.guoshi.view.widget.guide.NewbieGuide;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a newbie guide: the highlighted areas and the layout laid over the dimmed screen.
 */
public class GuidePage {

    private final List<HighLight> mHighLights = new ArrayList<>();
    /**
     * True by default, so any tap closes the page.
     */
    private boolean mEverywhereCancelable = true;
    /**
     * 0 means there is no layout to inflate.
     */
    private int mLayoutResId;
    /**
     * Empty by default, so NewbieGuide's loop over these ids runs zero times.
     */
    private int[] mClickToDismissIds = new int[0];
    private OnLayoutInflatedListener mOnLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * Leaves view clear, padded by padding px, with corner radius round px (the one shape there
     * is); onClickListener, if not null, is told of taps on it.
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, View.OnClickListener onClickListener) {
        // The shape argument is not passed on to the HighLight.
        mHighLights.add(new HighLight(view, round, padding, onClickListener));
        return this;
    }

    /**
     * Whether a tap anywhere closes the page; otherwise only the views named in setLayoutRes do.
     */
    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        mEverywhereCancelable = everywhereCancelable;
        return this;
    }

    /**
     * The layout laid over the screen, and the ids of its views that close the page.
     */
    public GuidePage setLayoutRes(@LayoutRes int resId, int... clickToDismissIds) {
        mLayoutResId = resId;
        // A call with no ids gives an empty array, so only isEverywhereCancelable can then close
        // the page.
        mClickToDismissIds = clickToDismissIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener onLayoutInflatedListener) {
        mOnLayoutInflatedListener = onLayoutInflatedListener;
        return this;
    }

    public List<HighLight> getHighLights() {
        // The live list is returned, and the overlay reads it on every draw and touch.
        return mHighLights;
    }

    public boolean isEverywhereCancelable() {
        return mEverywhereCancelable;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }

    public int[] getClickToDismissIds() {
        return mClickToDismissIds;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return mOnLayoutInflatedListener;
    }

    /**
     * Told when the page's layout has been inflated, to fill it in.
     */
    public interface OnLayoutInflatedListener {
        void onLayoutInflated(View view, NewbieGuide controller);
    }
}
