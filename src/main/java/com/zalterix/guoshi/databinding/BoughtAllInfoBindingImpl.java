/*
 * Concrete binding for bought_all_info that builds its references from one walk of the inflated
 * tree, including an included teacher_web_view_info layout, and keeps that inner binding in step
 * with itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to teacherInfo, so refreshing or querying the outer binding also covers the inner one. A
 * whole-object change reported by the inner binding sets flag 0, invalidateAll sets flag 1, and
 * executeBindings clears both before running the inner binding's pending work.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.R;

public class BoughtAllInfoBindingImpl extends BoughtAllInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count and matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits in slot 1, the teacherLl container, and its binding fills slot 2 using
        // layout teacher_web_view_info.
        sIncludes.setIncludes(1, 
            new String[] {"teacher_web_view_info"},
            new int[] {2},
            new int[] {R.layout.teacher_web_view_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 17 go to id-tagged views; the constructor casts by these numbers, e.g.
        // web_view is slot 15.
        sViewsWithIds.put(R.id.info_ll, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.address_tv, 6);
        sViewsWithIds.put(R.id.teacher_rl, 7);
        sViewsWithIds.put(R.id.teacher_image, 8);
        sViewsWithIds.put(R.id.teacher_name_tv, 9);
        sViewsWithIds.put(R.id.teacher_title_tv, 10);
        sViewsWithIds.put(R.id.info_rl, 11);
        sViewsWithIds.put(R.id.info_iv, 12);
        sViewsWithIds.put(R.id.st_title_layout, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.web_view, 15);
        sViewsWithIds.put(R.id.logo_iv, 16);
        sViewsWithIds.put(R.id.close_rl, 17);
    }

    public BoughtAllInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once into an 18-slot array, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BoughtAllInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local field 0, the slot onFieldChange maps to teacherInfo. Slot 0 of the
        // array is the root, cast to ConsecutiveScrollerLayout for coordinatorSc.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.zalterix.widget.consecutivescroller.ConsecutiveScrollerLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[13]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[8]
            , (com.zalterix.guoshi.databinding.TeacherWebViewInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zalterix.widget.consecutivescroller.ConsecutiveViewPager) bindings[14]
            , (android.webkit.WebView) bindings[15]
            );
        // Only the root and the include container have their tags cleared here.
        this.coordinatorSc.setTag(null);
        this.teacherLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any flag 0 bit left over; the inner binding is
                // invalidated next instead.
                mDirtyFlags = 0x2L;
        }
        // teacherInfo comes from slot 2, filled by the include mapping above.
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
        // Pending work in the inner binding counts as pending here too, even when this binding's
        // flags are clear.
        if (teacherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the inner binding observes with the same lifecycle as this
        // one.
        teacherInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is teacherInfo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherInfo((com.zalterix.guoshi.databinding.TeacherWebViewInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacherInfo(com.zalterix.guoshi.databinding.TeacherWebViewInfoBinding TeacherInfo, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks flag 0; any other field id returns false
            // and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        // Or-ing keeps flag 1 if invalidateAll has already set it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the inner binding's pending work after this binding's flags are cleared, outside
        // the lock.
        executeBindingsOn(teacherInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
