/*
 * Concrete row binding for team_rank_list_item that finds its three text views once and accepts
 * the row bean as a variable. mapBindings fills four slots: 0 for the LinearLayout root and 1 to 3
 * for the ids in the static table. The private constructor passes those slots to the parent's
 * fields in the parent's argument order. The bean is kept in mItemViewModel, and executeBindings
 * only resets the dirty flags.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class TeamRankListItemBindingImpl extends TeamRankListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the parent's argument order. score_tv is slot 3 but the second
        // argument, and title_tv is slot 2 but the third.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_tv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.score_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeamRankListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeamRankListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the bean is stored but not observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit used for a full invalidation. Assigning it replaces the initial
                // -1 in the field.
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
            // Only variable id 1 is handled. The cast expects a DataBean or null, and a different
            // type throws ClassCastException. Any other id returns false and stores nothing.
            if (1 == variableId) {
                setItemViewModel((com.zalterix.guoshi.entity.GroupRankListResult.DataBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.GroupRankListResult.DataBean ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings reports false after a pass. No view is
            // written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
