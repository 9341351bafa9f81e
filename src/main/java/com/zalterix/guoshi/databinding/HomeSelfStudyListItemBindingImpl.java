/*
 * Concrete binding for one self-study list item. Seven IDs map to slots 1 to 7, mapBindings fills
 * an eight-slot array, and the root ConstraintLayout in slot 0 becomes the public container field.
 * setVariable routes id 1 to setItemViewModel, and executeBindings reads no model, so a rebind
 * only clears the dirty flags.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class HomeSelfStudyListItemBindingImpl extends HomeSelfStudyListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ID slots run from 1 to 7.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.type_tv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.price_ll, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.price_tv, 6);
        sViewsWithIds.put(R.id.no_price_tv, 7);
    }

    public HomeSelfStudyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeSelfStudyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root doubles as the container field, so no private root view is kept; the other
        // slots are cast in superclass parameter order: 1, 7, 4, 6, 3, 2, 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the marker tag on the root before setRootTag attaches this binding to it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, replacing the all-ones start value, and then schedules a rebind.
                mDirtyFlags = 0x2L;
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
        // variable id of itemViewModel
        if (1 == variableId) {
            // A null variable passes the cast and clears the model; an object of another type
            // throws ClassCastException here.
            setItemViewModel((com.zalterix.guoshi.entity.home.HomeSettingListResult.ContentMapsBean.DatasBean) variable);
        }
        else {
            // false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.home.HomeSettingListResult.ContentMapsBean.DatasBean ItemViewModel) {
        // Stores the reference only: it does not touch mDirtyFlags or call requestRebind, so
        // setting it does not trigger a rebind.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the model here, so executing only zeroes the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
