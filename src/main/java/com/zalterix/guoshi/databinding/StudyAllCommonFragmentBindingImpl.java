/*
 * Concrete binding for study_all_common_fragment: a root FrameLayout that holds one included
 * recycler layout and no variables. mapBindings fills two slots from the include table, and the
 * constructor stores them. The bit flags track pending work: 0x1 means the recycler reported a
 * change and 0x2 means everything was invalidated. A rebind clears the flags and runs the
 * recycler's pending bindings.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

public class StudyAllCommonFragmentBindingImpl extends StudyAllCommonFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The root at slot 0 contains the fragment_common_recycler include, whose binding goes in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_common_recycler"},
            new int[] {1},
            new int[] {com.zalterix.guoshi.R.layout.fragment_common_recycler});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    public StudyAllCommonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StudyAllCommonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root once the view has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Cascades to the recycler so its own bindings are recomputed, then schedules a rebind
            // of this binding.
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
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only field id 0, the all-properties notice, marks the recycler dirty; any other id
        // returns false, so no rebind follows from it.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recycler);
    }
}
