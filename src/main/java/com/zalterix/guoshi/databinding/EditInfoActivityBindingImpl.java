/*
 * Concrete binding for edit_info_activity that locates seven views and slots, including the nested
 * toolbar binding, and tracks pending work in a bit mask. The public constructor calls mapBindings
 * with the static include and id tables to fill a seven-slot array. It then casts each slot to the
 * type its parent parameter expects. Toolbar changes set bit 0x1, and invalidateAll sets the
 * full-refresh bit 0x2 and cascades to the toolbar. executeBindings clears the mask and runs the
 * toolbar's bindings, and hasPendingBindings checks both this mask and the toolbar.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class EditInfoActivityBindingImpl extends EditInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the included yxt_toolbar binding at 1, and five id-tagged
        // views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar"},
            new int[] {1},
            new int[] {R.layout.yxt_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from this table; the constructor must read each slot with the type of
        // the view that carries that id.
        sViewsWithIds.put(R.id.info_rl, 2);
        sViewsWithIds.put(R.id.info_et, 3);
        sViewsWithIds.put(R.id.delete_iv, 4);
        sViewsWithIds.put(R.id.remind_tv, 5);
        sViewsWithIds.put(R.id.number_tv, 6);
    }

    public EditInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar at local id 0. Slots are reordered to the parent's
        // alphabetical parameters; for example, deleteIv is read from slot 4 and infoRl from slot
        // 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the included toolbar for a full refresh too; hasPendingBindings checks it
        // separately.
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
        // A toolbar with pending work counts as pending here even when this mask is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle as this binding.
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
        // A toolbar change with fieldId 0 turns mask 0x0 into 0x1 and returns true, and a later
        // executeBindings resets it to 0. Other ids return false.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
