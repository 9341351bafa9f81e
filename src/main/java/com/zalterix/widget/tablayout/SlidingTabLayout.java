/*
 * Draws a horizontally scrolling row of text tabs, one per title, kept in step with a ViewPager
 * both ways. setViewPager installs a fragment adapter and a page listener; a tab tap moves the
 * pager, and a page change moves the selection. currentTab is the shared state. updateTabs
 * recolours the tabs, scrolls the selected one toward the middle and asks for a redraw, and onDraw
 * paints the underline under the selected tab.
 */
package com.zalterix.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * A scrolling row of title tabs over a ViewPager of fragments. A tap on a tab shows its page; the
 * tab of the page shown is highlighted and underlined, and scrolled into the middle.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;
    /**
     * The scroll view's only child, holding the tab TextViews in title order, so a child's index
     * is its tab index.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final float density;
    /**
     * Kept in a field so the same listener can be removed before it is added again, which stops
     * duplicates when setViewPager is called more than once.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            updateTabs();
        }
    };
    private ViewPager viewPager;
    private String[] titles = new String[0];
    private int currentTab;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // Stretches the row to the full width when the tabs are narrower than the view.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Needed for onDraw to run at all, since a ViewGroup skips its own drawing by default.
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the fragments as the pages of the pager, one tab per title, titles and fragments in
     * the same order.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, List<Fragment> fragments) {
        viewPager = vp;
        this.titles = titles;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page's fragment resumed.
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public long getItemId(int position) {
                // Pages are found again by this id; a new fragment list must not get the
                // fragments of an earlier one back.
                return System.identityHashCode(fragments.get(position));
            }
        });
        vp.removeOnPageChangeListener(pageListener);
        vp.addOnPageChangeListener(pageListener);
        // Starts from the pager's current page so the highlight matches it.
        currentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the titles.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            // 15 dp of padding on each side; onDraw insets the underline by the same 15 dp, so it
            // spans only the title text.
            tab.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
            int position = i;
            // Copied into an effectively final local so the lambda can capture it.
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    /**
     * Selects the tab and shows its page.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        if (viewPager != null) {
            // setCurrentItem also fires onPageSelected when the page changes, which sets
            // currentTab and calls updateTabs again.
            viewPager.setCurrentItem(position);
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentTab ? SELECTED_COLOR : NORMAL_COLOR);
        }
        View selected = tabsContainer.getChildAt(currentTab);
        if (selected != null) {
            // Example: a view 400 pixels wide and a tab at left 500 with width 100 give a scroll
            // of 350, which centres the tab; smoothScrollTo clamps the value to the scroll range.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = tabsContainer.getChildAt(currentTab);
        if (selected != null) {
            float inset = 15 * density;
            // The underline is 2 dp tall, along the bottom edge of the view.
            canvas.drawRect(selected.getLeft() + inset, getHeight() - 2 * density, selected.getRight() - inset,
                    getHeight(), indicatorPaint);
        }
    }
}
