/*
 * Implements the card binding for home_recommend1_item. A static id table drives mapBindings,
 * which fills an eight-slot array from the inflated tree, and the private constructor casts each
 * slot into the matching base-class field. Rebinding is tracked by one dirty-flag word guarded by
 * this object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing to any view.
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
 * Slot map for home_recommend1_item: 0 is the LinearLayout root; 1 to 7 the views found by id.
 */
public class HomeRecommend1ItemBindingImpl extends HomeRecommend1ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array. Slot 0 is never
        // listed because the root always goes there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.teacher_name_tv, 3);
        sViewsWithIds.put(R.id.type_tv, 4);
        sViewsWithIds.put(R.id.price_ll, 5);
        sViewsWithIds.put(R.id.price_tv, 6);
        sViewsWithIds.put(R.id.no_price_tv, 7);
    }

    public HomeRecommend1ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven id slots 1 through 7. Giving
        // another view an id here means raising this count and adding an entry to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeRecommend1ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: noPriceTv takes slot 7,
        // priceLl slot 5, teacherNameTv slot 3 and titleTv slot 2. The leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag once mapping is done. setRootTag then records this binding
        // on the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by flag 1 alone,
                // which is nonzero and still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the lock is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x2, so this returns true until
            // executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this layout accepts. A non-null argument of another type makes
        // the cast throw ClassCastException, while null passes and clears the stored course.
        if (1 == variableId) {
            setItemViewModel((com.zalterix.guoshi.entity.home.HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean) variable);
        }
        else {
            // False tells the caller this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.zalterix.guoshi.entity.home.HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean ItemViewModel) {
        // Only stores the item: no expression of the layout reads it.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is ever registered, so no change
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the same lock invalidateAll uses, so hasPendingBindings
            // returns false until the next invalidation.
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
