/*
 * Connects the course_detail layout's views to the handles declared by its parent class. The
 * eleven named views and the root ScrollView are found in a single mapBindings pass. There are no
 * includes, variables or observed fields, so the dirty flag only records that an initial bind is
 * pending, and executeBindings simply clears it.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseDetailBindingImpl extends CourseDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and creates no nested bindings.
        sIncludes = null;
        // Indices 1 to 11 are the views with ids. Index 0 is the root ScrollView, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.title_tv, 1);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.info_tv, 2);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.current_money_tv, 3);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.teacher_image, 4);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.teacher_name_tv, 5);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.teacher_title_tv, 6);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.web_view, 7);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.people_title_tv, 8);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.people_tv, 9);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.buy_title_tv, 10);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.buy_tv, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: one for the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Each cast index must equal the index paired with that view's id
        // in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root has no handle in the parent class, so it is kept here, and its layout tag is
        // cleared once captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks the pending bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all this pass does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
