/*
 * Binds the bought-detail screen layout. A static table maps three included sub-layouts and ten
 * id-tagged views to slots of a 16-entry array. The constructor fills that array through
 * mapBindings and hands the typed entries to the parent binding. A single long of dirty bits
 * records which included child changed: onFieldChange sets bits 0–2, invalidateAll sets bit 3, and
 * executeBindings clears them and rebinds each child in turn. No variables are stored, so all
 * rebind work is forwarded to the three children.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BoughtDetailActivityBindingImpl extends BoughtDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: index 0 is the root, 1 and 2 are the containers of includes, 3–5 hold the
        // included bindings, and 6–15 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The first argument is the slot of the parent view holding the include, and the second
        // array gives the slot for the child binding, so the live-content include inside the root
        // lands at index 5.
        sIncludes.setIncludes(0, 
            new String[] {"content_live_common"},
            new int[] {5},
            new int[] {com.zalterix.guoshi.R.layout.content_live_common});
        sIncludes.setIncludes(1, 
            new String[] {"ranger_toolbar_transport"},
            new int[] {3},
            new int[] {com.zalterix.guoshi.R.layout.ranger_toolbar_transport});
        sIncludes.setIncludes(2, 
            new String[] {"bought_info"},
            new int[] {4},
            new int[] {com.zalterix.guoshi.R.layout.bought_info});
        // Views with no expressions of their own are located by their id and stored at the slot
        // given for each.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.default_fl, 6);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.bg_iv, 7);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.audio_content, 8);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.course_video, 9);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.interval_view, 10);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.st_title_layout, 11);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.viewPager, 12);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.web_view, 13);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.top_rl, 14);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.bottom_ll, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BoughtDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the populated slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BoughtDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, one per included child binding; these are
        // the local field ids 0–2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zalterix.guoshi.databinding.BoughtInfoBinding) bindings[4]
            , (com.zalterix.widget.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (com.zalterix.guoshi.view.widget.LandLayoutVideo) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (com.zalterix.guoshi.databinding.ContentLiveCommonBinding) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[11]
            , (com.zalterix.guoshi.databinding.RangerToolbarTransportBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.zalterix.widget.consecutivescroller.ConsecutiveViewPager) bindings[12]
            , (android.webkit.WebView) bindings[13]
            );
        // Views located through binding tags rather than by id have those tags cleared once they
        // are mapped.
        this.coordinatorSc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topFl.setTag(null);
        // setRootTag attaches this binding to the root view so it can later be retrieved from that
        // view.
        setRootTag(root);
        // Field initializers run after super, so the flags are all ones at this point;
        // invalidateAll overwrites them with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which is tied to no child; the children are invalidated
                // directly just below instead.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        boughtInfo.invalidateAll();
        liveInfo.invalidateAll();
        // requestRebind schedules executeBindings for later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit set or any child still has its
            // own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (boughtInfo.hasPendingBindings()) {
            return true;
        }
        if (liveInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything lifecycle-aware they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        boughtInfo.setLifecycleOwner(lifecycleOwner);
        liveInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child that changed (0 toolbar, 1 boughtInfo, 2 liveInfo);
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.RangerToolbarTransportBinding) object, fieldId);
            case 1 :
                return onChangeBoughtInfo((com.zalterix.guoshi.databinding.BoughtInfoBinding) object, fieldId);
            case 2 :
                return onChangeLiveInfo((com.zalterix.guoshi.databinding.ContentLiveCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.RangerToolbarTransportBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1); other ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoughtInfo(com.zalterix.guoshi.databinding.BoughtInfoBinding BoughtInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveInfo(com.zalterix.guoshi.databinding.ContentLiveCommonBinding LiveInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving
            // during the child bindings sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Children are bound in the order toolbar, boughtInfo, liveInfo, each through
        // executeBindingsOn.
        executeBindingsOn(toolbar);
        executeBindingsOn(boughtInfo);
        executeBindingsOn(liveInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept for this layout, so nothing is stored and every id is reported as
        // set.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): boughtInfo
        flag 2 (0x4L): liveInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
