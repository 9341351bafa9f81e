/*
 * Binds the course-detail activity layout. It looks up the views of the inflated tree once, passes
 * them to the parent binding class, and holds a nested toolbar binding made from an included
 * layout. It binds no expressions of its own, so its dirty flags serve only to keep the toolbar in
 * step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then on the toolbar. Whole-binding changes that the toolbar reports through
 * onFieldChange mark this binding dirty again.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.BR;

public class CourseDetailActivityBindingImpl extends CourseDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 23 slots, one for each entry of the bindings array that
        // mapBindings fills. Slot 0 is the root, slot 1 the frame holding the include, slot 2 the
        // toolbar binding, and slots 3 to 22 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Under the view at index 1, the included layout yxt_toolbar_transparent1 becomes binding
        // index 2. The name, index and layout arrays line up entry by entry, so they must keep the
        // same length.
        sIncludes.setIncludes(1, 
            new String[] {"yxt_toolbar_transparent1"},
            new int[] {2},
            new int[] {com.zalterix.guoshi.R.layout.yxt_toolbar_transparent1});
        // Maps each view id to its index in the bindings array. These indices must match the casts
        // in the private constructor, so changing an id in the layout means changing both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.bg_iv, 3);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.no_pay_rl, 4);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.price_ll, 5);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.unit, 6);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.price_tv, 7);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.under_line_price_tv, 8);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.enter_bt, 9);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.have_paying_ll, 10);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.live_detail_play_tv, 11);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.face_look_ll, 12);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.have_pay_end_ll, 13);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.live_detail_end_tv, 14);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.have_pay_no_start_ll, 15);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.day_tv, 16);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.hour_tv, 17);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.minute_tv, 18);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.second_tv, 19);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.coupon_rl, 20);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.coupon_iv, 21);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.coupon_close_ll, 22);
    }

    public CourseDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 23 entries filled from sIncludes and
        // sViewsWithIds. The private constructor then only casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CourseDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with the toolbar binding as field 0.
        // Arguments follow the parent constructor's parameter order, not index order: bindings[1]
        // is the frame and bindings[0] the root container.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (com.zalterix.guoshi.databinding.YxtToolbarTransparent1Binding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The tagged views at indices 1 and 0 have their layout tags cleared once they are
        // captured. setRootTag then records this binding on the root view.
        this.bgFr.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks this binding and the toolbar dirty and schedules the first bind pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending toolbar bit 0x1 is replaced by
                // the invalidate-all bit 0x2. The field starts as all ones before the constructor
                // reaches this point.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, and the 0x2 bit here does not cover them, so the
        // toolbar is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either binding counts, so this returns true even when only the toolbar
        // is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: the arguments are not read, and every call returns true.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Any other id returns false, meaning no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarTransparent1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarTransparent1Binding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. For example, with 0x2 pending the
        // flags become 0x3, and from 0 they become 0x1. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar pass runs. A change reported
            // during that pass sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here, so each pass just rebinds the toolbar, whichever bits were
        // set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
