/*
 * Binds content_audio_fragment, a LinearLayout root with two included layouts (audio progress and
 * audio control) plus three views found by id. The constructor maps the view tree into a six-slot
 * array, passes the slots to the abstract parent, clears the root's tag and schedules a first pass
 * through invalidateAll. Each bit of mDirtyFlags tracks one source: 0x1 is progress, 0x2 is
 * control and 0x4 is a full rebind. With no layout variables, executeBindings only clears these
 * bits and runs the two children's pending bindings, progress first.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.guoshi.R;

public class ContentAudioFragmentBindingImpl extends ContentAudioFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1 and 2 are the includes declared inside it. Slots 3 to 5
        // are audio_rl, bg_img and hover_img.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"book_media_audio_progress", "book_media_audio_control"},
                new int[]{1, 2},
                new int[]{R.layout.book_media_audio_progress, R.layout.book_media_audio_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_rl, 3);
        sViewsWithIds.put(R.id.bg_img, 4);
        sViewsWithIds.put(R.id.hover_img, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ContentAudioFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentAudioFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding. Control is slot
        // 2 and progress is slot 1, matching the static tables.
        super(bindingComponent, root, 2
                , (BookMediaAudioControlBinding) bindings[2]
                , (BookMediaAudioProgressBinding) bindings[1]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any child bits already set; the children are invalidated next so
            // that they also rebuild.
            mDirtyFlags = 4L;
        }
        audioProgress.invalidateAll();
        audioControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (audioProgress.hasPendingBindings()) {
            return true;
        }
        if (audioControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        audioProgress.setLifecycleOwner(lifecycleOwner);
        audioControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the progress child and 1 is the control child. Any other id is ignored
        // and reported as no change.
        switch (localFieldId) {
            case 0:
                return onChangeAudioProgress((BookMediaAudioProgressBinding) object, fieldId);
            case 1:
                return onChangeAudioControl((BookMediaAudioControlBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAudioProgress(BookMediaAudioProgressBinding AudioProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAudioControl(BookMediaAudioControlBinding AudioControl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // For example, flags of 0x1 after a progress change become 0x3 here, and
                    // executeBindings clears both bits together.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(audioProgress);
        executeBindingsOn(audioControl);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): audioProgress
        flag 1 (0x2L): audioControl
    flag mapping end*/
}
