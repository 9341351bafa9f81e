/*
 * Concrete binding for group_item: it maps the layout's views into a 3-slot array, fills the
 * parent's view fields and accepts the itemViewModel variable through setVariable. The constructor
 * maps the views, clears the root's tag, stores this binding on the root and requests a first
 * rebind through invalidateAll. The setter only stores the model, and executeBindings only resets
 * the dirty flag, so this class never copies model data into the views. The flag is guarded by a
 * lock on the instance.
 */
package com.zalterix.guoshi.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.course.GroupMaterialListResult;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class GroupItemBindingImpl extends GroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title_tv takes slot 1 and state_iv takes slot 2; slot 0 holds the root, giving an array of
     * 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.state_iv, 2);
    }

    public GroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices cross the parameter order: stateIv comes from bindings[2] and titleTv from
        // bindings[1], as the table assigns.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag once the views are mapped; setRootTag then attaches this binding
        // to the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nonzero value 0x2 keeps hasPendingBindings true until executeBindings sets
                // the flag back to 0.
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
        // 1 is the generated id of the itemViewModel variable
        if (1 == variableId) {
            // The cast throws ClassCastException for a value of any other type; null passes the
            // cast and clears the model.
            setItemViewModel((GroupMaterialListResult.MaterialsBean) variable);
        }
        else {
            // Any other id reports false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable GroupMaterialListResult.MaterialsBean ItemViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind, so the views
        // stay as they were.
        this.mItemViewModel = ItemViewModel;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without reading mItemViewModel, so no model value reaches the views
            // here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x2 as soon as the constructor calls invalidateAll after super() returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
