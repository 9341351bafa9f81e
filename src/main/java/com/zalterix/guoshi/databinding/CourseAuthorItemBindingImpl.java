/*
 * Implements the author row binding. mapBindings places the two views that have ids into slots 1
 * and 2, while the root RelativeLayout takes slot 0, and the typed views go straight to the
 * superclass. Dirty flags work as in the other item bindings: invalidateAll marks a pending
 * rebind, executeBindings clears it, and the stored author is never written into the views.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CourseAuthorItemBindingImpl extends CourseAuthorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image and name need ids; the root is reached through slot 0, so three slots are
        // allocated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
    }

    public CourseAuthorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseAuthorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag through the superclass's container field, because the root is that
        // same view. setRootTag then ties this binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Accepts only variable id 1 and casts the value to AuthorsBean, throwing
            // ClassCastException on another type; any other id returns false.
            if (1 == variableId) {
                setItemViewModel((com.zalterix.guoshi.entity.course.CourseInfoResult.DataBean.AuthorsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the author without marking anything dirty or requesting a rebind.
     */
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.course.CourseInfoResult.DataBean.AuthorsBean ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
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
}
