/*
 * Finds the views of card_detail_activity once through mapBindings and hands them to the abstract
 * parent in its parameter order. A long bit mask then tracks pending work. Bit 0x4 means a full
 * rebind, while 0x1 and 0x2 mark changes reported by the cardBottom and toolbar includes. No
 * expressions are bound here, so a binding pass only clears the mask and runs the two includes.
 * Invalidation, the pending check and the lifecycle owner are all passed on to both includes.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CardDetailActivityBindingImpl extends CardDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root FrameLayout, 1 the inner LinearLayout, 2 and 3 the includes,
        // and 4 to 11 the id-bearing views, with the banner last at 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes are children of the view in slot 1; the three arrays pair by position, so
        // yxt_toolbar_transparent goes to slot 2 and card_detail_bottom to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"yxt_toolbar_transparent", "card_detail_bottom"},
            new int[] {2, 3},
            new int[] {com.zalterix.guoshi.R.layout.yxt_toolbar_transparent,
                com.zalterix.guoshi.R.layout.card_detail_bottom});
        // Lets mapBindings place views by id; for example banner goes to bindings[11], which the
        // constructor casts to Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.flow_layout, 5);
        sViewsWithIds.put(R.id.card_data_tv, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.week_ll, 8);
        sViewsWithIds.put(R.id.card_english_week_tv, 9);
        sViewsWithIds.put(R.id.card_week_tv, 10);
        sViewsWithIds.put(R.id.banner, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CardDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single tree walk yields the 12-element array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 reserves one observed slot each for cardBottom (id 0) and
        // toolbar (id 1).
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[11]
            , (com.zalterix.guoshi.databinding.CardDetailBottomBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags on the root and on the inner LinearLayout once mapping has read them.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaching this binding to the root lets a later bind on the same view return it without
        // mapping again.
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only the full-rebind bit; the includes are invalidated
                // separately on the next lines.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // requestRebind is called only after both includes are marked, so the scheduled pass sees
        // all of them dirty.
        cardBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the includes are asked only when this
            // mask is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Keeps the included layouts on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        cardBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardBottom((com.zalterix.guoshi.databinding.CardDetailBottomBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardBottom(com.zalterix.guoshi.databinding.CardDetailBottomBinding CardBottom, int fieldId) {
        // Only fieldId 0 is acted on; any other field id of the include returns false.
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 while keeping any other pending bits.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x2; with 0x1 already pending the mask becomes 0x3.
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
            // Clearing first means a change reported while the includes bind is recorded again
            // rather than lost.
            mDirtyFlags = 0;
        }
        // Runs each include's bindings right away as part of this pass, toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(cardBottom);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId by returning true, and keeps nothing.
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
