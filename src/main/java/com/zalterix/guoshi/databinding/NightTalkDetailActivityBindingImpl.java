/*
 * Connects the night_talk_detail_activity layout to NightTalkDetailActivityBinding and keeps three
 * included layouts in step with it: the toolbar, night_talk_info and teacher_web_view_info. The
 * constructor maps twelve slots and passes the views and included bindings to the parent
 * constructor, then calls invalidateAll. mDirtyFlags, locked on this, uses bit 0x1 for
 * nightTalkInfo, 0x2 for teacherInfo, 0x4 for toolbar and 0x8 after invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each walk all three included bindings
 * in the order toolbar, nightTalkInfo, teacherInfo.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class NightTalkDetailActivityBindingImpl extends NightTalkDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 3 are the views that hold the includes, 4 to 6 are the
        // included bindings, and 7 to 11 are views found by id. For example, the toolbar include
        // sits inside slot 1, the topFl FrameLayout, and its binding lands at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"ranger_toolbar_transport"},
            new int[] {4},
            new int[] {com.zalterix.guoshi.R.layout.ranger_toolbar_transport});
        // night_talk_info sits inside slot 2, coordinatorSc, and its binding goes to slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"night_talk_info"},
            new int[] {5},
            new int[] {com.zalterix.guoshi.R.layout.night_talk_info});
        // teacher_web_view_info sits inside slot 3, teacherLl, and its binding goes to slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"teacher_web_view_info"},
            new int[] {6},
            new int[] {com.zalterix.guoshi.R.layout.teacher_web_view_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 7);
        sViewsWithIds.put(R.id.st_title_layout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.logo_iv, 10);
        sViewsWithIds.put(R.id.close_rl, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NightTalkDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NightTalkDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are watched, one for each included binding; the slots are cast in the
        // parent's parameter order, not in slot order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.zalterix.widget.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.zalterix.guoshi.databinding.NightTalkInfoBinding) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (com.zalterix.guoshi.databinding.TeacherWebViewInfoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalterix.guoshi.databinding.RangerToolbarTransportBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalterix.widget.consecutivescroller.ConsecutiveViewPager) bindings[9]
            );
        // Clears the tags that mapBindings used on the root and on the three views that hold
        // includes; setRootTag then stores this binding on the root.
        this.coordinatorSc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teacherLl.setTag(null);
        this.topFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so the three per-include bits are dropped; each
                // included binding is then invalidated on its own.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        nightTalkInfo.invalidateAll();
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
        // Checked in the order toolbar, nightTalkInfo, teacherInfo, and the first one pending
        // returns true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (nightTalkInfo.hasPendingBindings()) {
            return true;
        }
        if (teacherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id gets true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        nightTalkInfo.setLifecycleOwner(lifecycleOwner);
        teacherInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to the includes: 0 to nightTalkInfo, 1 to teacherInfo, 2 to toolbar.
        // For example, a toolbar change arrives as localFieldId 2 and sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeNightTalkInfo((com.zalterix.guoshi.databinding.NightTalkInfoBinding) object, fieldId);
            case 1 :
                return onChangeTeacherInfo((com.zalterix.guoshi.databinding.TeacherWebViewInfoBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.RangerToolbarTransportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNightTalkInfo(com.zalterix.guoshi.databinding.NightTalkInfoBinding NightTalkInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets this include's bit and returns true; other field
                        // ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTeacherInfo(com.zalterix.guoshi.databinding.TeacherWebViewInfoBinding TeacherInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is for teacherInfo; other field ids leave the flags unchanged.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.RangerToolbarTransportBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is for toolbar, under the same field id 0 rule.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change reported while the includes execute sets its bit again
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(nightTalkInfo);
        executeBindingsOn(teacherInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
