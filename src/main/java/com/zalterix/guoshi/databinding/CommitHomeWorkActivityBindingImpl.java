/*
 * Builds the commit-homework binding by walking the inflated tree into a 33-slot array and handing
 * each slot to the parent's typed fields. The layout has no variables or expressions, so a rebind
 * only clears pending work here and then runs the included toolbar's bindings. Pending work is
 * kept in mDirtyFlags: bit 0 (0x1) means the toolbar binding changed and bit 1 (0x2) means a full
 * invalidation. Every write to those bits is made under this object's lock, and hasPendingBindings
 * also asks the toolbar for its own state.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommitHomeWorkActivityBindingImpl extends CommitHomeWorkActivityBinding {

    /**
     * Describes the single include: the view in slot 1 contains a yxt_toolbar_transparent include
     * whose binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot; slots 0 and 1, the root and the LinearLayout around the
     * include, are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count, indexes 0 through 32, which matches the highest slot used in
        // the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"yxt_toolbar_transparent"},
            new int[] {2},
            new int[] {com.zalterix.guoshi.R.layout.yxt_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.title_tv, 3);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.time_tv, 4);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.state_show_iv, 5);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.info_ll, 6);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.sub_title_tv, 7);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.line_view, 8);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.web_view, 9);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.text_ll, 10);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.video_ll, 11);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.video_tv, 12);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.image_ll, 13);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.image_tv, 14);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.dead_line_tv, 15);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.top_rl, 16);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.top_iv, 17);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.bottom_rl, 18);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.bottom_iv, 19);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.view, 20);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.answer_info_ll, 21);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.info_tv, 22);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.info_fl, 23);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.info_et, 24);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.delete_iv, 25);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.number_tv, 26);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.image_recyclerView, 27);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.recyclerView, 28);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.image_click_ll, 29);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.video_click_ll, 30);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.add_video_tv, 31);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.commit_bt, 32);
    }
    /**
     * The LinearLayout in slot 1 that wraps the toolbar include; it has no id, so it is kept here
     * instead of being exposed on the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root view once and fills a 33-element array from the include and id
     * tables before the private constructor reads it.
     */
    public CommitHomeWorkActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CommitHomeWorkActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, with field id
        // 0. Each slot is cast to the type its parent field declares, for example slot 31 becomes
        // addVideoTv and slot 0 becomes container.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[20]
            , (android.webkit.WebView) bindings[9]
            );
        // Removes the lookup tags these views carried, which leaves their tag property free for
        // other use.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root returns this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone and drops any pending toolbar bit, because a full pass covers
                // the toolbar; the toolbar is then invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags, not the toolbar query that follows.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted, nothing is stored and the result is
        // always true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A true result asks for a rebind; for example, fieldId 0 turns mDirtyFlags 0x0 into 0x1, and
     * any other fieldId changes nothing.
     */
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the work runs, so a change made during this pass sets
            // them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
