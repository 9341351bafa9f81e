/*
 * Concrete binding for recent_book_list that passes each lifecycle call on to two included
 * bindings, toolbar and recycler. mapBindings fills five slots, and the private constructor passes
 * them up by position while keeping the two parent layouts in private fields. mDirtyFlags uses bit
 * 0x1 for a toolbar change, 0x2 for a recycler change and 0x4 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first, then on toolbar, then on recycler.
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
 * Slot map for recent_book_list: 0 is the LinearLayout root; 1 the FrameLayout tagged binding_1
 * that holds an include; 2 the included yxt_toolbar; 3 the included fragment_common_recycler; 4 the
 * view found by id.
 */
public class RecentBookListBindingImpl extends RecentBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots. Each setIncludes index names the slot of the view that holds
        // the include: the toolbar sits in the root (0).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar"},
            new int[] {2},
            new int[] {R.layout.yxt_toolbar});
        // The recycler include lies inside the FrameLayout of slot 1, which is why that view has a
        // slot of its own and the include takes slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_common_recycler"},
            new int[] {3},
            new int[] {R.layout.fragment_common_recycler});
        sViewsWithIds = new SparseIntArray();
        // top_rl takes the last slot, 4, which the constructor passes up as topRl.
        sViewsWithIds.put(R.id.top_rl, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public RecentBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's order (recycler, toolbar, topRl), not the slot
     * order (3, 2, 4).
     */
    private RecentBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field per included binding, in the order of onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[3]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both held layouts lose the tags mapBindings read from them before setRootTag stores this
        // binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 full-invalidation bit; the two children are reset by their own
                // invalidateAll below.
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
        // Checks run in the order toolbar, then recycler; the first child with dirty bits ends the
        // check with true.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 the recycler; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change to the whole recycler sets bit 1. If the toolbar has also changed,
                    // the flags read 0x3, and executeBindings resets them to 0 in one step.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Once the flags are cleared, each child executes its own pending bindings, the toolbar
        // before the recycler.
        executeBindingsOn(toolbar);
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): recycler
        flag 2 (0x4L): null
    flag mapping end*/
}
