/*
 * Concrete binding for the home search-bar layout. Five IDs map to slots 1 to 5, mapBindings fills
 * a six-slot array, and the constructor passes the slots in superclass parameter order. The root
 * RelativeLayout is kept privately. No data is bound, so a rebind only clears the dirty flag.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.VerticalTextView;

public class HomeSearchBarBindingImpl extends HomeSearchBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each R.id maps to an array slot; slot 0 is left for the root, so these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_left_iv, 1);
        sViewsWithIds.put(R.id.search_rl, 2);
        sViewsWithIds.put(R.id.search_iv, 3);
        sViewsWithIds.put(R.id.search_info_tv, 4);
        sViewsWithIds.put(R.id.home_right_iv, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public HomeSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, which reads the slots as 1, 5, 4, 3, 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (VerticalTextView) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        // The root in slot 0 is a different view from searchRl in slot 2, even though both are
        // RelativeLayouts.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the whole-binding bit in the flag mapping below.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, executing only zeroes the flags, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
