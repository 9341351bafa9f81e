/*
 * Turns an inflated bottom bar, a root LinearLayout holding three container and icon pairs, into
 * typed view references and tracks whether a binding pass is pending. The public constructor
 * collects the views into a seven-slot array. The private constructor hands slots 1 to 6 to the
 * superclass and keeps slot 0 as the root. No variables or observable fields exist, so
 * invalidateAll only sets a dirty flag and schedules a pass, and executeBindings only clears it.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CardDetailBottomBindingImpl extends CardDetailBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; the root is not listed here and is read
        // from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collection_ll, 1);
        sViewsWithIds.put(R.id.collection_iv, 2);
        sViewsWithIds.put(R.id.catalog_ll, 3);
        sViewsWithIds.put(R.id.catalog_iv, 4);
        sViewsWithIds.put(R.id.share_ll, 5);
        sViewsWithIds.put(R.id.share_iv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above. sIncludes is null because this layout
        // nests no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The slots are passed in an order unlike
        // their numbering, starting with slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping. setRootTag then stores this binding on
        // the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pass as pending, and the assignment replaces any earlier
                // flags.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view reads a bound value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
