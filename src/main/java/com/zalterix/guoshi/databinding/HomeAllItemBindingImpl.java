/*
 * Builds the binding for the home_all_item row: mapBindings fills ten slots, the root plus nine
 * id'd views, and these go to the fields of HomeAllItemBinding. setVariable accepts a single
 * variable id, the row's item, and stores it. Nothing in the layout reads the item, so
 * executeBindings only clears the dirty flags. The flag word tells hasPendingBindings whether a
 * rebind is still due after invalidateAll.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Slot map for home_all_item: 0 is the root, 1 to 9 the id'd views.
 */
public class HomeAllItemBindingImpl extends HomeAllItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public HomeAllItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, and 1 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeAllItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed first, then the slots follow the superclass's parameter order (1, 9,
        // 6, 8, 4, 5, 3, 2, 7), not slot order.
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
        // container is the root itself, from slot 0; its layout tag is cleared before setRootTag
        // stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit and asks for a rebind;
                // executeBindings later resets them to 0.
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
        // Id 1 is the only id accepted; the cast takes a RecordsBean or null and throws
        // ClassCastException for any other type.
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.home.HomeRecommendAllListResult.DataBean.RecordsBean) variable);
        }
        else {
            // Any other id returns false and leaves the stored item as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.home.HomeRecommendAllListResult.DataBean.RecordsBean ItemViewModel) {
        // The layout binds no expression to the item, so no rebind is requested.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the flags is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
