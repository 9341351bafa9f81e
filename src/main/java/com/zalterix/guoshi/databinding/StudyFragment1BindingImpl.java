/*
 * Concrete binding for study_fragment1 that creates the four included bindings and forwards every
 * whole-tree operation to them. mapBindings fills 8 slots: slot 0 is the root FrameLayout, slot 1
 * the inner LinearLayout, slots 2 to 5 the includes listed in sIncludes, and slots 6 and 7 the
 * views in sViewsWithIds. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each reach mainToolbar, studyInfo, course and records. onFieldChange maps a change reported by a
 * child, by its local index, to one dirty bit. The layout has no variables of its own, so binding
 * only clears flags and runs the children.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.R;

public class StudyFragment1BindingImpl extends StudyFragment1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count. setIncludes(0, ...) places main_toolbar, included directly
        // under the root, at slot 2. setIncludes(1, ...) places study_info_show_ll at slot 3 and
        // study_common_info at slots 4 and 5 under the LinearLayout at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"main_toolbar"},
            new int[] {2},
            new int[] {com.zalterix.guoshi.R.layout.main_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"study_info_show_ll", "study_common_info", "study_common_info"},
            new int[] {3, 4, 5},
            new int[] {com.zalterix.guoshi.R.layout.study_info_show_ll, com.zalterix.guoshi.R.layout.study_common_info, com.zalterix.guoshi.R.layout.study_common_info});
        // These ids take the slots after the includes, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_widget, 6);
        sViewsWithIds.put(R.id.nested_scroll, 7);
    }
    /* flags: 0x1 studyInfo, 0x2 mainToolbar, 0x4 records, 0x8 course, 0x10 full rebind */
    private long mDirtyFlags = -1L;
    /**
     * The root FrameLayout and the LinearLayout below it have no ids. They are held only to clear
     * their tags.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public StudyFragment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudyFragment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields. Slot 4 becomes course and slot 5 records, so
        // swapping the casts would swap the two study_common_info instances.
        super(bindingComponent, root, 4
            , (com.zalterix.guoshi.databinding.StudyCommonInfoBinding) bindings[4]
            , (com.zalterix.guoshi.databinding.MainToolbarBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.zalterix.guoshi.databinding.StudyCommonInfoBinding) bindings[5]
            , (com.zalterix.guoshi.databinding.StudyInfoShowLlBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit from the flag table above. Assigning it drops any
                // partial bits.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own views rebind along with this parent.
        mainToolbar.invalidateAll();
        studyInfo.invalidateAll();
        course.invalidateAll();
        records.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then each child in turn, and returns true as soon
        // as one has pending work.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        if (studyInfo.hasPendingBindings()) {
            return true;
        }
        if (course.hasPendingBindings()) {
            return true;
        }
        if (records.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so each included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
        studyInfo.setLifecycleOwner(lifecycleOwner);
        course.setLifecycleOwner(lifecycleOwner);
        records.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout binds no variables; every id is reported as handled
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local index 0 is studyInfo, 1 mainToolbar, 2 records and 3 course. Any other index
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStudyInfo((com.zalterix.guoshi.databinding.StudyInfoShowLlBinding) object, fieldId);
            case 1 :
                return onChangeMainToolbar((com.zalterix.guoshi.databinding.MainToolbarBinding) object, fieldId);
            case 2 :
                return onChangeRecords((com.zalterix.guoshi.databinding.StudyCommonInfoBinding) object, fieldId);
            case 3 :
                return onChangeCourse((com.zalterix.guoshi.databinding.StudyCommonInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudyInfo(com.zalterix.guoshi.databinding.StudyInfoShowLlBinding object, int fieldId) {
        // fieldId 0 stands for a change of the whole child binding. Any other id returns false and
        // leaves the flags untouched. For example, studyInfo reporting 0 sets bit 0x1 and returns
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.zalterix.guoshi.databinding.MainToolbarBinding object, int fieldId) {
        // Same rule as above, with bit 0x2 for mainToolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecords(com.zalterix.guoshi.databinding.StudyCommonInfoBinding object, int fieldId) {
        // Records maps to 0x4, which keeps it apart from course even though both have the same
        // type.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourse(com.zalterix.guoshi.databinding.StudyCommonInfoBinding object, int fieldId) {
        // Course maps to 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order: toolbar, study info, course, then records.
        executeBindingsOn(mainToolbar);
        executeBindingsOn(studyInfo);
        executeBindingsOn(course);
        executeBindingsOn(records);
    }
}
