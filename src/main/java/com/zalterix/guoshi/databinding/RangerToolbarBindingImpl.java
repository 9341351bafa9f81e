/*
 * Builds the concrete binding for ranger_toolbar. A five-entry id table places left_rl, left_iv,
 * title_tv, right_rl and right_tv in slots 1 to 5, mapBindings fills a six-slot array with the
 * root at 0, and the private constructor casts the slots and passes them up to
 * RangerToolbarBinding. The layout binds no data, so the flag methods only mark and clear a
 * requested rebind.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Slot map for ranger_toolbar: 0 is the root, 1 to 5 the id'd views.
 */
public class RangerToolbarBindingImpl extends RangerToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_rl, 1);
        sViewsWithIds.put(R.id.left_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.right_rl, 4);
        // The highest slot, 5, must stay below the count of 6 given to mapBindings, which also
        // counts the root at slot 0.
        sViewsWithIds.put(R.id.right_tv, 5);
    }

    public RangerToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The id table is static, so every instance maps its views by the same slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RangerToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, 2, 1, 4, 5, 3, 0, not
        // in slot order; the root at slot 0 goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag on toolbar before setRootTag stores this binding on the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1 and schedules the first rebind.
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
        // Nothing is stored; the result is true whatever id or value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
