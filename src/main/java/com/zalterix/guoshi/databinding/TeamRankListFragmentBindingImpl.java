/*
 * Wires the fragment binding to its two included layouts and keeps them in step with the parent.
 * mapBindings receives the include table and creates child bindings in slots 2 and 3, which sit
 * inside the root (slot 0) and the inner LinearLayout (slot 1). The constructor hands both
 * children to the parent's fields. Invalidation, pending-binding checks, the lifecycle owner and
 * execution are each forwarded to both children. The parent's own dirty bits record only
 * whole-child changes reported through onFieldChange.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.BR;

public class TeamRankListFragmentBindingImpl extends TeamRankListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 inner LinearLayout, 2 recycler include, 3 item include.
        // setIncludes(0, ...) places the recycler include directly under the root, and
        // setIncludes(1, ...) places the item include under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_common_recycler"},
            new int[] {2},
            new int[] {com.zalterix.guoshi.R.layout.fragment_common_recycler});
        sIncludes.setIncludes(1, 
            new String[] {"team_rank_list_item"},
            new int[] {3},
            new int[] {com.zalterix.guoshi.R.layout.team_rank_list_item});
        // No plain id lookups are needed, because every referenced view is the root, the inner
        // container or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TeamRankListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeamRankListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 and 1 for the recycler and item children,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalterix.guoshi.databinding.TeamRankListItemBinding) bindings[3]
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit 0x4 and drops any child bits, since the next
                // lines invalidate each child directly.
                mDirtyFlags = 0x4L;
        }
        recycler.invalidateAll();
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags. Returns true as soon as either child still has work, so the
        // parent stays pending while any child is dirty even when its own flags are zero.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner as the parent, so all three bindings observe against one
        // lifecycle.
        recycler.setLifecycleOwner(lifecycleOwner);
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the observer slots reserved in the constructor: 0 is recycler and 1 is item.
        // Any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeItem((com.zalterix.guoshi.databinding.TeamRankListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        // Only a whole-object change (BR._all) of the child sets its bit. A change to a single
        // field returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.zalterix.guoshi.databinding.TeamRankListItemBinding Item, int fieldId) {
        // Same rule as for the recycler, but the item's bit is 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before running the children, so a change that arrives during the
            // child passes sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs any pending work of each child now, recycler first and then item.
        executeBindingsOn(recycler);
        executeBindingsOn(item);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
