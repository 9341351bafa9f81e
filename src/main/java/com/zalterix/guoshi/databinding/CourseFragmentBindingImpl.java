/*
 * Connects the course_fragment layout to its handles, including the binding created for the
 * included course_fragment_recycler layout. A single mapBindings pass fills 17 entries from the
 * include table and the id map. The root RelativeLayout and the LinearLayout hosting the include
 * are kept privately. This binding binds no expressions itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding and then the nested one, and
 * whole-binding changes in the nested one set this binding's dirty bit.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.BR;

public class CourseFragmentBindingImpl extends CourseFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 the include host, 2 the nested binding, and 3 to 16 the views
        // with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include sits under the view at index 1 and becomes index 2. The name, index and
        // layout arrays line up by position.
        sIncludes.setIncludes(1, 
            new String[] {"course_fragment_recycler"},
            new int[] {2},
            new int[] {com.zalterix.guoshi.R.layout.course_fragment_recycler});
        // These indices must match the casts in the private constructor, so a change to the layout
        // means editing both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.status_view, 3);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.search_rl, 4);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.search_iv, 5);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.search_info_tv, 6);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.line_view, 7);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.content_rl, 8);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.model_recyclerView, 9);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.swipe_refresh_widget, 10);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.type_recyclerView, 11);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.no_network_rl, 12);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.network_img, 13);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.no_network_tv, 14);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.refresh_bt, 15);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.tip_tv, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CourseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, and the private constructor only casts the resulting
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CourseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, with recycler as local field 0. Arguments follow the parent's
        // parameter order, not index order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.zalterix.guoshi.databinding.CourseFragmentRecyclerBinding) bindings[2]
            , (android.widget.Button) bindings[15]
            , (com.zalterix.guoshi.view.widget.VerticalTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Indices 0 and 1 have no handles in the parent class, so they are stored here, and their
        // tags are cleared once captured.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Puts the first bind pending for this binding and, inside invalidateAll, for the nested
        // one.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it replaces any pending 0x1 bit from
                // the nested binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps separate flags, so it has to be invalidated explicitly.
        recycler.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either this binding or the nested one still has work pending.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding.
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the recycler, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((com.zalterix.guoshi.databinding.CourseFragmentRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(com.zalterix.guoshi.databinding.CourseFragmentRecyclerBinding Recycler, int fieldId) {
        // Sets 0x1 only for BR._all; for example, flags of 0x2 become 0x3. Specific field ids
        // return false and leave the flags unchanged.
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
            // Cleared before the nested pass, so changes reported during it mark this binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // Rebinds the nested recycler layout on every pass.
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): null
    flag mapping end*/
}
