/*
 * Supplies the concrete binding for home_face_list_item. At construction it finds all views in one
 * tree walk and hands them to the parent class. It tags the root so the binding can be looked up
 * from the view, then schedules a first pass. The item model arrives through setVariable or
 * setItemViewModel and is only stored. executeBindings only clears the dirty flags and writes
 * nothing to the views.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.R;

public class HomeFaceListItemBindingImpl extends HomeFaceListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags whose bindings would need slots.
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root
        // ConstraintLayout, which needs no entry, so the ids take slots 1 to 12 and the array
        // holds 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.teacher_info_tv, 3);
        sViewsWithIds.put(R.id.state_rl, 4);
        sViewsWithIds.put(R.id.state_iv, 5);
        sViewsWithIds.put(R.id.state_tv, 6);
        sViewsWithIds.put(R.id.price_ll, 7);
        sViewsWithIds.put(R.id.unit, 8);
        sViewsWithIds.put(R.id.price_tv, 9);
        sViewsWithIds.put(R.id.free_tv, 10);
        sViewsWithIds.put(R.id.under_line_price_tv, 11);
        sViewsWithIds.put(R.id.enter_bt, 12);
    }

    public HomeFaceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13 views indexed by the slots
        // above. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeFaceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are tracked. Each later argument is the array
        // entry at the slot listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tag that mapping used to recognise the root. setRootTag then stores
        // this binding on the root view so it can be found from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2. That bit keeps
                // hasPendingBindings true until executeBindings resets the flags to 0.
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
        // Variable id 1 is routed to setItemViewModel. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.home.HomeSettingListResult.ContentMapsBean.DatasBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.home.HomeSettingListResult.ContentMapsBean.DatasBean ItemViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested here.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the entire pass. No view is written, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
