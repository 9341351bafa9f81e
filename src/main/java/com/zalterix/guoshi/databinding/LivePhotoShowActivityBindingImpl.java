/*
 * Concrete binding for the photo show screen. The root is slot 0, the included `yxt_toolbar`
 * binding is slot 1, and six id-tagged views take slots 2 to 7, so `mapBindings` fills eight
 * slots. The toolbar binding is the one observed local field. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to it after this binding handles its own dirty
 * flags.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

public class LivePhotoShowActivityBindingImpl extends LivePhotoShowActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 8 entries, one per slot. `setIncludes` on index 0 records that the
        // root holds one include tagged `yxt_toolbar`; it goes into slot 1 and is built from
        // `R.layout.yxt_toolbar`.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"yxt_toolbar"},
            new int[] {1},
            new int[] {R.layout.yxt_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Id-tagged views start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.top_rl, 3);
        sViewsWithIds.put(R.id.top_iv, 4);
        sViewsWithIds.put(R.id.number_ll, 5);
        sViewsWithIds.put(R.id.number_tv, 6);
        sViewsWithIds.put(R.id.total_tv, 7);
    }

    public LivePhotoShowActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LivePhotoShowActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the toolbar binding; `onFieldChange`
        // relies on that index.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[2]
            , (YxtToolbarBinding) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[7]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding dirty, then invalidates the toolbar, so both are rebound on
                // the next pass.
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
        // Pending if either this binding or the nested toolbar still has work queued.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so any lifecycle-aware values it observes
        // follow this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; changes reported for any other index are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((YxtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(YxtToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only `fieldId` 0 from the toolbar sets dirty bit 0x1 and returns true; every other
            // field id returns false and marks nothing.
            case 0: {
                synchronized(this) {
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
        // Runs the toolbar's pending bindings after this binding's own flags are cleared, since it
        // has none of its own views to update.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
