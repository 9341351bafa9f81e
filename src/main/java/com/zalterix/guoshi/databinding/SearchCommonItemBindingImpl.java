/*
 * Concrete binding for an item row. A ten-slot walk puts the root ConstraintLayout in slot 0 and
 * the nine id-tagged views in slots 1 to 9, which the constructor reorders into the parent's
 * argument order. The single variable, itemViewModel with id 1, is accepted through setVariable
 * and stored by setItemViewModel. Dirty bit 0x2 marks a full invalidation and 0x1 is the item's
 * bit in the flag table; executeBindings only clears the mask, and no view is written from the
 * item here.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.R;

public class SearchCommonItemBindingImpl extends SearchCommonItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so every slot past 0 comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table: for example no_price_tv is slot 9, which becomes the parent's
        // noPriceTv.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.type_tv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.teacher_image, 4);
        sViewsWithIds.put(R.id.teacher_name_tv, 5);
        sViewsWithIds.put(R.id.price_ll, 6);
        sViewsWithIds.put(R.id.unit, 7);
        sViewsWithIds.put(R.id.price_tv, 8);
        sViewsWithIds.put(R.id.no_price_tv, 9);
    }

    private long mDirtyFlags = -1L;

    public SearchCommonItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchCommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: noPriceTv is bindings[9] and unit is
        // bindings[7].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the inflation marker on the root, then setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set; hasPendingBindings stays true until
                // executeBindings runs.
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
        // Returns true only for id 1; any other id leaves the item untouched and returns false, so
        // a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // variable id 1 is itemViewModel
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.home.HomeModelTypeContentResult.DataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.home.HomeModelTypeContentResult.DataBean.RecordsBean ItemViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
