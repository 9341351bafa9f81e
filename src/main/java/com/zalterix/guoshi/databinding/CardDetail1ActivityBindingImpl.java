/*
 * Finds every view of card_detail1_activity in one pass through mapBindings and passes them to the
 * abstract parent. A bit mask then records what still needs rebinding. No binding expressions or
 * variables appear here, so executeBindings only clears the mask and rebinds the two included
 * layouts, toolbar and cardBottom. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass their call on to those two includes. onFieldChange turns change notices from the includes
 * into mask bits 0x1 and 0x2.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CardDetail1ActivityBindingImpl extends CardDetail1ActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the array mapBindings fills: index 0 is the root FrameLayout, 1 the
        // inner LinearLayout, 2 and 3 the two includes, and 4 to 11 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit inside the view at index 1 and are stored in slots 2 and 3; names,
        // slots and layout ids pair up by position, so the three arrays must keep the same order.
        sIncludes.setIncludes(1, 
            new String[] {"yxt_toolbar_transparent", "card_detail_bottom"},
            new int[] {2, 3},
            new int[] {com.zalterix.guoshi.R.layout.yxt_toolbar_transparent,
                com.zalterix.guoshi.R.layout.card_detail_bottom});
        // Maps each view id to its slot so mapBindings can store views found by id; for example
        // title_tv goes to bindings[4], which the constructor passes on as titleTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.flow_layout, 5);
        sViewsWithIds.put(R.id.card_data_tv, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.week_ll, 8);
        sViewsWithIds.put(R.id.card_english_week_tv, 9);
        sViewsWithIds.put(R.id.card_week_tv, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CardDetail1ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 12-element array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardDetail1ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one observed slot per included binding; it must match
        // the ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalterix.guoshi.databinding.CardDetailBottomBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags on the root and on the untyped inner LinearLayout after mapping has read
        // them; the inner layout is kept only as a private field.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of mapping the tree again.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending 0x1 or 0x2 bits, since the
                // includes are invalidated directly right after.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so clearing or setting bits here does not
        // reach them; each must be invalidated itself.
        toolbar.invalidateAll();
        cardBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside either include counts as pending here even when this binding's
        // own mask is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (cardBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so lifecycle-aware data in the included layouts is observed
        // against the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        cardBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the local fields: 0 is cardBottom and 1 is toolbar;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardBottom((com.zalterix.guoshi.databinding.CardDetailBottomBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardBottom(com.zalterix.guoshi.databinding.CardDetailBottomBinding CardBottom, int fieldId) {
        // Only fieldId 0 sets a bit; any other field id returns false and leaves the mask
        // unchanged.
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // ORing keeps bits already pending; for example 0x4 | 0x1 gives 0x5.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding Toolbar, int fieldId) {
        // Handled the same way as cardBottom, but with the toolbar's bit 0x2.
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so a change reported while they bind
            // sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings immediately, as part of this pass,
        // in the order toolbar then cardBottom.
        executeBindingsOn(toolbar);
        executeBindingsOn(cardBottom);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardBottom
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
