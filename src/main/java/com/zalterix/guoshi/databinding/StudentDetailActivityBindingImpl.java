/*
 * Concrete binding for the student detail layout. The static tables map ids to slots in a 19-entry
 * array, mapBindings fills that array from the view tree, and the private constructor passes the
 * slots to the superclass in field order. Slot 0 is the root container, slot 1 the frame holding
 * the included toolbar at slot 2, and slots 3 to 18 the views with ids. The layout declares no
 * variables, so binding work is limited to a dirty-flag word and to forwarding invalidation,
 * pending checks, the lifecycle owner and execution to the toolbar.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.guoshi.R;

public class StudentDetailActivityBindingImpl extends StudentDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 must equal the slot count passed to mapBindings. The include sits inside the
        // view at slot 1 and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"yxt_toolbar_transparent"},
            new int[] {2},
            new int[] {R.layout.yxt_toolbar_transparent});
        // Each id maps to a fixed slot, and the constructor casts by those same slots. Changing
        // one side without the other puts the wrong view, or a ClassCastException, into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_img, 3);
        sViewsWithIds.put(R.id.bg_circle, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.name_ll, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.sex_iv, 8);
        sViewsWithIds.put(R.id.cer_name_tv, 9);
        sViewsWithIds.put(R.id.phone_tv, 10);
        sViewsWithIds.put(R.id.city_ll, 11);
        sViewsWithIds.put(R.id.city_tv, 12);
        sViewsWithIds.put(R.id.home_tv, 13);
        sViewsWithIds.put(R.id.info_ll, 14);
        sViewsWithIds.put(R.id.birthday_tv, 15);
        sViewsWithIds.put(R.id.constellation_tv, 16);
        sViewsWithIds.put(R.id.info11_tv, 17);
        sViewsWithIds.put(R.id.info_tv, 18);
    }

    public StudentDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 19-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StudentDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it is the toolbar binding that onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) bindings[2]
            );
        // Clears the tags these two views carried for lookup, so they keep no binding tag once
        // mapped.
        this.container.setTag(null);
        this.frame.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first binding pass, so the view starts with pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with flag 1 (0x2), the entry the flag map names null. The
                // value is nonzero, so hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its own pending state is reset along with this
        // one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The toolbar is asked outside the lock, so either
            // source of pending work yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so both bindings observe with one
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar slot reserved in the constructor. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding Toolbar, int fieldId) {
        // Only field id 0, the change id for the whole object, sets flag 0 (0x1) and reports a
        // change. Other field ids return false.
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
            // Flags are cleared under the lock first, so invalidations that arrive while bindings
            // run are kept for the next pass. The only work left is running the toolbar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
