/*
 * Builds the working binding for course_arrange_activity and keeps its two included bindings in
 * step with it. The static tables tell mapBindings which views host includes and which carry ids,
 * filling a 5-slot array that the constructor casts into fields. Dirty state is a bit mask: 0x1
 * for the recycler child, 0x2 for the toolbar child and 0x4 for this binding. Invalidation, the
 * pending check, the lifecycle owner and execution all pass through to both children, and this
 * binding writes no views of its own.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CourseArrangeActivityBindingImpl extends CourseArrangeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the toolbar include, 3 the
        // recycler include and 4 open_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root view in slot 0 hosts the yxt_toolbar include, whose binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar"},
            new int[] {2},
            new int[] {R.layout.yxt_toolbar});
        // The view in slot 1 hosts the fragment_common_recycler include, whose binding goes into
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_common_recycler"},
            new int[] {3},
            new int[] {R.layout.fragment_common_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        // open_view comes after the include slots, at 4.
        sViewsWithIds.put(R.id.open_view, 4);
    }
    /**
     * FrameLayout from slot 1 that hosts the recycler include. It has no id entry, so it is held
     * only here and not exposed as a public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public CourseArrangeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseArrangeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, which onFieldChange reads as 0 for the
        // recycler and 1 for the toolbar. The casts follow the slot plan, for example toolbar from
        // bindings[2].
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[3]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[2]
            );
        // Clears the mapping tags on both plain views now that the array is filled.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, including both children, so the first pass covers the
        // whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks this binding alone. The child bits stay clear because the children are
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        // Invalidating each child gives a full refresh that includes both included layouts.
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
        // Work left in either child counts as pending for the parent, so one check on this binding
        // covers the whole layout.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes both includes follow the same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the recycler and 1 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        // Field id 0 is the catch-all id for a change to the whole child. It sets bit 0x1 and
        // returns true, which leads ViewDataBinding to request a rebind; other ids are ignored.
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
        // Same rule for the toolbar, using bit 0x2.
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
            // The flags are cleared before the children run, so a change raised during their pass
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away, toolbar first and then
        // recycler.
        executeBindingsOn(toolbar);
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
