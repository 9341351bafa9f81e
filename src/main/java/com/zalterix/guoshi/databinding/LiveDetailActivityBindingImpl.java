/*
 * Concrete binding for live_detail_activity. A single tree walk fills a 32-slot array: slot 0 is
 * the root container, slot 1 is the background frame that hosts the included toolbar at slot 2,
 * and slots 3 to 31 come from the id table. The private constructor casts each slot to its view
 * type and passes the views to the parent in the parent's parameter order. The toolbar binding is
 * the only observed field. A change to all of its properties sets bit 0x1, invalidation uses bit
 * 0x2, and a rebind only executes the toolbar binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.R;

public class LiveDetailActivityBindingImpl extends LiveDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 must equal the slot count passed to mapBindings. The include is declared inside the
        // view at slot 1, not inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"yxt_toolbar_transparent"},
            new int[] {2},
            new int[] { com.zalterix.guoshi.R.layout.yxt_toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot. Adding a view with an id needs a new slot here, a larger
        // count both in the include table and in mapBindings, and a matching cast in the private
        // constructor.
        sViewsWithIds.put(R.id.teacher_rl, 3);
        sViewsWithIds.put(R.id.teacher_iv, 4);
        sViewsWithIds.put(R.id.close_rl, 5);
        sViewsWithIds.put(R.id.close_teacher_iv, 6);
        sViewsWithIds.put(R.id.course_info_ll, 7);
        sViewsWithIds.put(R.id.logo_iv, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.teacher_click_ll, 10);
        sViewsWithIds.put(R.id.time_rl, 11);
        sViewsWithIds.put(R.id.time_iv, 12);
        sViewsWithIds.put(R.id.time_tv, 13);
        sViewsWithIds.put(R.id.live_state_iv, 14);
        sViewsWithIds.put(R.id.live_state_tv, 15);
        sViewsWithIds.put(R.id.face_rl, 16);
        sViewsWithIds.put(R.id.address_iv, 17);
        sViewsWithIds.put(R.id.address_tv, 18);
        sViewsWithIds.put(R.id.face_state_iv, 19);
        sViewsWithIds.put(R.id.face_state_tv, 20);
        sViewsWithIds.put(R.id.line_view, 21);
        sViewsWithIds.put(R.id.info_ll, 22);
        sViewsWithIds.put(R.id.swipe_refresh_widget, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.teacher_info_rl, 25);
        sViewsWithIds.put(R.id.teacher_image, 26);
        sViewsWithIds.put(R.id.teacher_name_tv, 27);
        sViewsWithIds.put(R.id.teacher_title_tv, 28);
        sViewsWithIds.put(R.id.teacher_web_view, 29);
        sViewsWithIds.put(R.id.course_video, 30);
        sViewsWithIds.put(R.id.bg_iv, 31);
    }

    public LiveDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, so every view reference afterwards comes from this array and
        // not from repeated lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LiveDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves observer slot 0 for the toolbar binding. The casts follow
        // the parent's alphabetical parameter order, not slot order. For example, addressIv comes
        // first and reads slot 17, because R.id.address_iv was put at 17 above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalterix.guoshi.view.widget.LandLayoutVideo) bindings[30]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.zalterix.widget.recycler.HeaderRecyclerView) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.webkit.WebView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) bindings[2]
            );
        // The root and the background frame are the two view slots not reached through the id
        // table. Clearing their tags removes the markers the walk used to find them.
        this.bgFr.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that stands for everything. The toolbar binding is invalidated
                // alongside, so a full refresh reaches the included layout.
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
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observer slot 0 is the toolbar binding. Any other slot id falls through and
                // reports no change.
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // Only an all-property change (fieldId 0) sets 0x1 and returns true to schedule a
            // rebind. Other field ids return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // No expression in this layout reads the flags, so the pass clears them and then executes
        // the toolbar binding.
        synchronized(this) {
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
