/*
 * Concrete main_activity binding that maps nine slots, including the nested main_video_info
 * binding, and drives that child together with itself. The child is observed as local field 0. A
 * BR._all change from it sets bit 0, while invalidateAll sets bit 1 and invalidates the child too.
 * executeBindings resets the flags and then executes the child's pending bindings. The pending
 * check and the lifecycle owner are forwarded the same way, so the page and its card rebind as one
 * unit.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.R;

/**
 * Slot map for main_activity: 0 is the LinearLayout root; 1 main_fl; 2 the included
 * main_video_info; 3 main_rg; 4 to 8 the tab buttons home_rb, course_rb, study_rb, students_rb,
 * personal_rb.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine entries; the include sits under the root in slot 0, and its binding goes into slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"main_video_info"},
            new int[] {2},
            new int[] {R.layout.main_video_info});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers skip 2 because the include occupies it.
        sViewsWithIds.put(R.id.main_fl, 1);
        sViewsWithIds.put(R.id.main_rg, 3);
        sViewsWithIds.put(R.id.home_rb, 4);
        sViewsWithIds.put(R.id.course_rb, 5);
        sViewsWithIds.put(R.id.study_rb, 6);
        sViewsWithIds.put(R.id.students_rb, 7);
        sViewsWithIds.put(R.id.personal_rb, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the frame, the card binding, the radio group and five tab buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field per included binding, in the order of onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (com.zalterix.guoshi.databinding.MainVideoInfoBinding) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            );
        // The root is stored privately, since the base class keeps no root field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1; a pending card bit is dropped because
                // executeBindings runs the card's pass anyway.
                mDirtyFlags = 0x2L;
        }
        // The card binding's own flags must be reset separately; its rebind request climbs to this
        // binding.
        mainVideoInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the card still counts as pending here.
        if (mainVideoInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sharing the owner keeps the card's rebinds on the same lifecycle as the page.
        mainVideoInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeMainVideoInfo((com.zalterix.guoshi.databinding.MainVideoInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVideoInfo(com.zalterix.guoshi.databinding.MainVideoInfoBinding MainVideoInfo, int fieldId) {
        // Example: flags of 0x2 after invalidateAll become 0x3 on a BR._all notice from the card,
        // and both bits clear together in executeBindings.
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
            mDirtyFlags = 0;
        }
        // Executes the card's pending bindings after this binding's flags are cleared, outside the
        // lock.
        executeBindingsOn(mainVideoInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainVideoInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
