// Stand-in for com.zhy.view.flowlayout.TagAdapter of the hongyang FlowLayout library (not served
// here): gives the items of a TagFlowLayout and a view for each.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Items of a TagFlowLayout; subclasses make the view of each item.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    /** The layout this adapter was set on; notifyDataChanged refills it. */
    TagFlowLayout mFlowLayout;

    /**
     * Only a List is taken here, while the library's TagAdapter also accepts an array and keeps a
     * set of preselected positions.
     */
    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tag views of the layout this adapter is set on from the current items. */
    public void notifyDataChanged() {
        if (mFlowLayout != null) {
            mFlowLayout.populate();
        }
    }
}
