/*
 * Finds the views of card_detail_audio_item in one tree walk and passes them up to the abstract
 * parent. A bit mask then tracks pending work: 0x1 marks a change reported by the included
 * audioControl, and 0x2 requests a full rebind. No expressions are bound, so executeBindings only
 * clears the mask and runs audioControl's bindings. Invalidation, the pending check and the
 * lifecycle owner are passed on to that one include.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CardDetailAudioItemBindingImpl extends CardDetailAudioItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root FrameLayout, 1 the inner LinearLayout, 2 the audio control
        // include, and 3 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The one include lives inside the view in slot 1 and is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"card_media_audio_control"},
            new int[] {2},
            new int[] {com.zalterix.guoshi.R.layout.card_media_audio_control});
        // Maps ids to slots 3 to 7; for example progress goes to bindings[5] and is cast to
        // BanSeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_img, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.current_progress_tv, 6);
        sViewsWithIds.put(R.id.total_progress_tv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CardDetailAudioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 8-element array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardDetailAudioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only audioControl, id 0, is observed.
        super(bindingComponent, root, 1
            , (com.zalterix.guoshi.databinding.CardMediaAudioControlBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.zalterix.guoshi.view.widget.BanSeekBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the root and on the inner LinearLayout after mapping.
        this.audioFl.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so repeat bind calls on it return this object.
        setRootTag(root);
        // Replaces the all-ones start mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit here, because the only include takes bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state and must be invalidated directly.
        audioControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the audio control makes this binding report pending as well.
        if (audioControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included controls the same lifecycle owner as this binding.
        audioControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the audio control, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioControl((com.zalterix.guoshi.databinding.CardMediaAudioControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioControl(com.zalterix.guoshi.databinding.CardMediaAudioControlBinding AudioControl, int fieldId) {
        // Reacts only to fieldId 0; other field ids return false.
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // ORs in 0x1, so a pending 0x2 stays set and the mask becomes 0x3.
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
            // Cleared before the include runs, so a change reported while it binds is recorded
            // again.
            mDirtyFlags = 0;
        }
        // Runs the audio control's pending bindings immediately within this pass.
        executeBindingsOn(audioControl);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioControl
        flag 1 (0x2L): null
    flag mapping end*/
}
