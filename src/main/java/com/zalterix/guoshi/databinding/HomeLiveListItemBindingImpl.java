/*
 * Implements the live list row binding; its parent class holds the typed view fields and the item
 * field. The constructor maps the row into sixteen slots, passes them up in the parent's parameter
 * order, clears container's tag, links the binding to root and schedules a first rebind.
 * setVariable sends id 1 to setItemViewModel, which only stores the record. A single mDirtyFlags
 * word, guarded by this, ties invalidateAll, hasPendingBindings and executeBindings together.
 * Nothing in the layout reads the record, so a rebind only clears that word.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Slot map for home_live_list_item: 0 is the root, 1 to 15 the id'd views.
 */
public class HomeLiveListItemBindingImpl extends HomeLiveListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.state_rl, 2);
        sViewsWithIds.put(R.id.state_iv, 3);
        sViewsWithIds.put(R.id.state_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.teacher_info_tv, 6);
        sViewsWithIds.put(R.id.time_rl, 7);
        sViewsWithIds.put(R.id.time_iv, 8);
        sViewsWithIds.put(R.id.time_tv, 9);
        sViewsWithIds.put(R.id.price_ll, 10);
        sViewsWithIds.put(R.id.unit, 11);
        sViewsWithIds.put(R.id.price_tv, 12);
        sViewsWithIds.put(R.id.under_line_price_tv, 13);
        sViewsWithIds.put(R.id.free_tv, 14);
        // Adding an id here means raising the count of 16 below and adding a matching cast
        // argument in the private constructor.
        sViewsWithIds.put(R.id.enter_bt, 15);
    }

    public HomeLiveListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 for the root plus the fifteen id'd views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeLiveListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 15 (enter_bt) is
        // cast to Button and passed second, and slot 11 (unit) comes last. Any cast throws
        // ClassCastException at construction if the layout changes that view's type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Resets container's plain tag before setRootTag links this binding to root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only the 0x2 bit and asks for a rebind; setItemViewModel never raises any
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Example: true between construction or invalidateAll and the next
                // executeBindings, false afterwards.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(1, record) stores the record and returns true, while any other id
        // returns false and changes nothing. A value of the wrong type under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.home.LiveListResult.Data.Records) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.home.LiveListResult.Data.Records ItemViewModel) {
        // The layout binds no expression to the item, so no rebind is requested.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there is nothing to observe and no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a pass is to clear the flag word under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
