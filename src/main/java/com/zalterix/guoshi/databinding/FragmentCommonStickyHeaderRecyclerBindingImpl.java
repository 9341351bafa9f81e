/*
 * Concrete binding for fragment_common_sticky_header_recycler: it maps the layout's views into a
 * 15-slot array, casts each into the parent's fields and tracks a dirty flag. The constructor
 * performs the mapping, clears the root's tag, stores this binding on the root and calls
 * invalidateAll so a first rebind is requested. The layout has no variables and observes nothing,
 * so setVariable stores nothing and executeBindings only resets the flag. The flag is read and
 * written under a lock on the instance.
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

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class FragmentCommonStickyHeaderRecyclerBindingImpl extends FragmentCommonStickyHeaderRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is the root, so the entries start at 1, with sticky_layout taking
     * slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sticky_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.no_search_result_rl, 3);
        sViewsWithIds.put(R.id.no_search_result_tv, 4);
        sViewsWithIds.put(R.id.no_result_rl, 5);
        sViewsWithIds.put(R.id.result_img, 6);
        sViewsWithIds.put(R.id.no_result_tv, 7);
        sViewsWithIds.put(R.id.favorite_ll, 8);
        sViewsWithIds.put(R.id.favorite_tv, 9);
        sViewsWithIds.put(R.id.no_network_rl, 10);
        sViewsWithIds.put(R.id.network_img, 11);
        sViewsWithIds.put(R.id.no_network_tv, 12);
        sViewsWithIds.put(R.id.refresh_bt, 13);
        sViewsWithIds.put(R.id.tip_tv, 14);
    }

    public FragmentCommonStickyHeaderRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 plus the fourteen slots in the table; a new table entry needs this count
        // raised to keep its slot inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCommonStickyHeaderRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Each index must equal the slot in the table, for
        // example sticky_layout is 1, so bindings[1] is cast to StickyHeaderLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.zalterix.widget.groupedadapter.StickyHeaderLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's tag once the views are mapped, then setRootTag records this binding on
        // the root for later lookup from the view.
        this.commonFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // No variables belong to this layout, so every id yields true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable objects are registered, so no change notice can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the work; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set once the super() call returns; the constructor's invalidateAll then overwrites this
     * all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
