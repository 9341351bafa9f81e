/*
 * Concrete list-item binding that collects the root container and three id-tagged views from the
 * inflated tree, keeps an entry set through setVariable or setItemViewModel, and tracks pending
 * work with a dirty flag. Storing an entry writes only the field and sets no flag, and
 * executeBindings only clears mDirtyFlags, so no view is updated from the entry here.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.book.BookListResult;

public class BookRecentListItemBindingImpl extends BookRecentListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings returns; slot 0, the root, has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.current_tv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
    }

    public BookRecentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookRecentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes container, so container and the root view are the same object;
        // current_tv sits in slot 2, image in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Because container is the root, this also clears the root's tag before setRootTag sets
        // it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set in this class; any non-zero value means work is
                // pending.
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
        // 1 is the item view model variable id
        if (1 == variableId) {
            // A value of another type throws ClassCastException here; null passes and clears the
            // entry.
            setItemViewModel((BookListResult.DataBean.ListBean) variable);
        }
        else {
            // Any other id is reported as not set, so the caller learns this binding ignored it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.book.BookListResult.DataBean.ListBean ItemViewModel) {
        // Only the field is written; no flag is set and no rebind is requested.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions bound, running bindings just marks everything up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
