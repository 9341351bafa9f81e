/*
 * Pins a copy of the header of the group whose row is at the top of the inner RecyclerView over
 * the list. The RecyclerView is found among the inflated children, and its scroll events drive
 * updateSticky. updateSticky creates the pinned header once through the adapter, rebinds it when
 * the top group changes, hides it when that group has no header, and shifts it up as the next
 * header arrives.
 */
package com.zalterix.widget.groupedadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.widget.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.zalterix.widget.groupedadapter.holder.BaseViewHolder;

/**
 * Holds a RecyclerView showing a GroupedRecyclerViewAdapter and keeps the header of the group at
 * the top pinned over the list; the next group's header pushes it up as it arrives.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private BaseViewHolder sticky;
    private GroupedRecyclerViewAdapter stickyAdapter;
    private int stickyGroup = -1;

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first RecyclerView child is used; the loop stops once one is found.
        for (int i = 0; i < getChildCount() && recyclerView == null; i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                        updateSticky();
                    }
                });
            }
        }
    }

    private void updateSticky() {
        // Any other adapter, or no adapter, leaves group at -1, which hides the pinned header.
        GroupedRecyclerViewAdapter adapter = recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter
                ? (GroupedRecyclerViewAdapter) recyclerView.getAdapter() : null;
        View first = recyclerView.getChildAt(0);
        int position = first == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(first);
        int group = adapter == null || position == RecyclerView.NO_POSITION ? -1
                : adapter.getGroupPositionForPosition(position);
        // Past this test adapter is non-null, because group is -1 whenever adapter is null.
        if (group < 0 || !adapter.hasHeader(group)) {
            if (sticky != null) {
                sticky.itemView.setVisibility(GONE);
            }
            return;
        }
        if (sticky == null) {
            // Created once and added last, so it draws above the RecyclerView; the same holder is
            // reused for every group.
            sticky = adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            addView(sticky.itemView);
        }
        // Rebinds only when the group or adapter changed or the header was hidden, so scrolling
        // within one group does not rebind on every scroll event.
        if (group != stickyGroup || adapter != stickyAdapter || sticky.itemView.getVisibility() != VISIBLE) {
            adapter.onBindHeaderViewHolder(sticky, group);
            stickyAdapter = adapter;
            stickyGroup = group;
            sticky.itemView.setVisibility(VISIBLE);
        }
        // The first header of a later group below the pinned one pushes it up once it reaches it.
        float offset = 0;
        // Starting at child 1 skips the top row, whose group's header is the one pinned.
        for (int i = 1; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int at = recyclerView.getChildAdapterPosition(child);
            if (at != RecyclerView.NO_POSITION && adapter.getItemViewType(at) == GroupedRecyclerViewAdapter.TYPE_HEADER) {
                // Example: pinned height 40 and next header top at 25 give an offset of -15,
                // lifting the pinned header by 15; a top of 60 gives 0.
                offset = Math.min(0, child.getTop() - sticky.itemView.getHeight());
                break;
            }
        }
        sticky.itemView.setTranslationY(offset);
    }
}
