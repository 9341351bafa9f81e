/*
 * Builds the working binding for coupon_trading_item. mapBindings fills a 10-slot array, with the
 * root LinearLayout in slot 0 and the nine id'd views, checkbox last, in slots 1 to 9. The
 * constructor casts each slot into the matching field. The item is only stored and executeBindings
 * just clears the dirty flags, so this class writes no item data into the views.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CouponTradingItemBindingImpl extends CouponTradingItemBinding  {

    /**
     * No included bindings, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table for mapBindings. Slot 0 belongs to the root, so the ids take 1 to 9 and
        // the array size is 10. Each index must match the cast that reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_item_ll, 1);
        sViewsWithIds.put(R.id.unit_tv, 2);
        sViewsWithIds.put(R.id.amount_tv, 3);
        sViewsWithIds.put(R.id.limit_tv, 4);
        sViewsWithIds.put(R.id.info_ll, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.data_tv, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
    }

    public CouponTradingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of root yields the 10-slot array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponTradingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table. For example, R.id.checkbox is slot 9, so checkbox gets
        // bindings[9], and amount_tv is slot 3 for amountTv. The 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's mapping tag once the views are resolved.
        this.container.setTag(null);
        // Records this binding on the root view, so binding that view again returns this instance.
        setRootTag(root);
        // Dirties the binding so one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used. It overwrites the all-ones start value, and nonzero means
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Defers the pass, so several invalidations before it run executeBindings once.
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
        // Id 1 is the only one handled. A mistyped non-null value fails the cast with
        // ClassCastException, null is accepted, and any other id returns false.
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
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step, which leaves hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
