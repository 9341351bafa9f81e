/*
 * Builds the binding for a layout whose root holds a single player view. The constructor maps two
 * slots, the root at 0 and the player at 1, then schedules one rebind. Rebinding binds no values;
 * it only clears the dirty flags that hasPendingBindings checks.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class BdPalyerAcitivityBindingImpl extends BdPalyerAcitivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player gets slot 1; the root view takes slot 0 and needs no id.
        sViewsWithIds.put(R.id.player, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BdPalyerAcitivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 matches slot 0 (the root) plus slot 1 (the player).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BdPalyerAcitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.britevo.player.RangerBaseVideoPlayer) bindings[1]
            );
        // The root is kept privately because the superclass exposes only the player.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on the root once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag and stands for a full rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never set a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so clearing the flags is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
