/*
 * Binds single_rank_list_fragment, which has no views of its own beyond the root and two included
 * layouts. The IncludedLayouts table lets mapBindings create the child bindings in slots 1 and 2
 * inside the slot-0 root, and the constructor hands them to the base class. Almost every operation
 * fans out to the children: invalidateAll, hasPendingBindings and setLifecycleOwner forward to
 * recycler and item. executeBindings clears its own flags and then runs their pending work. Bits
 * 0x1 and 0x2 record whole-binding changes reported by each child, and 0x4 records a full
 * invalidation.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.R;

/**
 * Slot map for single_rank_list_fragment: 0 is the LinearLayout root; 1 the included
 * fragment_common_recycler; 2 the included single_rank_list_item.
 */
public class SingleRankListFragmentBindingImpl extends SingleRankListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 covers root, recycler and item. setIncludes(0, ...) places both includes directly
        // inside the slot-0 root, matching names, slot indexes and layout ids by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_common_recycler", "single_rank_list_item"},
            new int[] {1, 2},
            new int[] {R.layout.fragment_common_recycler, R.layout.single_rank_list_item});
        // No plain views are looked up by id, so only the root and the two includes receive slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SingleRankListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleRankListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field per included binding, in the order of onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalterix.guoshi.databinding.SingleRankListItemBinding) bindings[2]
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the catch-all. It does not mark the children, so each child has
                // to be invalidated separately.
                mDirtyFlags = 0x4L;
        }
        recycler.invalidateAll();
        item.invalidateAll();
        // Called after both children are dirty. Because they are contained, their own rebind
        // requests come back to this binding anyway.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work counts as pending for the whole layout. For example, flags 0
        // here with recycler dirty still returns true.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the children the same owner keeps expressions inside the includes on the same
        // lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the super call's order: 0 is recycler and 1 is item. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeItem((com.zalterix.guoshi.databinding.SingleRankListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        // Only a whole-binding notification (BR._all) sets the flag. A change to a single property
        // of the child returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.zalterix.guoshi.databinding.SingleRankListItemBinding Item, int fieldId) {
        // Same rule as for the recycler, but it sets bit 0x2 for the item include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child passes lets a change that arrives during them set fresh
            // bits that survive to the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now, in this same pass, recycler
        // before item.
        executeBindingsOn(recycler);
        executeBindingsOn(item);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
