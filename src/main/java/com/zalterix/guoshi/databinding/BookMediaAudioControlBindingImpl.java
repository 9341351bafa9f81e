/*
 * Concrete binding for the audio control bar. The layout's 16 views, the LinearLayout root plus 15
 * views with ids, are mapped into an array once and passed to the base constructor by slot. There
 * are no variables, observed fields or includes. The only state is one dirty flag that
 * invalidateAll sets to 0x1 and executeBindings clears, so a rebind request does no view work.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.R;

public class BookMediaAudioControlBindingImpl extends BookMediaAudioControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table and start at 1, because slot 0 holds the root.
        sViewsWithIds.put(R.id.audio_time_rl, 1);
        sViewsWithIds.put(R.id.audio_time_iv, 2);
        sViewsWithIds.put(R.id.audio_time_tv, 3);
        sViewsWithIds.put(R.id.time_cv, 4);
        sViewsWithIds.put(R.id.audio_top_ll, 5);
        sViewsWithIds.put(R.id.audio_top_iv, 6);
        sViewsWithIds.put(R.id.audio_play_ll, 7);
        sViewsWithIds.put(R.id.audio_start_iv, 8);
        sViewsWithIds.put(R.id.audio_pause_ll, 9);
        sViewsWithIds.put(R.id.audio_pause_iv, 10);
        sViewsWithIds.put(R.id.audio_next_ll, 11);
        sViewsWithIds.put(R.id.audio_next_iv, 12);
        sViewsWithIds.put(R.id.audio_speed_rl, 13);
        sViewsWithIds.put(R.id.audio_speed_iv, 14);
        sViewsWithIds.put(R.id.audio_speed_tv, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public BookMediaAudioControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 id entries above, so a new id entry needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BookMediaAudioControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its view by slot; for example, audioNextIv is bindings[12] because
        // audio_next_iv maps to 12 above. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalterix.widget.countdownview.CountdownView) bindings[4]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag below then links the root view to this binding, so a later bind call on that
        // view can find it.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; any nonzero value keeps hasPendingBindings true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags start with all bits set, so the binding counts as pending before the
        // constructor's invalidateAll. Clearing them is all this method does, since nothing is
        // bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
