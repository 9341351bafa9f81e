/*
 * Builds the concrete binding for content_introduction_fragment, whose root is a
 * ConsecutiveScrollerLayout around one web view. Construction maps the tree into two slots, hands
 * slot 1 to the parent as webView, and keeps slot 0 as the private root. With no variables, the
 * one dirty flag tracks only whether a pass was requested, and executing a pass simply clears it
 * under the object's lock.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.ExtendedWebView;
import com.zalterix.widget.consecutivescroller.ConsecutiveScrollerLayout;

public class ContentIntroductionFragmentBindingImpl extends ContentIntroductionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view needs a slot of its own; slot 0 is the root.
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    @NonNull
    private final ConsecutiveScrollerLayout mboundView0;

    public ContentIntroductionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the web view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentIntroductionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExtendedWebView) bindings[1]
            );
        this.mboundView0 = (ConsecutiveScrollerLayout) bindings[0];
        // After mapping, the root's tag is cleared and replaced by a record of this binding, so
        // looking the binding up from the root view yields this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this layout defines.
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
        // Any variable id is accepted and the value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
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
