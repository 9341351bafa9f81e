/*
 * Concrete binding for students_fragment. The static tables tell mapBindings where each view sits
 * in an eight-slot array, and the private constructor reads those slots back into the inherited
 * fields. The layout declares no variables, so the only binding work is keeping the included
 * toolbar binding in step. mDirtyFlags is the shared state: bit 0x1 marks a toolbar change and bit
 * 0x2 a full invalidation. executeBindings clears the flags and then runs the toolbar's pending
 * bindings, and every access to the flags happens under the instance lock.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

public class StudentsFragmentBindingImpl extends StudentsFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, contains the main_toolbar include, whose binding lands in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar"},
            new int[] {2},
            new int[] {com.zalterix.guoshi.R.layout.main_toolbar});
        // Views found by id fill slots 3 to 7; slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.st_title_layout, 3);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.viewpager, 4);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.swipe_refresh_widget, 5);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.result_img, 6);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.no_result_tv, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;
    public StudentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which onFieldChange maps to
        // the toolbar.
        super(bindingComponent, root, 1
            , (com.zalterix.guoshi.databinding.MainToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.zalterix.widget.tablayout.SlidingTabLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending toolbar bit 0x1 is dropped here; the toolbar
            // itself is invalidated on the next line.
            mDirtyFlags = 0x2L;
        }
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((com.zalterix.guoshi.databinding.MainToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.zalterix.guoshi.databinding.MainToolbarBinding MainToolbar, int fieldId) {
        // Field id 0 is the data binding all-properties id, and any other field id is reported as
        // unhandled. For example, when the toolbar notifies id 0, the flags go from 0 to 0x1 and
        // hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is answered with true and nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainToolbar);
    }
}
