/*
 * Binds the live detail list item layout to a `LiveDataBackResult` model. The public constructor
 * has `mapBindings` walk the inflated view tree into a seven-slot array: the root plus six
 * id-tagged views. The private constructor passes those views to the parent in a fixed order. A
 * dirty-flag word tracks pending work: `invalidateAll` sets it and schedules a rebind,
 * `executeBindings` clears it, and `hasPendingBindings` reads it. The model can be set through
 * `setVariable` or `setItemViewModel`, but `executeBindings` writes nothing from it to the views.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.LiveDataBackResult;

public class LiveDetailListItemBindingImpl extends LiveDetailListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 to 6, and the array size passed to `mapBindings` below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_bg_ll, 1);
        sViewsWithIds.put(R.id.info_ll, 2);
        sViewsWithIds.put(R.id.state_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.info_tv, 5);
        sViewsWithIds.put(R.id.arrow_right_iv, 6);
    }

    public LiveDetailListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the slot table
        // above: slot 6 is the arrow `ImageView`, and slot 0 is the root `RelativeLayout`, passed
        // as `container`.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the root's layout tag, then `setRootTag` stores this binding on the root view so
        // a later `bind` on that view can find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, because `hasPendingBindings` only compares
                // against 0.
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
        // Only variable id 1 is accepted; any other id returns false so the caller knows this
        // layout has no such variable. Passing an object that is not a `LiveDataBackResult` for id
        // 1 throws `ClassCastException`.
        if (1 == variableId) {
            setItemViewModel((LiveDataBackResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable LiveDataBackResult ItemViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; no view is updated, so a rebind
            // only marks the item clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
