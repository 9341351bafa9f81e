/*
 * Concrete binding for face_teach_list_item. At construction it collects the root and 18 id-tagged
 * views into an array, passes them to the abstract parent in that constructor's order, then marks
 * itself dirty and requests a rebind. Dirty state is a single long, mDirtyFlags, read and written
 * under a lock on this. invalidateAll sets it, hasPendingBindings tests it for nonzero, and
 * executeBindings resets it without updating any view. setItemViewModel stores the model and
 * neither sets a flag nor requests a rebind.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class FaceTeachListItemBindingImpl extends FaceTeachListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and ids fill
        // slots 1 to 18, which gives the size 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 1);
        sViewsWithIds.put(R.id.state_ll, 2);
        sViewsWithIds.put(R.id.state_iv, 3);
        sViewsWithIds.put(R.id.state_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.image_fr, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.back_play_ll, 8);
        sViewsWithIds.put(R.id.time_iv, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.position_iv, 11);
        sViewsWithIds.put(R.id.position_tv, 12);
        sViewsWithIds.put(R.id.line_view, 13);
        sViewsWithIds.put(R.id.teacher_rl, 14);
        sViewsWithIds.put(R.id.teacher_image, 15);
        sViewsWithIds.put(R.id.teacher_name_tv, 16);
        sViewsWithIds.put(R.id.teacher_title_tv, 17);
        sViewsWithIds.put(R.id.enter_bt, 18);
    }

    public FaceTeachListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 19-slot array from sIncludes and sViewsWithIds
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FaceTeachListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order; for example, backPlayLl gets
        // slot 8 because back_play_ll maps to 8. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared once the views are mapped, and setRootTag then attaches this
        // binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first scheduled pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the itemViewModel variable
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
        // Unlike invalidateAll, this sets no dirty bit and requests no rebind.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
