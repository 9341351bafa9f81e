/*
 * Supplies the concrete binding for home_fragment1, whose layout contains eight includes with
 * bindings of their own. One mapBindings pass fills a 20-slot array. Slots 0 and 1 are unnamed
 * LinearLayouts, 2 to 9 are the nested bindings, and 10 to 19 are the views with ids. Local field
 * ids 0 to 7 stand for the nested bindings, and a change reported under one of them sets a bit in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan
 * out to all eight children, so one call on the parent covers them.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.R;

public class HomeFragment1BindingImpl extends HomeFragment1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count. Each setIncludes call is keyed by the slot of the parent
        // view that holds the include tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 0, the root LinearLayout, directly holds the home_search_bar include, whose binding
        // goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"home_search_bar"},
            new int[] {2},
            new int[] {com.zalterix.guoshi.R.layout.home_search_bar});
        // Slot 1, the inner LinearLayout, holds seven includes in layout order, placed in slots 3
        // to 9. The recommend layouts alternate between the two recommend types, matching the
        // casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"home_night_talk_info", "home_recommend_info", "home_recommend_info2", "home_recommend_info", "home_recommend_info2", "home_recommend_info", "home_recommend_info2"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {com.zalterix.guoshi.R.layout.home_night_talk_info, com.zalterix.guoshi.R.layout.home_recommend_info,
                com.zalterix.guoshi.R.layout.home_recommend_info2, com.zalterix.guoshi.R.layout.home_recommend_info,
                com.zalterix.guoshi.R.layout.home_recommend_info2, com.zalterix.guoshi.R.layout.home_recommend_info,
                com.zalterix.guoshi.R.layout.home_recommend_info2});
        // Views with ids take slots 10 to 19, after every include slot, so these numbers must stay
        // clear of 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 10);
        sViewsWithIds.put(R.id.swipe_refresh_widget, 11);
        sViewsWithIds.put(R.id.has_network_ll, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.frame_grid_view, 14);
        sViewsWithIds.put(R.id.no_network_rl, 15);
        sViewsWithIds.put(R.id.network_img, 16);
        sViewsWithIds.put(R.id.no_network_tv, 17);
        sViewsWithIds.put(R.id.refresh_bt, 18);
        sViewsWithIds.put(R.id.tip_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeFragment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed to mapBindings must equal the highest slot plus one, here 19 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeFragment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 8 reserves local field ids 0 to 7, which onFieldChange maps back to the
        // nested bindings. Each later argument is cast from its slot in the order the parent
        // constructor declares.
        super(bindingComponent, root, 8
            , (com.youth.banner.Banner) bindings[13]
            , (com.zalterix.widget.FrameGridView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zalterix.guoshi.databinding.HomeSearchBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.zalterix.guoshi.databinding.HomeNightTalkInfoBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.zalterix.guoshi.databinding.HomeRecommendInfoBinding) bindings[4]
            , (com.zalterix.guoshi.databinding.HomeRecommendInfo2Binding) bindings[5]
            , (com.zalterix.guoshi.databinding.HomeRecommendInfoBinding) bindings[6]
            , (com.zalterix.guoshi.databinding.HomeRecommendInfo2Binding) bindings[7]
            , (com.zalterix.guoshi.databinding.HomeRecommendInfoBinding) bindings[8]
            , (com.zalterix.guoshi.databinding.HomeRecommendInfo2Binding) bindings[9]
            , (android.widget.Button) bindings[18]
            , (android.view.View) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // Slots 0 and 1 have no id, so they are kept privately. Their layout tags are cleared once
        // mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // setRootTag has just linked the root to this binding. invalidateAll then marks this
        // binding and all eight children dirty for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, the one bit not tied to a child. In this class the child bits
                // 0x1 to 0x80 are set only by the onChange handlers.
                mDirtyFlags = 0x100L;
        }
        // Each child resets its own flags as well, so the next pass rebinds every included layout
        // and not just this parent.
        homeSearch.invalidateAll();
        nightTalk.invalidateAll();
        recommend1.invalidateAll();
        recommend2.invalidateAll();
        recommend3.invalidateAll();
        recommend4.invalidateAll();
        recommend5.invalidateAll();
        recommend6.invalidateAll();
        // Runs after the children are invalidated. Because they are contained, the rebinds they
        // request are also forwarded here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can still be pending while this parent's own flags are zero, so each child is
        // asked in turn. The first pending child ends the check with true.
        if (homeSearch.hasPendingBindings()) {
            return true;
        }
        if (nightTalk.hasPendingBindings()) {
            return true;
        }
        if (recommend1.hasPendingBindings()) {
            return true;
        }
        if (recommend2.hasPendingBindings()) {
            return true;
        }
        if (recommend3.hasPendingBindings()) {
            return true;
        }
        if (recommend4.hasPendingBindings()) {
            return true;
        }
        if (recommend5.hasPendingBindings()) {
            return true;
        }
        if (recommend6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // home_fragment1 declares no variables, so any id is answered with true and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every nested binding gets the same owner as the parent, so lifecycle-aware updates in
        // the included layouts start and stop with this binding.
        homeSearch.setLifecycleOwner(lifecycleOwner);
        nightTalk.setLifecycleOwner(lifecycleOwner);
        recommend1.setLifecycleOwner(lifecycleOwner);
        recommend2.setLifecycleOwner(lifecycleOwner);
        recommend3.setLifecycleOwner(lifecycleOwner);
        recommend4.setLifecycleOwner(lifecycleOwner);
        recommend5.setLifecycleOwner(lifecycleOwner);
        recommend6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids do not follow field order. 0 is recommend1, 1 homeSearch, 2 nightTalk, 3
        // recommend3, 4 recommend2, 5 recommend5, 6 recommend4 and 7 recommend6. A handler
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommend1((com.zalterix.guoshi.databinding.HomeRecommendInfoBinding) object, fieldId);
            case 1 :
                return onChangeHomeSearch((com.zalterix.guoshi.databinding.HomeSearchBarBinding) object, fieldId);
            case 2 :
                return onChangeNightTalk((com.zalterix.guoshi.databinding.HomeNightTalkInfoBinding) object, fieldId);
            case 3 :
                return onChangeRecommend3((com.zalterix.guoshi.databinding.HomeRecommendInfoBinding) object, fieldId);
            case 4 :
                return onChangeRecommend2((com.zalterix.guoshi.databinding.HomeRecommendInfo2Binding) object, fieldId);
            case 5 :
                return onChangeRecommend5((com.zalterix.guoshi.databinding.HomeRecommendInfoBinding) object, fieldId);
            case 6 :
                return onChangeRecommend4((com.zalterix.guoshi.databinding.HomeRecommendInfo2Binding) object, fieldId);
            case 7 :
                return onChangeRecommend6((com.zalterix.guoshi.databinding.HomeRecommendInfo2Binding) object, fieldId);
        }
        // Any id outside 0 to 7 is not tracked here and causes no rebind.
        return false;
    }
    /**
     * Only field id 0 counts as a change. For example, a field-0 report from recommend1 ORs in
     * 0x1, so the flags go from 0 to 0x1 and hasPendingBindings turns true.
     */
    private boolean onChangeRecommend1(com.zalterix.guoshi.databinding.HomeRecommendInfoBinding Recommend1, int fieldId) {
        if (fieldId == 0) {
            // The lock is needed because change reports and executeBindings may run on different
            // threads, and both touch mDirtyFlags.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2. Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeHomeSearch(com.zalterix.guoshi.databinding.HomeSearchBarBinding HomeSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * nightTalk owns bit 0x4. The OR keeps any bits already set by other children.
     */
    private boolean onChangeNightTalk(com.zalterix.guoshi.databinding.HomeNightTalkInfoBinding NightTalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommend3(com.zalterix.guoshi.databinding.HomeRecommendInfoBinding Recommend3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * recommend2 sits at local id 4 and owns 0x10. If recommend1 is already dirty at 0x1, a
     * field-0 report here makes the flags 0x11.
     */
    private boolean onChangeRecommend2(com.zalterix.guoshi.databinding.HomeRecommendInfo2Binding Recommend2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommend5(com.zalterix.guoshi.databinding.HomeRecommendInfoBinding Recommend5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * recommend4 sits at local id 6 and owns 0x40.
     */
    private boolean onChangeRecommend4(com.zalterix.guoshi.databinding.HomeRecommendInfo2Binding Recommend4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is the highest child bit and stays below the 0x100 that invalidateAll uses, so a child
     * change and a full invalidation never share a bit.
     */
    private boolean onChangeRecommend6(com.zalterix.guoshi.databinding.HomeRecommendInfo2Binding Recommend6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit instead of being wiped by this reset.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the same order as
        // invalidateAll. No bit is examined, so every child is visited no matter which one
        // changed.
        executeBindingsOn(homeSearch);
        executeBindingsOn(nightTalk);
        executeBindingsOn(recommend1);
        executeBindingsOn(recommend2);
        executeBindingsOn(recommend3);
        executeBindingsOn(recommend4);
        executeBindingsOn(recommend5);
        executeBindingsOn(recommend6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommend1
        flag 1 (0x2L): homeSearch
        flag 2 (0x4L): nightTalk
        flag 3 (0x8L): recommend3
        flag 4 (0x10L): recommend2
        flag 5 (0x20L): recommend5
        flag 6 (0x40L): recommend4
        flag 7 (0x80L): recommend6
        flag 8 (0x100L): null
    flag mapping end*/
}
