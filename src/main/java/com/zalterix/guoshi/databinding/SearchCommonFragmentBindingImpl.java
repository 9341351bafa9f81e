/*
 * Concrete binding for the search fragment layout. A two-slot walk puts the root LinearLayout in
 * slot 0 and the included recycler binding in slot 1. One observed local field, the recycler
 * include, feeds bit 0x1 of the dirty mask, while bit 0x2 marks a full invalidation. Invalidation,
 * pending checks, the lifecycle owner and execution all forward to the recycler binding, so it
 * stays in step with this layout.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.R;

public class SearchCommonFragmentBindingImpl extends SearchCommonFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root and index 1 the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_common_recycler"},
            new int[] {1},
            new int[] {R.layout.fragment_common_recycler});
        // No views are looked up by id; the null table means only the root and the include are
        // mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SearchCommonFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchCommonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[1]
            );
        // The root is kept privately, since the parent type exposes only the recycler.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after invalidateAll the mask is 0x2; a recycler change then ORs in 0x1,
                // giving 0x3, and executeBindings resets it to 0.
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
        // Reached only when this binding's own mask is zero.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 sets bit 0x1 and returns true; any other id returns false and leaves the mask
        // unchanged.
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
        // The mask is cleared before the recycler runs, so a change raised during that run is kept
        // for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recycler);
    }
    /* flag mapping
        flag 0 (0x1L): Recycler
        flag 1 (0x2L): null
    flag mapping end*/
}
