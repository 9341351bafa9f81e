/*
 * Binds the audition screen's layout, a FrameLayout root holding one included audio_common layout
 * and the bg_iv image. The constructor maps the inflated view tree into a three-slot array, passes
 * the pieces to ContentAudioAuditionFragmentBinding, then calls invalidateAll to schedule a first
 * pass. The layout has no variables, so each bind pass only clears mDirtyFlags and forwards to the
 * included audio binding. Invalidation, pending checks and lifecycle owners are passed on to that
 * child in the same way.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.guoshi.R;

public class ContentAudioAuditionFragmentBindingImpl extends ContentAudioAuditionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has three slots: 0 is the root container, 1 the included audio binding and 2
        // the bg_iv view. The include is declared inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"audio_common"},
            new int[] {1},
            new int[] {R.layout.audio_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 2);
    }

    public ContentAudioAuditionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentAudioAuditionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AudioCommonBinding) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[0]
            );
        // Clears the root's tag from the layout; setRootTag then stores this binding on root so it
        // can be found again from that view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending audio bit (0x1), so bit 0x2 alone
                // marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        audio.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (audio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        audio.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAudio((AudioCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudio(AudioCommonBinding Audio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A catch-all change (fieldId 0) from the audio child sets 0x1, which
                        // makes hasPendingBindings return true until the next executeBindings.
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
        executeBindingsOn(audio);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audio
        flag 1 (0x2L): null
    flag mapping end*/
}
