/*
 * Binds the home_fragment layout: it locates the tracked views in an inflated tree, hands them to
 * the typed fields of HomeFragmentBinding, and coordinates rebinding with the nested search bar
 * and card bindings. Construction runs mapBindings over the tree with the static include table and
 * id table, and the private constructor then casts each array slot to its field type. Rebinding is
 * driven by mDirtyFlags: invalidateAll and the change callbacks set bits under the object lock,
 * hasPendingBindings reads them, and executeBindings clears them and runs the nested bindings. No
 * variables belong to this binding, and it writes nothing to its views directly.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots: 0 and 1 for the two tagged LinearLayouts, 2 and 3 for the included
        // layouts, and 4 to 30 for the 27 views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The view in slot 0 contains an include of home_search_bar, whose binding goes into slot
        // 2 and is passed as homeSearch.
        sIncludes.setIncludes(0, 
            new String[] {"home_search_bar"},
            new int[] {2},
            new int[] {R.layout.home_search_bar});
        // Likewise, slot 1 contains the home_card_info_item include, which is stored in slot 3 and
        // passed as card.
        sIncludes.setIncludes(1, 
            new String[] {"home_card_info_item"},
            new int[] {3},
            new int[] {R.layout.home_card_info_item});
        // Maps each view id to its array slot. For example, R.id.banner maps to 6, so bindings[6]
        // is cast to Banner and becomes the banner field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.swipe_refresh_widget, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.frame_grid_view, 7);
        sViewsWithIds.put(R.id.live_rl, 8);
        sViewsWithIds.put(R.id.live_title_tv, 9);
        sViewsWithIds.put(R.id.live_all_tv, 10);
        sViewsWithIds.put(R.id.live_recyclerView, 11);
        sViewsWithIds.put(R.id.face_rl, 12);
        sViewsWithIds.put(R.id.face_title_tv, 13);
        sViewsWithIds.put(R.id.face_all_tv, 14);
        sViewsWithIds.put(R.id.face_recyclerView, 15);
        sViewsWithIds.put(R.id.self_study_rl, 16);
        sViewsWithIds.put(R.id.self_title_tv, 17);
        sViewsWithIds.put(R.id.self_all_tv, 18);
        sViewsWithIds.put(R.id.self_study_recyclerView, 19);
        sViewsWithIds.put(R.id.extra_study_rl, 20);
        sViewsWithIds.put(R.id.extra_title_tv, 21);
        sViewsWithIds.put(R.id.extra_all_tv, 22);
        sViewsWithIds.put(R.id.extra_study_recyclerView, 23);
        sViewsWithIds.put(R.id.book_rl, 24);
        sViewsWithIds.put(R.id.book_title_tv, 25);
        sViewsWithIds.put(R.id.book_all_tv, 26);
        sViewsWithIds.put(R.id.book_recyclerView, 27);
        sViewsWithIds.put(R.id.coupon_rl, 28);
        sViewsWithIds.put(R.id.coupon_iv, 29);
        sViewsWithIds.put(R.id.coupon_close_ll, 30);
    }
    /**
     * The root LinearLayout from slot 0, used only in the constructor, where its tag is cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The LinearLayout from slot 1 that holds the card include; it has no public field and is used
     * only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 31-slot array, filled by tag
        // index, by id through sViewsWithIds, and with nested bindings for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count; onFieldChange treats local field 0 as card and local
        // field 1 as homeSearch.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.zalterix.guoshi.databinding.HomeCardInfoItemBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (com.zalterix.widget.recycler.HeaderRecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zalterix.widget.FrameGridView) bindings[7]
            , (com.zalterix.guoshi.databinding.HomeSearchBarBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.zalterix.widget.recycler.HeaderRecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These two views are found by their tags rather than by id, and clearing the tags leaves
        // them free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root view's tag, which is where a later lookup of the binding
        // for root finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two bits mapped at the end of the class, so it marks this
                // binding dirty without naming either nested binding. Assigning rather than OR-ing
                // also drops any bits already set.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so this refresh reaches their views as well.
        homeSearch.invalidateAll();
        card.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either nested binding has work queued. The lock covers
        // only the read of mDirtyFlags, not the nested checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeSearch.hasPendingBindings()) {
            return true;
        }
        if (card.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing; the abstract class declares no
        // variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        homeSearch.setLifecycleOwner(lifecycleOwner);
        card.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which nested binding changed; any other id returns false, and no
        // dirty bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeCard((com.zalterix.guoshi.databinding.HomeCardInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeHomeSearch((com.zalterix.guoshi.databinding.HomeSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard(com.zalterix.guoshi.databinding.HomeCardInfoItemBinding Card, int fieldId) {
        // Only fieldId 0 sets the card bit 0x1; a change reported with any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSearch(com.zalterix.guoshi.databinding.HomeSearchBarBinding HomeSearch, int fieldId) {
        // Uses the same pattern for the search bar, setting bit 0x2.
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
            // Flags are cleared before the nested bindings run, so a change reported during that
            // run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, the search bar first and
        // then the card.
        executeBindingsOn(homeSearch);
        executeBindingsOn(card);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x4
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): homeSearch
    flag mapping end*/
}
