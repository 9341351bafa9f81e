/*
 * Concrete binding for the search screen. A static table tells the view-tree walk where the two
 * included layouts and five id-tagged views sit in an eight-slot array, and the constructor hands
 * those slots to the abstract parent. Pending work is tracked in a dirty-flag bit mask guarded by
 * this object's lock: 0x1 marks a change reported by the recycler include, 0x2 one from the search
 * bar include, and 0x4 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to both included bindings, keeping them in step with this
 * layout.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.R;

public class SearchActivityBindingImpl extends SearchActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root container, 1 and 2 are the includes, and 3 to 7 are the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes are children of the view in slot 0; search_bar fills slot 1 and
        // fragment_common_recycler slot 2, which is why the constructor casts bindings[1] to
        // SearchBarBinding and bindings[2] to FragmentCommonRecyclerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"search_bar", "fragment_common_recycler"},
            new int[] {1, 2},
            new int[] {R.layout.search_bar,
                R.layout.fragment_common_recycler});
        // Maps view ids to slots; for example delete_iv goes to slot 5, which the constructor
        // passes on as deleteIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_ll, 3);
        sViewsWithIds.put(R.id.image1, 4);
        sViewsWithIds.put(R.id.delete_iv, 5);
        sViewsWithIds.put(R.id.flow_layout, 6);
        sViewsWithIds.put(R.id.hot_flow_layout, 7);
    }

    /**
     * Starts with every bit set, so any check before the constructor finishes sees pending work;
     * invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SearchActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order: deleteIv is bindings[5] while
        // image1 is bindings[4]. The count 2 matches the two local field ids that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) bindings[2]
            , (com.zalterix.guoshi.databinding.SearchBarBinding) bindings[1]
            );
        // Clears the marker tag left on the root view by inflation; setRootTag then stores this
        // binding on the root so a later lookup on that view finds it.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the includes too means the whole tree rebinds, not only this layout.
        searchBar.invalidateAll();
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending; only when the mask is zero
            // are the includes asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids 0 (recycler) and 1 (search bar) are handled; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeSearchBar((com.zalterix.guoshi.databinding.SearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.FragmentCommonRecyclerBinding Recycler, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind follows; any other id leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBar(com.zalterix.guoshi.databinding.SearchBarBinding SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run, so a change arriving
            // during their execution sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings immediately, search bar first, then recycler.
        executeBindingsOn(searchBar);
        executeBindingsOn(recycler);
    }
    /* flag mapping
        flag 0 (0x1L): Recycler
        flag 1 (0x2L): searchBar
        flag 2 (0x4L): null
    flag mapping end*/
}
