/*
 * Fills the order fragment binding: a root LinearLayout with one included recycler layout. A dirty
 * mask tracks what needs rebinding. Bit 0x1 is set when the recycler reports a whole-binding
 * change and 0x2 by invalidateAll. executeBindings clears the mask and runs the recycler's
 * bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * recycler, so it stays in step with this binding.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class OrderCommonFragmentBindingImpl extends OrderCommonFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the recycler include at 1, placed inside the root by
        // setIncludes on index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_common_recycler"},
            new int[] {1},
            new int[] {com.zalterix.guoshi.R.layout.fragment_common_recycler});
        // The id map is null because only the root and the include are bound.
        sViewsWithIds = null;
    }
    /**
     * Holds the root view privately because the abstract parent exposes no root field; it is kept
     * only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderCommonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-element array: bindings[0] is the LinearLayout and bindings[1] the
        // recycler binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderCommonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observer id 0 for the recycler, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings read from the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending recycler bit is folded into the
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending whenever the recycler still has work, even with its own
        // mask at zero.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are handled, yet every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included recycler observes the same lifecycle as this fragment's
        // binding.
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs so the recycler bit joins any full-rebind bit already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the recycler runs, so a change raised during that run
            // leaves a fresh bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): null
    flag mapping end*/
}
