/*
 * Supplies the concrete binding for coupon_common_fragment, whose root LinearLayout contains one
 * included layout with a binding of its own. Construction maps two slots, building the included
 * binding into slot 1 and passing it to the parent as recycler. Invalidation, the pending check,
 * the lifecycle owner and each pass are all forwarded to that child, so the two bindings act as
 * one. Two dirty bits are kept: 0x1 when the child reports a change and 0x2 for a full
 * invalidation.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.R;

public class CouponCommonFragmentBindingImpl extends CouponCommonFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Table size 2 matches the slot count. The entry under slot 0 says the root holds an
        // include tagged fragment_common_recycler, whose binding for
        // R.layout.fragment_common_recycler goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_common_recycler"},
            new int[] {1},
            new int[] {R.layout.fragment_common_recycler});
        // No plain views need id slots; the include is the only mapped child.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CouponCommonFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CouponCommonFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as local field 0, which
        // onFieldChange handles below.
        super(bindingComponent, root, 1
            , (FragmentCommonRecyclerBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; any pending 0x1 is overwritten, as a full
                // pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the coming pass rebinds both layouts.
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as its container.
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is not observed.
                return onChangeRecycler((FragmentCommonRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(FragmentCommonRecyclerBinding Recycler, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change is handled: it sets bit 0x1 and returns true so a pass is
            // scheduled, e.g. flags 0x0 become 0x1. Other field ids return false and leave the
            // flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared before the child runs, so a change the child reports during
            // its pass is not lost under a later clear.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right away, inside this binding's pass.
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): null
    flag mapping end*/
}
