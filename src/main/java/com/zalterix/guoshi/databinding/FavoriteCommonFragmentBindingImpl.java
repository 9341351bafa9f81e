/*
 * Concrete binding for favorite_common_fragment that wires the root frame, the top_rl bar and the
 * included recycler binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle local state and then forward to the recycler binding. As a result,
 * this binding reports pending work while either itself or the nested binding has some. Changes
 * signalled by the nested binding arrive through onFieldChange as local field 0 and set bit 0x1 in
 * mDirtyFlags.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class FavoriteCommonFragmentBindingImpl extends FavoriteCommonFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root frame, 1 the included recycler layout and 2 the top
        // bar. setIncludes on index 0 records that the include sits directly inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_common_recycler"},
            new int[] {1},
            new int[] {R.layout.fragment_common_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FavoriteCommonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches the slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FavoriteCommonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field, which is the nested recycler
        // binding and appears as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh reaches the included views.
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
        // Pending work inside the included layout also counts as pending here.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the nested binding so its observers follow the same
        // lifecycle.
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested recycler binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the nested binding changed, and returning true tells
                    // ViewDataBinding a rebind is needed.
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
        // Runs the included layout's pending bindings after the local flags are cleared.
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
