/*
 * Concrete binding for study_all_activity. It has no variables of its own and only coordinates two
 * included bindings, toolbar and recycler. mapBindings fills a three-slot array from the include
 * table, and the constructor copies those slots into the inherited fields. mDirtyFlags records
 * which child reported a change: 0x1 for the recycler, 0x2 for the toolbar and 0x4 for a full
 * invalidation. executeBindings clears the flags, then runs the toolbar's and the recycler's
 * pending bindings in that order.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

public class StudyAllActivityBindingImpl extends StudyAllActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Both includes hang off the root at slot 0: yxt_toolbar fills slot 1 and
        // fragment_common_recycler fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar", "fragment_common_recycler"},
            new int[] {1, 2},
            new int[] {com.zalterix.guoshi.R.layout.yxt_toolbar, com.zalterix.guoshi.R.layout.fragment_common_recycler});
        // No view is looked up by id, so only the root and the two includes are mapped.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public StudyAllActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyAllActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: onFieldChange routes id 0 to the recycler and id 1 to the toolbar.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[2]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[1]
            );
        // The root itself is the container view, so its tag is cleared through the inherited
        // field.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports pending work if this binding or either child still has unapplied bindings,
        // checking the toolbar before the recycler.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included binding, so the children follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarBinding Toolbar, int fieldId) {
        // For example, when the toolbar signals field 0, the flags become 0x2 if nothing else was
        // pending, or 0x3 if a recycler change is also waiting.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(recycler);
    }
}
