/*
 * Concrete binding for query_order_activity. Static tables tell mapBindings where each view lands
 * in a 20-slot array, and the private constructor casts those slots into the base-class handles.
 * The root sits at index 0, the included toolbar at 1, and the eighteen id-mapped views at 2
 * through 19. After mapping, the binding is marked fully dirty and a rebind is scheduled. Later
 * changes come only from the toolbar binding, the sole observed field, and executeBindings clears
 * the flags and forwards to that toolbar.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.guoshi.R;

public class QueryOrderActivityBindingImpl extends QueryOrderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the root, plus the toolbar include, plus 18 id-mapped views; this count and the
        // one given to mapBindings must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar"},
            new int[] {1},
            new int[] {R.layout.yxt_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These indexes differ from the constructor's alphabetical argument order: coupon_price_tv
        // at index 12 is passed as the second view, and info_rl at index 2 as the seventh.
        sViewsWithIds.put(R.id.info_rl, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.type_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.teacher_info_tv, 6);
        sViewsWithIds.put(R.id.info_unit, 7);
        sViewsWithIds.put(R.id.info_price_tv, 8);
        sViewsWithIds.put(R.id.coupon_rl, 9);
        sViewsWithIds.put(R.id.coupon_tv, 10);
        sViewsWithIds.put(R.id.select_info, 11);
        sViewsWithIds.put(R.id.coupon_price_tv, 12);
        sViewsWithIds.put(R.id.more_iv, 13);
        sViewsWithIds.put(R.id.no_pay_rl, 14);
        sViewsWithIds.put(R.id.price_ll, 15);
        sViewsWithIds.put(R.id.unit, 16);
        sViewsWithIds.put(R.id.price_tv, 17);
        sViewsWithIds.put(R.id.under_line_price_tv, 18);
        sViewsWithIds.put(R.id.pay_bt, 19);
    }

    public QueryOrderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private QueryOrderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar binding, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root tag that mapBindings matched, then setRootTag ties this binding to the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the 0x2 bit; the toolbar is
                // invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags win first; otherwise a pending toolbar rebind still counts as
        // pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 records a toolbar change, and hasPendingBindings then returns true
                    // until executeBindings zeroes the flags.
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
            // Flags are cleared under the lock before delegating, so a change arriving during the
            // toolbar pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, and every id is reported as handled.
        return true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
