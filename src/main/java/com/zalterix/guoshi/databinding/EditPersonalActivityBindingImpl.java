/*
 * Concrete binding for edit_personal_activity: a LinearLayout root holding the included toolbar
 * and thirty-three views found by id. The views form eleven rows of a RelativeLayout container, a
 * text view and an image view; the photo row has a CircleImageView in place of the text. The
 * constructor maps thirty-five slots, passes every view to the superclass and schedules a first
 * pass. The layout has no expressions, so this binding's own work is limited to the dirty flags.
 * Invalidation, the pending check, the lifecycle owner and each pass are forwarded to the toolbar,
 * whose whole-object changes set bit 0x1 through onFieldChange.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Slot map for edit_personal_activity: 0 is the root, 1 the included toolbar binding, 2 to 34 the
 * id'd views.
 */
public class EditPersonalActivityBindingImpl extends EditPersonalActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 35, the same count passed to mapBindings: root at 0, toolbar at 1 and the views at
        // 2 to 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The includes sit in the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar"},
            new int[] {1},
            new int[] {R.layout.yxt_toolbar});
        // Each row takes three consecutive slots, its _rl container first and its _iv image last,
        // so row n starts at slot 2 + 3n; city_rl, the seventh row (n = 6), sits at 2 + 18 = 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_rl, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.photo_iv, 4);
        sViewsWithIds.put(R.id.nick_name_rl, 5);
        sViewsWithIds.put(R.id.nick_name_tv, 6);
        sViewsWithIds.put(R.id.nick_name_iv, 7);
        sViewsWithIds.put(R.id.real_name_rl, 8);
        sViewsWithIds.put(R.id.real_name_tv, 9);
        sViewsWithIds.put(R.id.real_name_iv, 10);
        sViewsWithIds.put(R.id.sex_rl, 11);
        sViewsWithIds.put(R.id.sex_tv, 12);
        sViewsWithIds.put(R.id.sex_iv, 13);
        sViewsWithIds.put(R.id.birthday_rl, 14);
        sViewsWithIds.put(R.id.birthday_tv, 15);
        sViewsWithIds.put(R.id.birthday_iv, 16);
        sViewsWithIds.put(R.id.constellation_rl, 17);
        sViewsWithIds.put(R.id.constellation_tv, 18);
        sViewsWithIds.put(R.id.constellation_iv, 19);
        sViewsWithIds.put(R.id.city_rl, 20);
        sViewsWithIds.put(R.id.city_tv, 21);
        sViewsWithIds.put(R.id.city_iv, 22);
        sViewsWithIds.put(R.id.home_rl, 23);
        sViewsWithIds.put(R.id.home_tv, 24);
        sViewsWithIds.put(R.id.home_iv, 25);
        sViewsWithIds.put(R.id.company_rl, 26);
        sViewsWithIds.put(R.id.company_tv, 27);
        sViewsWithIds.put(R.id.company_iv, 28);
        sViewsWithIds.put(R.id.position_rl, 29);
        sViewsWithIds.put(R.id.position_tv, 30);
        sViewsWithIds.put(R.id.position_iv, 31);
        sViewsWithIds.put(R.id.info_rl, 32);
        sViewsWithIds.put(R.id.info_tv, 33);
        sViewsWithIds.put(R.id.info_iv, 34);
    }

    public EditPersonalActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 35 entries by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the views in its own parameter order, not by slot, so bindings[16]
     * comes first and the root at slot 0 sits in the middle; adding a view needs a new slot here,
     * a matching parameter and a larger count in both places that pass 35.
     */
    private EditPersonalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding, observed in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.zalterix.guoshi.databinding.YxtToolbarBinding) bindings[1]
            );
        // Clears the tag that mapBindings read from this view, before the binding itself is
        // recorded on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Called last, after the superclass has stored every field, because it reaches the toolbar
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; once onChangeToolbar ORs in bit 0x1, the value
                // reads 0x3.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags and is invalidated too; otherwise its next pass would be
        // skipped.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked only after this binding's own flags read zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is compared, so every call reports true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar, BR._all, marks this binding dirty; other
        // field ids return false.
        if (fieldId == com.zalterix.guoshi.BR._all) {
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
            // Reset before the toolbar runs, so a change raised during its pass sets a bit again.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only work of the pass, and they run now so that
        // both bindings update together.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
