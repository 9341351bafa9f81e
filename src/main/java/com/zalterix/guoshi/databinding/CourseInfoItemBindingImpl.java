/*
 * Binds a course-info list item whose whole layout is one TextView to a nullable item model. The
 * public constructor has mapBindings fill a one-slot array, and the private one casts slot 0 to
 * numberTv, tags the root and calls invalidateAll. mDirtyFlags, read and written under this
 * object's lock, ties the rest together: invalidateAll sets it to 2 and requests a rebind,
 * hasPendingBindings reports any non-zero value, and executeBindings resets it to 0.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.entity.CourseResult;

public class CourseInfoItemBindingImpl extends CourseInfoItemBinding  {

    /**
     * Both tables are null because the layout has no includes and no id-mapped children, so
     * mapBindings yields only the root in bindings[0].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private long mDirtyFlags = -1L;

    public CourseInfoItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CourseInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.numberTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Only id 1 is accepted; for any other id nothing is stored and false is returned.
        if (1 == variableId) {
            setItemViewModel((CourseResult.DataBean.ListBean.CameGroupInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable CourseResult.DataBean.ListBean.CameGroupInfoListBean ItemViewModel) {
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
}
