/*
 * Builds the HTML-page binding from a 3-slot view array: slot 0 is the root, slot 1 the toolbar
 * binding and slot 2 the WebView. No variables exist, so executeBindings only clears the dirty
 * bits and runs the toolbar's pending bindings. Bit 0 (0x1) marks a toolbar change and bit 1 (0x2)
 * a full invalidation; each write to the bits is made under this object's lock.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonHtmlActivityBindingImpl extends CommonHtmlActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 holds the yxt_toolbar include, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar"},
            new int[] {1},
            new int[] {com.zalterix.guoshi.R.layout.yxt_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.web_view, 2);
    }

    public CommonHtmlActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots using the include and id tables before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonHtmlActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding at field id 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the root's lookup tag, then stores this binding on the root so a later bind call
        // on it finds this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 1; the toolbar is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is ignored and the result is always true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared first, so a change during the pass schedules another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
