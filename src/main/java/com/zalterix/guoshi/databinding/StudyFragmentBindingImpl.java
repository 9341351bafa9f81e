/*
 * Connects the study screen's layout to its views. A static table assigns view ids and two
 * included layouts to slots in a 22-entry array, mapBindings fills that array from the inflated
 * tree, and the constructor passes the slots to the superclass as typed fields. The toolbar and
 * study-info includes are child bindings watched as local fields 0 and 1, and a change in either
 * sets a bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also pass down to both children, and every access to mDirtyFlags after
 * construction happens inside synchronized(this).
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class StudyFragmentBindingImpl extends StudyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the slot count, the same number given to mapBindings. Slots 0 and 1 hold the root
        // FrameLayout and its LinearLayout, slots 2 and 3 hold the two includes, and slots 4 to 21
        // hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The layout in slot 0 includes main_toolbar, whose binding lands in slot 2; in the same
        // way, the layout in slot 1 includes study_info_show_ll, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"main_toolbar"},
            new int[] {2},
            new int[] {R.layout.main_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"study_info_show_ll"},
            new int[] {3},
            new int[] {R.layout.study_info_show_ll});
        // Views found by id take the remaining slots 4 to 21, with each id given its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_widget, 4);
        sViewsWithIds.put(R.id.nested_scroll, 5);
        sViewsWithIds.put(R.id.live_rl, 6);
        sViewsWithIds.put(R.id.live_all_tv, 7);
        sViewsWithIds.put(R.id.live_add_ll, 8);
        sViewsWithIds.put(R.id.live_add_tv, 9);
        sViewsWithIds.put(R.id.live_recyclerView, 10);
        sViewsWithIds.put(R.id.face_rl, 11);
        sViewsWithIds.put(R.id.face_all_tv, 12);
        sViewsWithIds.put(R.id.face_add_ll, 13);
        sViewsWithIds.put(R.id.face_add_tv, 14);
        sViewsWithIds.put(R.id.face_recyclerView, 15);
        sViewsWithIds.put(R.id.self_study_rl, 16);
        sViewsWithIds.put(R.id.self_study_all_tv, 17);
        sViewsWithIds.put(R.id.self_add_ll, 18);
        sViewsWithIds.put(R.id.self_study_add_tv, 19);
        sViewsWithIds.put(R.id.self_study_recyclerView, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public StudyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private StudyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, one for each included binding. Each cast must match
        // the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.zalterix.widget.recycler.HeaderRecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.zalterix.widget.recycler.HeaderRecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalterix.guoshi.databinding.MainToolbarBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zalterix.widget.recycler.HeaderRecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.zalterix.widget.recycler.HeaderRecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zalterix.guoshi.databinding.StudyInfoShowLlBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag only marked this view for lookup during mapBindings, so it is reset to null once
        // the slot is filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-invalidation
        // bit, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is flag 2 in the mapping below, the bit set only by a full invalidation. The
        // children are invalidated separately because their flags live in their own bindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mainToolbar.invalidateAll();
        studyInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include still has work pending. For example, own
        // flags of 0 with a toolbar that still has pending bindings still gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        if (studyInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Both children get the same owner, so their observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
        studyInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the study-info include and 1 is the toolbar. Any other id is not
        // watched here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStudyInfo((com.zalterix.guoshi.databinding.StudyInfoShowLlBinding) object, fieldId);
            case 1 :
                return onChangeMainToolbar((com.zalterix.guoshi.databinding.MainToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the include as a whole, sets bit 0x1; any other field id returns
     * false and leaves the flags as they were. For example, flags 0x2 with a fieldId 0 change
     * become 0x3.
     */
    private boolean onChangeStudyInfo(com.zalterix.guoshi.databinding.StudyInfoShowLlBinding StudyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeStudyInfo, but for the toolbar include and bit 0x2.
     */
    private boolean onChangeMainToolbar(com.zalterix.guoshi.databinding.MainToolbarBinding MainToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the children run, so a change that arrives during the pass sets
     * a fresh bit rather than being lost. This binding sets no view values itself, so the pass
     * only runs the two includes.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainToolbar);
        executeBindingsOn(studyInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StudyInfo
        flag 1 (0x2L): MainToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
