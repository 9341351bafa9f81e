/*
 * Fills the fields declared by MyOrderActivityBinding by mapping the inflated tree into five
 * slots, and uses one flag word to track whether a rebind is due. The constructor runs
 * mapBindings, hands the slots to the parent constructor, tags the root and then calls
 * invalidateAll. invalidateAll marks this binding dirty, invalidates the included toolbar binding
 * and asks for a rebind. The layout has no expressions of its own, so executeBindings only clears
 * the flags and forwards the work to the toolbar. Bit 0 records a toolbar change and bit 1 a full
 * refresh.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.BR;

/**
 * The bindings array has five slots: 0 is the root container, 1 is the toolbar binding, and 2 to 4
 * are the views with ids listed below.
 */
public class MyOrderActivityBindingImpl extends MyOrderActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0 holds one include, yxt_toolbar, whose binding
        // mapBindings stores in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar"},
            new int[] {1},
            new int[] {com.zalterix.guoshi.R.layout.yxt_toolbar});
        // These views carry ids but no expressions; mapBindings puts each view it finds at the
        // slot number given here, which the private constructor then reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.status_view, 2);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.st_title_layout, 3);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.viewpager, 4);
    }

    public MyOrderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array. The count 5 must match the size
        // given to sIncludes, or a slot index overflows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyOrderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer id 0, which onFieldChange treats as the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the lookup tag the layout placed on the root once the root has been mapped.
        // setRootTag then records this binding on the root, so a later bind call finds this
        // instance.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; the toolbar bit is not needed because the
                // toolbar is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, including ids this layout does not declare, and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes data with the same lifecycle
        // as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change, a fieldId equal to BR._all, sets bit 0; any other field id
        // is reported as not handled.
        if (fieldId == BR._all) {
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
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during the toolbar pass sets fresh bits and gets another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, in the same pass, instead of leaving them for a
        // later frame.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces the value with 0x2
     * before any caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
