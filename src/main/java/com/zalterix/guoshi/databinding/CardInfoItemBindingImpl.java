/*
 * Concrete binding for card_info_item that maps ten view slots, with the root FrameLayout in slot
 * 0 serving as cardContainer. Its one variable, itemViewModel, is accepted through setVariable or
 * the typed setter and is only stored. No view reads that variable, so executeBindings just clears
 * the dirty flags set by invalidateAll.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CardInfoItemBindingImpl extends CardInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 come from view ids; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.card_title_tv, 2);
        sViewsWithIds.put(R.id.en_card_title_tv, 3);
        sViewsWithIds.put(R.id.card_data_tv, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.week_ll, 6);
        sViewsWithIds.put(R.id.card_english_week_tv, 7);
        sViewsWithIds.put(R.id.card_week_tv, 8);
        sViewsWithIds.put(R.id.card_subtitle_tv, 9);
    }

    public CardInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views found by id, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange never marks anything
        // dirty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root doubles as cardContainer, so its mapping tag is cleared through that field.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the next pass.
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
        // 1 is the id of the itemViewModel variable
        if (1 == variableId) {
            // A value that is not a ListBean throws ClassCastException here; null is accepted.
            setItemViewModel((com.zalterix.guoshi.entity.card.CardListResult.DataBean.ListBean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.card.CardListResult.DataBean.ListBean ItemViewModel) {
        // Only stores the value: no flag is set and no rebind is requested.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only; no view update depends on itemViewModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
