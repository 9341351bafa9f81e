/*
 * Builds the working binding for coupon_item. mapBindings fills an 8-slot array, with the root
 * LinearLayout in slot 0 and seven id'd views in slots 1 to 7, and the constructor casts each slot
 * into a field of CouponItemBinding. The item is only stored and executeBindings only clears the
 * dirty flags, so no item data reaches the views from here.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CouponItemBindingImpl extends CouponItemBinding  {

    /**
     * This layout maps no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table read by mapBindings. Slots start at 1 because slot 0 is the root, which
        // gives the array size of 8; the casts below must use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount_tv, 1);
        sViewsWithIds.put(R.id.limit_tv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.use_tv, 4);
        sViewsWithIds.put(R.id.data_tv, 5);
        sViewsWithIds.put(R.id.have_receive_tv, 6);
        sViewsWithIds.put(R.id.no_receive_tv, 7);
    }

    public CouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree produces the 8-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.amount_tv is slot 1, so amountTv gets bindings[1], and use_tv is slot
        // 4 for useTv. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the mapping tag from the root now that the views are found.
        this.container.setTag(null);
        // Stores this binding on the root view, so a later bind on it returns this instance.
        setRootTag(root);
        // Sets the first dirty bit so one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit used. It replaces the all-ones initial value, and any
                // nonzero value means work is pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass instead of running it inline, so repeated invalidations before that
        // pass collapse into one.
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
        // Only id 1 is accepted. A wrong non-null type throws ClassCastException from the cast,
        // and other ids return false.
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.coupon.CouponListResult.DataBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.coupon.CouponListResult.DataBean ItemViewModel) {
        // Keeps the reference only; nothing is marked dirty or rebound.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every id, since no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does; hasPendingBindings is false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
