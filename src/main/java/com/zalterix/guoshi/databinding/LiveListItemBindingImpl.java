/*
 * Concrete live list item binding. The public constructor has `mapBindings` gather the root and
 * fifteen id-tagged views into a sixteen-slot array. The private constructor casts the slots and
 * passes them to the parent in its parameter order. A dirty-flag word is set by `invalidateAll`,
 * cleared by `executeBindings` and read by `hasPendingBindings`. The item model is stored when
 * set, but `executeBindings` copies nothing from it to the views.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.view.widget.image.CircleImageView;

public class LiveListItemBindingImpl extends LiveListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot table for the fifteen ids; the root takes slot 0. For example, `R.id.enter_bt` maps
        // to 15, so `bindings[15]` is cast to `Button` and becomes `enterBt`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 1);
        sViewsWithIds.put(R.id.state_ll, 2);
        sViewsWithIds.put(R.id.state_iv, 3);
        sViewsWithIds.put(R.id.state_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.time_iv, 6);
        sViewsWithIds.put(R.id.time_tv, 7);
        sViewsWithIds.put(R.id.image_fr, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.back_play_ll, 10);
        sViewsWithIds.put(R.id.teacher_rl, 11);
        sViewsWithIds.put(R.id.teacher_image, 12);
        sViewsWithIds.put(R.id.teacher_name_tv, 13);
        sViewsWithIds.put(R.id.teacher_title_tv, 14);
        sViewsWithIds.put(R.id.enter_bt, 15);
    }

    public LiveListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots is one for the root plus one for each of the 15 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LiveListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. The first argument,
        // `backPlayLl`, comes from slot 10; the last, `titleTv`, comes from slot 5. Changing the
        // table without updating these indices breaks the casts.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[15]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[12]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[14]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the root's layout tag, then `setRootTag` stores this binding on the root view for
        // later lookups by `bind`.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding pending; `hasPendingBindings` only tests
                // for non-zero.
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
        // Variable id 1 is the only one accepted. Other ids return false, and a
        // non-`MaterialBeansBean` value for id 1 throws `ClassCastException`.
        if (1 == variableId) {
            setItemViewModel((VideoListResult.DataBean.MaterialBeansBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable VideoListResult.DataBean.MaterialBeansBean ItemViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, so
        // `hasPendingBindings` is unchanged.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is clearing the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
