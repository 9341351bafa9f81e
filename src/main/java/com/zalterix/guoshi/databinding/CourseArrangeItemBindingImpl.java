/*
 * Implements the course-arrangement row binding. A static table gives each view that has an id its
 * slot in the array that mapBindings fills, and the private constructor hands those slots to the
 * superclass as typed views. A long of dirty flags records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing
 * anything to the views. The single variable, the item, is stored by setItemViewModel and can also
 * be reached through setVariable.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CourseArrangeItemBindingImpl extends CourseArrangeItemBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // FrameLayout, so the fifteen ids use slots 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_progress_bar, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.study_rl, 4);
        sViewsWithIds.put(R.id.study_tv, 5);
        sViewsWithIds.put(R.id.study_has_no_read_tv, 6);
        sViewsWithIds.put(R.id.live_rl, 7);
        sViewsWithIds.put(R.id.live_tv, 8);
        sViewsWithIds.put(R.id.live_has_no_read_tv, 9);
        sViewsWithIds.put(R.id.face_rl, 10);
        sViewsWithIds.put(R.id.face_tv, 11);
        sViewsWithIds.put(R.id.face_has_no_read_tv, 12);
        sViewsWithIds.put(R.id.work_rl, 13);
        sViewsWithIds.put(R.id.work_tv, 14);
        sViewsWithIds.put(R.id.has_read_img, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CourseArrangeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once, filling the 16-slot array from sViewsWithIds before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CourseArrangeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // faceHasNoReadTv takes bindings[12] because R.id.face_has_no_read_tv maps to 12. A slot
        // whose view does not match its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zalterix.widget.circleprogress.CircleProgress) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view so
        // the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them; the value is nonzero, which
                // is all that hasPendingBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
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
        boolean variableSet = true;
            if (1 == variableId) {
                setItemViewModel((com.zalterix.guoshi.entity.CourseArrangeResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty flag and requests no rebind, so assigning an
     * item does not by itself schedule a pass.
     */
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.CourseArrangeResult.DataBean ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
