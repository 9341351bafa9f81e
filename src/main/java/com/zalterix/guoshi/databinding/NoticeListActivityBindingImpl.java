/*
 * Binds the notice list screen's root LinearLayout to two included layouts, a toolbar and a common
 * recycler, and keeps them refreshing together. A long dirty mask records what needs rebinding.
 * Bit 0x1 marks the recycler and 0x2 the toolbar, both set by onFieldChange, and 0x4 marks a full
 * invalidation set by invalidateAll. executeBindings clears the mask and then runs both included
 * bindings. Invalidation and the lifecycle owner are pushed down to both children, so callers only
 * deal with this binding.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class NoticeListActivityBindingImpl extends NoticeListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 3 for the root at slot 0 plus the two includes. setIncludes on index
        // 0 places both includes inside the root and assigns the toolbar to slot 1 and the
        // recycler to slot 2. The private constructor reads the array by exactly these slot
        // numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar", "fragment_common_recycler"},
            new int[] {1, 2},
            new int[] {com.zalterix.guoshi.R.layout.yxt_toolbar,
                com.zalterix.guoshi.R.layout.fragment_common_recycler});
        // The id map is null because only the root and the two includes are bound here.
        sViewsWithIds = null;
    }

    public NoticeListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree and fills a 3-element array using the include table, so
        // index 0 is the root, 1 the toolbar binding and 2 the recycler binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoticeListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer ids 0 and 1, which onFieldChange reads as
        // recycler and toolbar. The casts take bindings[2] before bindings[1] because the parent
        // constructor lists the recycler first.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[2]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[1]
            );
        // Clears the tag that mapBindings read from the root view. setRootTag then stores this
        // binding on the root so a later bind on the same view can find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending recycler or toolbar bit is replaced by
                // the single full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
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
        // Pending work in either included binding counts as pending for this screen, even when
        // this binding's own mask is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the reserved observer slots: 0 is the recycler and 1 the toolbar. Any other
        // id reports no change and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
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
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
