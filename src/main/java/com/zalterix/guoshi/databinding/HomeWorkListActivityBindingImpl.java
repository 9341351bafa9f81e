/*
 * Concrete binding for home_work_list_activity, which has no variables of its own; its work is to
 * keep its two included bindings in step with it. Each of invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings is passed on to the toolbar and recycler children. The
 * dirty flags use three bits: 0x1 for the recycler, 0x2 for the toolbar and 0x4 for a full
 * invalidation. onFieldChange sets the child bits, while executeBindings clears all of them and
 * then runs each child's pending bindings.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class HomeWorkListActivityBindingImpl extends HomeWorkListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 matches the array size passed to mapBindings. Both includes sit inside view 0, the
        // root container, with the toolbar placed in slot 1 and the recycler in slot 2, each
        // inflated from its own layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar", "fragment_common_recycler"},
            new int[] {1, 2},
            new int[] {R.layout.yxt_toolbar,
                R.layout.fragment_common_recycler});
        // No other view needs an id here, so only the includes are mapped.
        sViewsWithIds = null;
    }

    public HomeWorkListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeWorkListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching the ids 0 for the recycler and 1 for the toolbar
        // that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[2]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L marks a full invalidation, separate from the 0x1 and 0x2 child bits, and
                // both children are invalidated too so they rebind as well.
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
        // A pending rebind in either child counts as pending here, because this binding's
        // executeBindings is what runs the children.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children receive the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change reported with localFieldId 1 and fieldId 0 reaches
        // onChangeToolbar, which sets bit 0x2 and returns true. Any other fieldId returns false
        // and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // while they execute sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Recycler
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
