/*
 * Concrete binding for main_video_info: the public constructor walks the inflated view tree once,
 * collecting the root and five id-tagged views into a six-slot array, and the private constructor
 * casts those slots into the parent's fields. The layout declares no variables or observed fields,
 * so rebinding only clears one dirty bit. invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings resets it.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.widget.circleprogress.CircleProgress;

public class MainVideoInfoBindingImpl extends MainVideoInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.avater_iv, 2);
        sViewsWithIds.put(R.id.video_title_tv, 3);
        sViewsWithIds.put(R.id.video_time_tv, 4);
        sViewsWithIds.put(R.id.circle_progress_bar, 5);
    }

    public MainVideoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five mapped ids at indices 1 through
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainVideoInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, and each index must
        // match sViewsWithIds, e.g. avaterIv comes from slot 2 because avater_iv was put at 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CircleProgress) bindings[5]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's layout tag, then setRootTag stores this binding on the root;
        // invalidateAll comes last so the first pass is requested only after every field is set.
        this.mainVideoRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so setting the value to 1 marks that a first pass is due.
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
            // Accepts any id and value without storing them and always returns true, since there
            // are no layout variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views; clearing the flags is the only effect,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
