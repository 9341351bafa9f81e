/*
 * Concrete binding for the order detail screen. It maps a 28-slot view array in which slot 1 is an
 * included toolbar binding, and hands every slot to the parent constructor. No expressions are
 * bound, and the only state is mDirtyFlags: bit 1 marks a full invalidation and bit 0 a change
 * reported by the toolbar. Invalidation, pending checks, the lifecycle owner and rebinds are all
 * forwarded to the toolbar, so this binding and its included binding stay in step.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Slot map for order_detail_activity: 0 is the root, 1 the included toolbar binding, 2 to 27 the
 * id'd views.
 */
public class OrderDetailActivityBindingImpl extends OrderDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the slot count used for include lookup and must equal the count given to
        // mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The includes sit in the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar"},
            new int[] {1},
            new int[] {R.layout.yxt_toolbar});
        // Slots 2 to 27 follow. Slot 1 is left out because the include table already claims it for
        // the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_iv, 2);
        sViewsWithIds.put(R.id.state_tv, 3);
        sViewsWithIds.put(R.id.no_pay_ll, 4);
        sViewsWithIds.put(R.id.time_cv, 5);
        sViewsWithIds.put(R.id.cancel_ll, 6);
        sViewsWithIds.put(R.id.cancel_time_tv, 7);
        sViewsWithIds.put(R.id.detail_cl, 8);
        sViewsWithIds.put(R.id.logo_iv, 9);
        sViewsWithIds.put(R.id.type_tv, 10);
        sViewsWithIds.put(R.id.title_tv, 11);
        sViewsWithIds.put(R.id.teacher_image, 12);
        sViewsWithIds.put(R.id.teacher_name_tv, 13);
        sViewsWithIds.put(R.id.price_ll, 14);
        sViewsWithIds.put(R.id.unit, 15);
        sViewsWithIds.put(R.id.price_tv1, 16);
        sViewsWithIds.put(R.id.no_price_tv, 17);
        sViewsWithIds.put(R.id.price_tv, 18);
        sViewsWithIds.put(R.id.coupon_tv, 19);
        sViewsWithIds.put(R.id.current_tv, 20);
        sViewsWithIds.put(R.id.order_number_tv, 21);
        sViewsWithIds.put(R.id.copy_tv, 22);
        sViewsWithIds.put(R.id.create_time_tv, 23);
        sViewsWithIds.put(R.id.pay_time_tv, 24);
        sViewsWithIds.put(R.id.pay_type_tv, 25);
        sViewsWithIds.put(R.id.cancel_tv, 26);
        sViewsWithIds.put(R.id.buy_bt, 27);
    }

    public OrderDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-entry array: the root at 0, the toolbar binding at 1, and each
        // id'd view at its slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout, or construction throws. Arguments follow
     * the parent's parameter order, not slot order: slot 27 comes first, and the root, slot 0, is
     * fifth.
     */
    private OrderDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding, observed in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zalterix.widget.countdownview.CountdownView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // container is slot 0, the root. Its mapping tag is cleared once the view is held.
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer set every bit. This call narrows the flags to 0x2 and also
        // invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means its views are rebound in the same pass as this
        // binding.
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
        // Pending toolbar work still counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so any lifecycle-aware observation in the toolbar follows the
        // same owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) on the toolbar marks this binding dirty. A
        // single-property change returns false and is left to the toolbar.
        if (fieldId == com.zalterix.guoshi.BR._all) {
            synchronized(this) {
                    // Bit 0 records the toolbar change. If the flags were 0, they become 0x1 and
                    // hasPendingBindings turns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a change reported
            // during that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, so the included views are updated in this same
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
