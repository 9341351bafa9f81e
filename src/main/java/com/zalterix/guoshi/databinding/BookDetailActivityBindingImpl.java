/*
 * Builds the binding for the book detail screen and keeps its three nested bindings in step with
 * it. Binding slots 0 to 15 hold the root, a few unnamed containers, the three included bindings
 * and ten views found by id. Invalidation, pending checks, lifecycle owner and rebind passes each
 * go first to this binding and then to audioProgress, audioControl and bookBottom in that order. A
 * change reported by a nested binding sets that binding's own bit in mDirtyFlags.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class BookDetailActivityBindingImpl extends BookDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, one for each entry in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 0, the root, holds the card_detail_bottom include, whose binding fills
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"card_detail_bottom"},
            new int[] {5},
            new int[] {com.zalterix.guoshi.R.layout.card_detail_bottom});
        // The view in slot 1, the app bar, holds the audio control include, whose binding fills
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"book_media_audio_control"},
            new int[] {4},
            new int[] {com.zalterix.guoshi.R.layout.book_media_audio_control});
        // The view in slot 2 holds the audio progress include, whose binding fills slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"book_media_audio_progress"},
            new int[] {3},
            new int[] {com.zalterix.guoshi.R.layout.book_media_audio_progress});
        // Ids fill slots 6 to 15; slots 0 to 2 are found without ids and slots 3 to 5 come from
        // the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.audio_rl, 8);
        sViewsWithIds.put(R.id.bg_img, 9);
        sViewsWithIds.put(R.id.hover_img, 10);
        sViewsWithIds.put(R.id.detail_toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.item_detail_container, 13);
        sViewsWithIds.put(R.id.st_title_layout, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public BookDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the last slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BookDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match onFieldChange cases 0 to 2, one per nested binding.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.zalterix.guoshi.databinding.BookMediaAudioControlBinding) bindings[4]
            , (com.zalterix.guoshi.databinding.BookMediaAudioProgressBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.zalterix.guoshi.databinding.CardDetailBottomBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clears the lookup tags on the containers found without ids; they took part only in
        // mapping.
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot-2 container is kept only so its tag can be cleared here.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-rebind flag; bits 0 to 2 belong to the nested bindings.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated too, so a full rebind also refreshes each included
        // layout.
        audioProgress.invalidateAll();
        audioControl.invalidateAll();
        bookBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere in the three nested bindings counts as pending here; the checks
        // stop at the first binding that reports it.
        if (audioProgress.hasPendingBindings()) {
            return true;
        }
        if (audioControl.hasPendingBindings()) {
            return true;
        }
        if (bookBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that each nested binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        audioProgress.setLifecycleOwner(lifecycleOwner);
        audioControl.setLifecycleOwner(lifecycleOwner);
        bookBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1 and 2 are audioProgress, audioControl and bookBottom; any other id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioProgress((com.zalterix.guoshi.databinding.BookMediaAudioProgressBinding) object, fieldId);
            case 1 :
                return onChangeAudioControl((com.zalterix.guoshi.databinding.BookMediaAudioControlBinding) object, fieldId);
            case 2 :
                return onChangeBookBottom((com.zalterix.guoshi.databinding.CardDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioProgress(com.zalterix.guoshi.databinding.BookMediaAudioProgressBinding AudioProgress, int fieldId) {
        // Only fieldId 0 sets a flag; for example, a fieldId 0 report from audioProgress sets bit
        // 0x1 and returns true, and any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioControl(com.zalterix.guoshi.databinding.BookMediaAudioControlBinding AudioControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookBottom(com.zalterix.guoshi.databinding.CardDetailBottomBinding BookBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before nested work runs, so a change reported during
        // the pass sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work at once, in the same order as invalidateAll,
        // instead of waiting for its own scheduled pass.
        executeBindingsOn(audioProgress);
        executeBindingsOn(audioControl);
        executeBindingsOn(bookBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioProgress
        flag 1 (0x2L): audioControl
        flag 2 (0x4L): bookBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
