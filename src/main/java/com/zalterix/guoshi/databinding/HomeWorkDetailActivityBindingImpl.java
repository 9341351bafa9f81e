/*
 * Concrete binding for the homework detail activity layout. A sixteen-slot array holds the root
 * (slot 0), an inner LinearLayout (slot 1), the included toolbar binding (slot 2) and thirteen ID
 * views (slots 3 to 15). The toolbar is linked into invalidation, pending checks, lifecycle and
 * execution. Bit 0x2 marks this binding dirty and bit 0x1 marks a change reported by the toolbar.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.guoshi.R;

public class HomeWorkDetailActivityBindingImpl extends HomeWorkDetailActivityBinding {

    /**
     * 16 covers slots 0 to 15.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Inside the view in slot 1, the include named yxt_toolbar_transparent is bound to its own
        // layout, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"yxt_toolbar_transparent"} , new int[]{2} , new int[]{R.layout.yxt_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // The ID slots start at 3, because slots 0 to 2 are the root, the inner layout and the
        // include.
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.sub_title_tv, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.text_ll, 8);
        sViewsWithIds.put(R.id.text_tv, 9);
        sViewsWithIds.put(R.id.video_ll, 10);
        sViewsWithIds.put(R.id.video_tv, 11);
        sViewsWithIds.put(R.id.image_ll, 12);
        sViewsWithIds.put(R.id.image_tv, 13);
        sViewsWithIds.put(R.id.dead_line_tv, 14);
        sViewsWithIds.put(R.id.start_bt, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeWorkDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeWorkDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 2 is cast to the toolbar binding, not to a View.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[6]
            , (Button) bindings[15]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (YxtToolbarTransparentBinding) bindings[2]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (WebView) bindings[7]
            );
        this.container.setTag(null);
        // Slot 1 is the layout holding the include; it has no listed ID, so it is kept privately
        // and its marker tag is cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit and invalidates the toolbar directly, so both
                // this binding and its child report pending work.
                mDirtyFlags = 0x2L;
        }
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
        // This binding also counts as pending when only the toolbar is dirty, for example after
        // toolbar.invalidateAll() alone.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the toolbar, so both bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, so the object is cast to its binding type.
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(YxtToolbarTransparentBinding toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the toolbar change in bit 0x1; returning true makes ViewDataBinding
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a change arriving
            // during that pass sets them again for a later rebind.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass, which is how the contained
        // binding gets executed.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
