/*
 * Builds the face_code_activity binding: one mapBindings pass fills six slots, the toolbar include
 * becomes a nested binding, and the four id'd text views become fields. Invalidation, pending
 * checks, the lifecycle owner and rebinding are all passed down to the toolbar, so the pair
 * behaves as one unit. The layout binds no data of its own. Its flag word only records that the
 * whole binding or the toolbar needs a rebind, and executeBindings clears it and then runs the
 * toolbar's pending bindings.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.R;

/**
 * Slot map for face_code_activity: 0 is the LinearLayout root, 1 the yxt_toolbar include inside
 * it, 2 to 5 the views found by id.
 */
public class FaceCodeActivityBindingImpl extends FaceCodeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six is the slot count, matching the count given to mapBindings: the root, the include
        // and four id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes are listed under slot 0, the root; the yxt_toolbar include is stored in slot 1
        // as a binding of its own, not as a plain view.
        sIncludes.setIncludes(0,
            new String[] {"yxt_toolbar"},
            new int[] {1},
            new int[] {R.layout.yxt_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.address_tv, 4);
        sViewsWithIds.put(R.id.code_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FaceCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FaceCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the toolbar; case 0 in onFieldChange relies
        // on this. Slots 4, 5, 3 and 2 go to addressTv, codeTv, timeTv and titleTv, following the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, while 0x1 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full refresh also reaches the nested binding.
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
        // This binding can be clean while the toolbar is still dirty, so the toolbar is asked
        // before answering false.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar so both bindings use one lifecycle owner.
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
        // Only a change reported for BR._all, the whole toolbar binding, sets bit 0x1 and returns
        // true; any other field id is ignored.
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
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then runs the toolbar's pending bindings; no view of this
        // layout is written.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
