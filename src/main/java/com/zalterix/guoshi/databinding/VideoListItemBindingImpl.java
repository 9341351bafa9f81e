/*
 * Locates the video_list_item views by slot and passes them to VideoListItemBinding, but binds no
 * data to them. sViewsWithIds tells mapBindings which of thirteen slots each view id fills. The
 * private constructor casts each slot into the parent's parameter position, clears the root tag,
 * stores this binding on the root and calls invalidateAll. The rebind this queues runs
 * executeBindings, which only resets mDirtyFlags, so setItemViewModel and setVariable leave the
 * views as they are.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Slot map for video_list_item: 0 is the LinearLayout root; 1 to 12 the views found by id.
 */
public class VideoListItemBindingImpl extends VideoListItemBinding {

    /**
     * Null, so mapBindings gets no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow the order of these lines. The view with R.id.line_top_iv goes into
        // bindings[1], and so on up to the view with R.id.close_right_rl in bindings[12].
        sViewsWithIds.put(R.id.line_top_iv, 1);
        sViewsWithIds.put(R.id.line_state_iv, 2);
        sViewsWithIds.put(R.id.line_bottom_iv, 3);
        sViewsWithIds.put(R.id.linear_bg_ll, 4);
        sViewsWithIds.put(R.id.video_state_iv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.info_tv, 7);
        sViewsWithIds.put(R.id.unlock_left_rl, 8);
        sViewsWithIds.put(R.id.unlock_right_rl, 9);
        sViewsWithIds.put(R.id.detail_tv, 10);
        sViewsWithIds.put(R.id.teacher_tv, 11);
        sViewsWithIds.put(R.id.close_right_rl, 12);
    }

    public VideoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 13 slots: the root at 0 plus twelve ids, the highest of which is 12. A new
        // view would need slot 13 and a count of 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // closeRightRl comes first in the parent's parameter list, so slot 12 is passed first and
        // the root, slot 0, second as container.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, under the lock that executeBindings also takes when it clears
                // the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The flags start with all bits set, the constructor's invalidateAll lowers them to 0x2, and
     * only executeBindings zeroes them.
     */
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
        // Only variable id 1 is accepted; other ids return false. A value that is not a
        // MaterialBeansBean under id 1 throws ClassCastException.
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.video.VideoListResult.DataBean.MaterialBeansBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.video.VideoListResult.DataBean.MaterialBeansBean ItemViewModel) {
        // Only stores the item: no expression of the layout reads it.
        this.mItemViewModel = ItemViewModel;
    }

    /**
     * Always false: the constructor registers zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the flags, so a binding pass only resets them to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
