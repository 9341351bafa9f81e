/*
 * Concrete binding for the home_work_list_item row. At construction, mapBindings finds the root
 * and fifteen views with ids in one pass, and the constructor hands them to the parent in its
 * parameter order, which differs from slot order. The item variable can be set by id through
 * setVariable or directly through setItemViewModel. Either way it is only stored, since
 * executeBindings writes nothing to the views and only clears the dirty flag.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class HomeWorkListItemBindingImpl extends HomeWorkListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container, and these ids fill slots 1 to 15, from title_tv to
        // enter_bt. The constructor reads each view back by its slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.info_tv, 3);
        sViewsWithIds.put(R.id.line_view, 4);
        sViewsWithIds.put(R.id.text_ll, 5);
        sViewsWithIds.put(R.id.text_tv, 6);
        sViewsWithIds.put(R.id.video_ll, 7);
        sViewsWithIds.put(R.id.video_tv, 8);
        sViewsWithIds.put(R.id.image_ll, 9);
        sViewsWithIds.put(R.id.image_tv, 10);
        sViewsWithIds.put(R.id.dead_line_tv, 11);
        sViewsWithIds.put(R.id.home_work_state_rl, 12);
        sViewsWithIds.put(R.id.home_work_state_img, 13);
        sViewsWithIds.put(R.id.home_work_state_tv, 14);
        sViewsWithIds.put(R.id.enter_bt, 15);
    }

    public HomeWorkListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeWorkListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is not slot order. For example, deadLineTv, the second view
        // parameter, is read from slot 11, which the table gives to dead_line_tv.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidation bit; no other bit is ever set, since assigning the
                // item sets no flag.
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
        // 1 is the only variable id this binding accepts, for the row item. Any other id returns
        // false, so the caller can tell the value was not taken.
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.homework.HomeWorkListResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.homework.HomeWorkListResult.DataBean.ListBean ItemViewModel) {
        // Only stores the item: it sets no dirty bit and requests no rebind, so a new item alone
        // does not run executeBindings again.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, because the layout has no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
