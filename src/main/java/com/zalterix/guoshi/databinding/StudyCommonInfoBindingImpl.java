/*
 * Concrete binding for study_common_info that only locates views: it has no includes, no
 * observable fields and no variables. mapBindings fills seven slots, with the root at 0 and the
 * six id-mapped views at 1 to 6, and the constructor copies them into the inherited fields. The
 * single dirty bit 0x1 is set by invalidateAll and cleared by executeBindings, which has nothing
 * else to apply.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

public class StudyCommonInfoBindingImpl extends StudyCommonInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings there is no nested binding to build.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.title_rl, 1);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.title_tv, 2);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.title_right_iv, 3);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.no_info_ll, 4);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.info_add_tv, 5);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.recyclerView, 6);
    }

    private long mDirtyFlags = -1L;
    public StudyCommonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StudyCommonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange with no field to dispatch, so it returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Setting the flag makes hasPendingBindings report true until the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, although no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
