/*
 * Concrete binding for home_work_video_item. The constructor finds the root FrameLayout and ten
 * views with ids in one mapBindings pass, then passes them to the parent in its own parameter
 * order. With no variables or expressions, the dirty flag only records that a rebind was
 * requested, and executeBindings clears it without touching any view. invalidateAll at the end of
 * construction schedules the first rebind.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class HomeWorkVideoItemBindingImpl extends HomeWorkVideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container id gets slot 1 because slot 0 holds the root FrameLayout, so the parent's
        // container field points to an inner RelativeLayout, not to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image_iv, 2);
        sViewsWithIds.put(R.id.info_tv, 3);
        sViewsWithIds.put(R.id.length_tv, 4);
        sViewsWithIds.put(R.id.select_ll, 5);
        sViewsWithIds.put(R.id.start_time_tv, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.end_time_tv, 8);
        sViewsWithIds.put(R.id.delete_rl, 9);
        sViewsWithIds.put(R.id.delete_iv, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeWorkVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeWorkVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, progress is read from slot 7, the slot the table gives to R.id.progress. A
        // slot number changed in one place must be changed in the other as well.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zalterix.guoshi.view.widget.BanSeekBar) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is kept in a private field because the parent class has no field for it, and
        // its tag is then cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1L keeps hasPendingBindings true until executeBindings next runs.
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
            // Any variable id is reported as set, although nothing is stored.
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
