/*
 * Concrete binding for bought_info. A static table places the root, the include container and
 * twelve id-tagged views into a 15-slot array, and the constructor hands those slots to the
 * abstract parent. The included teacher-info binding is the only observed field: a change to it
 * sets dirty bit 0, invalidateAll sets bit 1, and executeBindings clears the flags and rebinds the
 * child. No variables or expressions are bound here, so all rebind work goes to the nested
 * binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BoughtInfoBindingImpl extends BoughtInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the teacherLl container, slot 2 the included
        // binding, and slots 3–14 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"teacher_web_view_info"},
            new int[] {2},
            new int[] {com.zalterix.guoshi.R.layout.teacher_web_view_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.info_ll, 3);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.title_tv, 4);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.time_tv, 5);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.address_tv, 6);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.teacher_rl, 7);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.teacher_image, 8);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.teacher_name_tv, 9);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.teacher_title_tv, 10);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.info_rl, 11);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.info_iv, 12);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.logo_iv, 13);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.close_rl, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BoughtInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 matches the slot count above; mapBindings returns the filled array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BoughtInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, covering only the teacherInfo child (local field id 0).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[8]
            , (com.zalterix.guoshi.databinding.TeacherWebViewInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and teacherLl, the two views located through binding
        // tags rather than by id.
        this.mboundView0.setTag(null);
        this.teacherLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is this binding's own bit; the child is invalidated directly next
                // rather than through bit 0.
                mDirtyFlags = 0x2L;
        }
        teacherInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending work here even when this binding's own flags are zero.
        if (teacherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding follows the same lifecycle.
        teacherInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherInfo((com.zalterix.guoshi.databinding.TeacherWebViewInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacherInfo(com.zalterix.guoshi.databinding.TeacherWebViewInfoBinding TeacherInfo, int fieldId) {
        // Only fieldId 0 on the nested binding sets bit 0 (0x1); any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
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
            // Flags are reset before the child is bound, so a change arriving meanwhile sets a new
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(teacherInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; every id is reported as handled and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
