/*
 * Concrete binding for fragment_common_recycler: it finds the layout's views, hands them to the
 * parent's final fields, and keeps a dirty flag that the rebind cycle sets and clears. The
 * constructor maps the view tree into a 15-slot array using the id table, casts each slot into its
 * field, tags the root with this binding and then calls invalidateAll to request a first rebind.
 * The layout has no variables or observed fields, so executeBindings only clears the flag and
 * writes nothing into any view. Every read and write of the flag locks on the instance.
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
public class FragmentCommonRecyclerBindingImpl extends FragmentCommonRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root view,
     * so ids start at 1 and run to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh_widget, 1);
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

    public FragmentCommonRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slot 0 plus slots 1 to 14 from the table; adding an id to the table
        // means raising this count so its slot stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCommonRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Each cast index must match the slot the table gives
        // that id, for example swipe_refresh_widget maps to 1, so bindings[1] becomes
        // swipeRefreshWidget.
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
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's tag once the views are mapped; setRootTag then stores this binding on
        // the root so the view can later be resolved back to it.
        this.commonFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the binding dirty; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // The layout declares no variables, so any id is accepted and true is returned without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With an observed-field count of 0 there is nothing to watch, so a field change never
        // leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect; there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after super() returns and before the constructor body, so this all-ones
     * value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
