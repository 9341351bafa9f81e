/*
 * Concrete binding for fragment_common_header_recycler. It maps the root frame and twelve
 * id-tagged views into a 13-slot array, passes them to the parent constructor, and marks itself
 * dirty so a first rebind is scheduled. Dirty state is one long that is read and written under a
 * lock on this. executeBindings resets it without changing any view. setVariable stores nothing,
 * and onFieldChange handles no field.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class FragmentCommonHeaderRecyclerBindingImpl extends FragmentCommonHeaderRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 12 and the root takes slot 0, which gives the array size 13 used in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_widget, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.no_search_result_rl, 3);
        sViewsWithIds.put(R.id.no_search_result_tv, 4);
        sViewsWithIds.put(R.id.no_result_rl, 5);
        sViewsWithIds.put(R.id.result_img, 6);
        sViewsWithIds.put(R.id.no_result_tv, 7);
        sViewsWithIds.put(R.id.no_network_rl, 8);
        sViewsWithIds.put(R.id.network_img, 9);
        sViewsWithIds.put(R.id.no_network_tv, 10);
        sViewsWithIds.put(R.id.refresh_bt, 11);
        sViewsWithIds.put(R.id.tip_tv, 12);
    }

    public FragmentCommonHeaderRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCommonHeaderRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, becomes commonFrame, and the other slots are reordered to
        // the parent's parameter order; for example, the Button at slot 11 becomes refreshBt. No
        // local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zalterix.widget.recycler.HeaderRecyclerView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root so a later bind call can find it.
        this.commonFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags keep hasPendingBindings true until executeBindings resets them to
                // 0.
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
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
