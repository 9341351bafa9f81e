/*
 * Concrete binding for card_detail_item that maps fourteen view slots, with the audio item layout
 * included inside the front flip container. It keeps the included binding in step with this one.
 * The included binding is local field 0, so a change it reports sets flag 0x1L, while
 * invalidateAll sets 0x2L; either makes hasPendingBindings true. invalidateAll, setLifecycleOwner
 * and executeBindings all forward to the included binding. The pass itself only clears flags and
 * then runs the child's pass, since this layout binds no variables.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CardDetailItemBindingImpl extends CardDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (flipFrontLl) hosts one include, the card_detail_audio_item layout, whose binding
        // is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"card_detail_audio_item"},
            new int[] {2},
            new int[] {R.layout.card_detail_audio_item});
        // Slots 3 to 13 are views found by id. Slots 0 to 2 are not listed because they are the
        // root, the include host and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.course_video, 4);
        sViewsWithIds.put(R.id.front_web_ll, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.flip_back_ll, 7);
        sViewsWithIds.put(R.id.item_detail_container, 8);
        sViewsWithIds.put(R.id.flip_web_view, 9);
        sViewsWithIds.put(R.id.card_back_course_ll, 10);
        sViewsWithIds.put(R.id.item_recyclerView, 11);
        sViewsWithIds.put(R.id.card_flip_fl, 12);
        sViewsWithIds.put(R.id.card_flip_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CardDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CardDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included video binding, watched so that its changes mark this
        // binding dirty.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zalterix.guoshi.view.widget.CardLandLayoutVideo) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zalterix.guoshi.databinding.CardDetailAudioItemBinding) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        // flipFrontLl hosts the include and was tagged for mapping, so its tag is cleared like the
        // root's.
        this.flipFrontLl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full rebind. Trace: invalidateAll gives 0x2L, a later video change
                // ORs in 0x1L to make 0x3L, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind reaches the included views as
        // well.
        video.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because its pass runs from
        // this binding's executeBindings.
        if (video.hasPendingBindings()) {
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        video.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included video binding. Any other id is not tracked and
                // falls through to false.
                return onChangeVideo((com.zalterix.guoshi.databinding.CardDetailAudioItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideo(com.zalterix.guoshi.databinding.CardDetailAudioItemBinding Video, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of any kind. It sets flag 0x1L and returns true so
            // the change is treated as needing a rebind. Other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
            break;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pass after this binding's flags are cleared, so the child is
        // updated in the same pass.
        executeBindingsOn(video);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
