/*
 * Fills the order row binding by locating sixteen views by id plus the root, and passing them in
 * the parent's alphabetical parameter order. Variable id 1 carries the item record through
 * setVariable to setItemViewModel, which only stores it. No field is observed and executeBindings
 * writes nothing to the views, so the dirty mask just tracks whether an invalidation is
 * outstanding. Construction ends with invalidateAll, which requests a first rebind.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class OrderCommonItemBindingImpl extends OrderCommonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 16 and slot 0 is the root. The constructor casts by slot number, so
        // cancel_action_tv at 14 becomes the first argument, cancelActionTv.
        sViewsWithIds.put(R.id.state_tv, 1);
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.time_ll, 3);
        sViewsWithIds.put(R.id.time_cv, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.type_tv, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.price_ll, 10);
        sViewsWithIds.put(R.id.unit, 11);
        sViewsWithIds.put(R.id.price_tv, 12);
        sViewsWithIds.put(R.id.free_tv, 13);
        sViewsWithIds.put(R.id.cancel_action_tv, 14);
        sViewsWithIds.put(R.id.continue_tv, 15);
        sViewsWithIds.put(R.id.repay_tv, 16);
    }

    public OrderCommonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderCommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (com.zalterix.widget.countdownview.CountdownView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set; no setter sets any other bit.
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
        // variableId 1 is routed to setItemViewModel; any other id leaves variableSet false so the
        // caller learns the id was not accepted. A non-Records object passed with id 1 fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        // variable id 1 is itemViewModel
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.OrderListResult.Data.Records) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.OrderListResult.Data.Records ItemViewModel) {
        // Only stores the record: it sets no dirty bit and calls no requestRebind, so this call
        // alone triggers no rebind.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound to views, clearing the mask is the whole pass.
        synchronized(this) {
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
