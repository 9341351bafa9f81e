/*
 * Supplies the concrete binding for content_live_common. One walk over the inflated tree places
 * the root and eight identified views into nine slots, which the constructor hands to the parent
 * in field order. The layout has no variables or expressions, so the single dirty flag marks only
 * a requested pass, and executeBindings just clears it under the object's lock.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class ContentLiveCommonBindingImpl extends ContentLiveCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // View id to slot. For example R.id.day_tv takes slot 4, which the constructor passes as
        // dayTv; slot 0 stays for the root.
        sViewsWithIds.put(R.id.enter_live_ll, 1);
        sViewsWithIds.put(R.id.live_detail_play_tv, 2);
        sViewsWithIds.put(R.id.no_start_rl, 3);
        sViewsWithIds.put(R.id.day_tv, 4);
        sViewsWithIds.put(R.id.hour_tv, 5);
        sViewsWithIds.put(R.id.minute_tv, 6);
        sViewsWithIds.put(R.id.second_tv, 7);
        sViewsWithIds.put(R.id.replaying_ll, 8);
    }

    public ContentLiveCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentLiveCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed up as the public live field, so this class needs no separate
        // private root field.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the root's tag, read during mapping, before setRootTag records this binding on
        // the same view.
        this.live.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, so assignment suffices.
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
        // The layout declares no variables, so every id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no expressions to evaluate; it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
