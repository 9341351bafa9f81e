/*
 * Concrete binding for the book list screen. It maps the inflated view tree into a 19-slot array,
 * hands each slot to the base constructor, and forwards lifecycle, invalidation and rebinding to
 * the included recycler binding. Two dirty bits are kept: 0x2, set by invalidateAll, and 0x1, set
 * when the included binding reports a whole-object change. executeBindings binds no values of its
 * own; it clears both bits and runs the included binding's pending work.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.R;

public class BookListActivityBindingImpl extends BookListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots are: 0 for the CoordinatorLayout root, 1 for the content LinearLayout, 2
        // for the included recycler binding, and 3 to 18 for the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 contains one include of fragment_common_recycler, and that include's
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_common_recycler"},
            new int[] {2},
            new int[] { R.layout.fragment_common_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.detail_toolbar, 5);
        sViewsWithIds.put(R.id.back_rl, 6);
        sViewsWithIds.put(R.id.back_iv, 7);
        sViewsWithIds.put(R.id.recent_fl, 8);
        sViewsWithIds.put(R.id.recent_rl, 9);
        sViewsWithIds.put(R.id.recent_title_tv, 10);
        sViewsWithIds.put(R.id.recent_all_tv, 11);
        sViewsWithIds.put(R.id.recent_bg_image, 12);
        sViewsWithIds.put(R.id.recent_recyclerView, 13);
        sViewsWithIds.put(R.id.flid_ll, 14);
        sViewsWithIds.put(R.id.type_recyclerView, 15);
        sViewsWithIds.put(R.id.bg_image, 16);
        sViewsWithIds.put(R.id.item_detail_container, 17);
        sViewsWithIds.put(R.id.top_rl, 18);
    }
    @NonNull
    private final android.widget.LinearLayout contentLinearLayout;

    public BookListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BookListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The single observed field is the included recycler
        // binding, which onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zalterix.widget.recycler.HeaderRecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // container is bindings[0], the root CoordinatorLayout; its tag is cleared the same way as
        // the inner LinearLayout's.
        this.container.setTag(null);
        this.contentLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh of this binding also
        // refreshes the recycler layout.
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts even when only the included binding is dirty and this binding's own
        // flags are zero.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe under one lifecycle.
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding RecyclerObj, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. For example, flags at 0
        // become 0x1 and hasPendingBindings turns true. Any other field id returns false and
        // leaves the flags as they were.
        if (fieldId == BR._all) {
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
            // The flags start with all bits set, so the binding counts as pending before
            // invalidateAll sets 0x2. Clearing them here ends that state.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
