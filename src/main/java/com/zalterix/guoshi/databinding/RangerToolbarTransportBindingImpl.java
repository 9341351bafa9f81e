/*
 * Ties the ranger_toolbar_transport layout to its binding. The public constructor collects the
 * root and four views with ids into a five-slot array through mapBindings, and the private one
 * hands them to the parent class by position. A single dirty bit in mDirtyFlags records whether a
 * rebind is owed, and executeBindings only clears it because the layout has no expressions.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Slot map for ranger_toolbar_transport: 0 is the RelativeLayout root; 1 to 4 the views found by
 * id.
 */
public class RangerToolbarTransportBindingImpl extends RangerToolbarTransportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: left_rl goes to slot 1 and
        // left_iv to slot 2, yet they are passed as the second and first view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_rl, 1);
        sViewsWithIds.put(R.id.left_iv, 2);
        sViewsWithIds.put(R.id.right_rl, 3);
        sViewsWithIds.put(R.id.right_iv, 4);
    }

    public RangerToolbarTransportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RangerToolbarTransportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag mapBindings read from the root before setRootTag stores this binding on
        // it.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, so the all-ones start value of mDirtyFlags is
        // already in place and is replaced here by 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view gets a value; setting the flags to 0 makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
