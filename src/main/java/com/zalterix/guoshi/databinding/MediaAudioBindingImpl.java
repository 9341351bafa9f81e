/*
 * Concrete binding for media_audio: the public constructor scans the inflated tree once into a
 * ten-slot array, and the private constructor casts each slot into the matching parent field. The
 * root LinearLayout is kept only in a private field, because the parent class has no field for it.
 * With no variables or observed fields, a single dirty bit is all the state it keeps:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.SeekBarWithText;

public class MediaAudioBindingImpl extends MediaAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so only the id table below is used when the tree is scanned.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 9 hold the id-tagged views in this order, and slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.seekbar, 1);
        sViewsWithIds.put(R.id.audio_left_iv, 2);
        sViewsWithIds.put(R.id.audio_top_iv, 3);
        sViewsWithIds.put(R.id.audio_play_ll, 4);
        sViewsWithIds.put(R.id.audio_start_iv, 5);
        sViewsWithIds.put(R.id.audio_pause_ll, 6);
        sViewsWithIds.put(R.id.audio_pause_iv, 7);
        sViewsWithIds.put(R.id.audio_next_iv, 8);
        sViewsWithIds.put(R.id.audio_right_iv, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MediaAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are needed: the root at index 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MediaAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds, e.g. seekbar is at slot 1 and audioRightIv at
        // slot 9; the local field count is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (SeekBarWithText) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which has no public field in the parent class and so is
        // kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it; invalidateAll
        // runs last so the first pass is requested only after every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so the value 1 means a full pass is pending.
                mDirtyFlags = 0x1L;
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
        // Always returns true without storing anything, because the layout defines no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does, since no expressions touch the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
