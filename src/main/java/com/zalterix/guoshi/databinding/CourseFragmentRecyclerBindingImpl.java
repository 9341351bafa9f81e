/*
 * Connects the course_fragment_recycler layout's views to the handles declared by its parent
 * class. A single mapBindings pass fills ten entries: the root FrameLayout at index 0 and nine
 * views with ids. With no includes, variables or observed fields, the dirty flag only tracks the
 * pending initial bind. A parent binding that includes this layout, such as
 * CourseFragmentBindingImpl, drives it through invalidateAll and executeBindings.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseFragmentRecyclerBindingImpl extends CourseFragmentRecyclerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested includes, so mapBindings gets null.
        sIncludes = null;
        // Indices 1 to 9 here must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.recyclerView, 1);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.no_result_rl, 2);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.result_img, 3);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.no_result_tv, 4);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.no_network_rl, 5);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.network_img, 6);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.no_network_tv, 7);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.refresh_bt, 8);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.tip_tv, 9);
    }

    public CourseFragmentRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseFragmentRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout at index 0 becomes the courseFrame handle. The remaining arguments
        // follow the parent's parameter order, not index order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's layout tag once captured, and setRootTag records this binding on the
        // root.
        this.courseFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks a pending bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
