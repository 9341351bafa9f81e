/*
 * Builds the working binding for coupon_common_item. One pass of mapBindings over the view tree,
 * guided by the static id-to-slot table, fills an 11-slot array whose slot 0 is the root
 * LinearLayout. The constructor then casts each slot into the matching field of
 * CouponCommonItemBinding. The item variable is only stored, and executeBindings just clears the
 * dirty flags, so this class puts no item data into the views.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CouponCommonItemBindingImpl extends CouponCommonItemBinding  {

    /**
     * No included bindings are mapped for this layout, so the table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the slots
        // run from 1 to 10 and the size passed to mapBindings is 11. Any index changed here needs
        // the same change in the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_item_ll, 1);
        sViewsWithIds.put(R.id.unit_tv, 2);
        sViewsWithIds.put(R.id.amount_tv, 3);
        sViewsWithIds.put(R.id.limit_tv, 4);
        sViewsWithIds.put(R.id.info_ll, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.data_tv, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.have_receive_tv, 9);
        sViewsWithIds.put(R.id.no_receive_tv, 10);
    }

    public CouponCommonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponCommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds. For example, R.id.amount_tv maps to 3, so amountTv receives
        // bindings[3]. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the layout placed on the root for mapping, since bindings is already
        // filled.
        this.container.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this object
        // instead of building a second one.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value of mDirtyFlags during
                // construction; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass lead to a single pass.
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
        // Only id 1 is handled. A non-null value of another type fails the cast with
        // ClassCastException, and null passes. Any other id returns false, which tells the caller
        // the variable was not taken.
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.coupon.MyCouponListResult.DataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.coupon.MyCouponListResult.DataBean.RecordsBean ItemViewModel) {
        // Only stores the item; no dirty bit is set and no rebind is requested.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step here; hasPendingBindings then returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
