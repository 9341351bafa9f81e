/*
 * Binds the study_course_item layout to an OwnIndexListResult.DataBean item. The public
 * constructor runs mapBindings over the view tree into 11 slots placed by sViewsWithIds, and the
 * private constructor hands the cast slots to the parent's view fields. The item setter only
 * stores the reference. executeBindings updates no view and just resets the dirty flags, so every
 * field on the views keeps whatever the calling code gives it.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.R;

public class StudyCourseItemBindingImpl extends StudyCourseItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Root container is slot 0 and these ten views take slots 1 to 10, giving the total of 11
        // passed to mapBindings.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.type_tv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.teacher_image, 4);
        sViewsWithIds.put(R.id.teacher_name_tv, 5);
        sViewsWithIds.put(R.id.price_ll, 6);
        sViewsWithIds.put(R.id.unit, 7);
        sViewsWithIds.put(R.id.price_tv, 8);
        sViewsWithIds.put(R.id.no_price_tv, 9);
        sViewsWithIds.put(R.id.bottom_view, 10);
    }

    /**
     * A value of -1 means every bit is set, so hasPendingBindings is true from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public StudyCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StudyCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; no observables are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the single initial bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag in use, so it is assigned outright.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, this flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the itemViewModel variable
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here. A null value passes and is
            // stored.
            setItemViewModel((com.zalterix.guoshi.entity.OwnIndexListResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.OwnIndexListResult.DataBean ItemViewModel) {
        // Sets no dirty bit and requests no rebind, so views are not refreshed by this call.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
}
