// Stand-in for com.zhy.view.flowlayout.TagFlowLayout of the hongyang FlowLayout library (not
// served here): a FlowLayout filled from a TagAdapter, with a click listener for the tags.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout whose children are the views of a TagAdapter, one per item.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.mFlowLayout = this;
        populate();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /** Replaces the children with a fresh view for each item of the adapter. */
    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View tag = mAdapter.getView(this, i, mAdapter.getItem(i));
            int position = i;
            // A click only reaches the listener, while the library's TagFlowLayout wraps each tag
            // in a TagView and toggles its checked state, within max_select, before calling
            // onTagClick.
            tag.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    /**
     * Told when a tag is clicked; the answer says whether the click was used.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
