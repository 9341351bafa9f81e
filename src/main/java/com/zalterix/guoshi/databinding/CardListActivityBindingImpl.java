/*
 * Concrete binding for card_list_activity that maps sixteen view slots, with the common recycler
 * layout included inside the LinearLayout at slot 1. It keeps that included binding in step with
 * this one. The included binding is local field 0, so a change it reports sets flag 0x1L, while
 * invalidateAll sets 0x2L; either makes hasPendingBindings true. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the included binding.
 * The pass itself only clears flags, since the layout binds no variables.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CardListActivityBindingImpl extends CardListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. Slot 1 hosts one include, fragment_common_recycler, whose binding goes in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_common_recycler"},
            new int[] {2},
            new int[] {R.layout.fragment_common_recycler});
        // Slots 3 to 15 are views found by id. Slot 0 is the root, and slots 1 and 2 come from the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.detail_toolbar, 5);
        sViewsWithIds.put(R.id.left_rl, 6);
        sViewsWithIds.put(R.id.flid_ll, 7);
        sViewsWithIds.put(R.id.type_recyclerView, 8);
        sViewsWithIds.put(R.id.bg_image, 9);
        sViewsWithIds.put(R.id.item_detail_container, 10);
        sViewsWithIds.put(R.id.top_rl, 11);
        sViewsWithIds.put(R.id.recent_bottom_rl, 12);
        sViewsWithIds.put(R.id.recent_tv, 13);
        sViewsWithIds.put(R.id.continue_tv, 14);
        sViewsWithIds.put(R.id.close_ll, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CardListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CardListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included recycler binding. The slots are passed in an order unlike
        // their numbering, so slot 3 (appBar) comes first and slot 0 is passed as container.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The root CoordinatorLayout is container, so its mapping tag is cleared through that
        // field. mboundView1 is the include host and is kept only in this class.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind reaches its views.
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
        // Pending work in the included binding counts here because its pass runs from
        // executeBindings below.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included recycler binding; other ids return false.
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any change, so flag 0x1L is set and true is returned. Example:
            // after invalidateAll the flags are 0x2L, a recycler change makes them 0x3L, and the
            // next pass resets them to 0.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
            break;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass after clearing this binding's flags.
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): null
    flag mapping end*/
}
