/*
 * Binds a study list row. Fifteen id-marked views fill slots 1 to 15 of a 16-slot array, and slot
 * 0 is the root ConstraintLayout, exposed as container. The row has one variable, the item, which
 * setVariable accepts under id 1 and setItemViewModel stores. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags inside synchronized(this). executeBindings clears the
 * flags and writes to no view, so the item is only held for getItemViewModel.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.CourseResult;

public class StudyListItemBindingImpl extends StudyListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.linear, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.number_tv, 6);
        sViewsWithIds.put(R.id.line_view, 7);
        sViewsWithIds.put(R.id.course_no_activate_rl, 8);
        sViewsWithIds.put(R.id.course_no_img, 9);
        sViewsWithIds.put(R.id.guide_rl, 10);
        sViewsWithIds.put(R.id.activate_bt, 11);
        sViewsWithIds.put(R.id.course_activate_rl, 12);
        sViewsWithIds.put(R.id.activate_ll, 13);
        sViewsWithIds.put(R.id.student_ll, 14);
        sViewsWithIds.put(R.id.enter_bt, 15);
    }

    public StudyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StudyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields. The arguments follow the superclass parameter
        // order, so activateBt, for example, is slot 11, the view whose id is R.id.activate_bt.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // container is the root from slot 0; its lookup tag is reset once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 (flag 1 in the mapping below), so the first pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the item. Any other id returns false, telling the caller this binding
        // has no such variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setItemViewModel((CourseResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field; it sets no dirty bit and requests no pass.
     */
    @Override
    public void setItemViewModel(@Nullable CourseResult.DataBean.ListBean ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
    }

    /**
     * After this runs, hasPendingBindings returns false; for example, flags of 0x2 become 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to react to, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
