/*
 * Concrete binding for card_course_item. A 7-slot array holds the root ConstraintLayout at 0 and
 * six views found by id at 1–6, and the constructor hands them to the parent in its parameter
 * order. Variable id 1 is routed to setItemViewModel, which keeps the model reference.
 * executeBindings only clears the dirty flags. Nothing is observed, so onFieldChange returns false
 * for every field.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardCourseItemBindingImpl extends CardCourseItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.image, 1);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.type_tv, 2);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.title_tv, 3);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.author_info_tv, 4);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.unit, 5);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.price_tv, 6);
    }

    public CardCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order: slot 4 (author_info_tv)
        // comes first, then the root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root was located through a binding tag, so only its tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks this binding dirty; bit 0 is never set by this class.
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
        // The value is cast to ContentsBean, so id 1 with an object of another type throws
        // ClassCastException here.
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.card.CardDetailResult.DataBean.ContentsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.card.CardDetailResult.DataBean.ContentsBean ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the binding pass does, so after it runs hasPendingBindings
            // reports false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
