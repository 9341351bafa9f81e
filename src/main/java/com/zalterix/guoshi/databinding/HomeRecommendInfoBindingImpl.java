/*
 * Turns the home recommend-info layout into typed view fields. The static table gives each of four
 * view IDs a slot in an array. The public constructor has ViewDataBinding.mapBindings fill a
 * five-slot array from the inflated tree, and the private constructor passes those views to the
 * superclass. Nothing is bound to data, so a rebind only clears the dirty flag.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.widget.recycler.HeaderRecyclerView;

public class HomeRecommendInfoBindingImpl extends HomeRecommendInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slots in the bindings array; slot 0 holds the root view,
     * so the ID slots run from 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_ll, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.arrow_tv, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public HomeRecommendInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root slot plus the four ID slots, so it must grow with any entry
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeRecommendInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not in index order: slot 3 (arrow_tv)
        // comes first and the root in slot 0 second.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (HeaderRecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the layout marker tag that mapBindings read on the root, after which setRootTag
        // attaches this binding to that view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the whole-binding bit from the flag mapping below; it replaces the
                // all-ones start value, and the rebind that follows clears it.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
