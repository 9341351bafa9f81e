/*
 * Concrete binding for course_info_fragment. It maps 32 view ids to binding slots 1 through 32,
 * passes them to the base constructor, and keeps the ScrollView root from slot 0 in its own field.
 * With no variables and no observed fields, the dirty-flag long uses only bit 0x1, which
 * invalidateAll sets and executeBindings clears. Nothing is written to any view in between.
 * setVariable and onFieldChange hold no layout-specific logic.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class CourseInfoFragmentBindingImpl extends CourseInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the private constructor reads for that view. Slots must be
        // distinct and below 33, the size given to mapBindings, because slot 0 holds the root.
        sViewsWithIds.put(R.id.info_ll, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.sub_title_tv, 3);
        sViewsWithIds.put(R.id.price_ll, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.price_tv, 6);
        sViewsWithIds.put(R.id.under_line_price_tv, 7);
        sViewsWithIds.put(R.id.teacher_rl, 8);
        sViewsWithIds.put(R.id.teacher_image, 9);
        sViewsWithIds.put(R.id.teacher_name_tv, 10);
        sViewsWithIds.put(R.id.teacher_title_tv, 11);
        sViewsWithIds.put(R.id.arrow_about_img, 12);
        sViewsWithIds.put(R.id.type_title_tv, 13);
        sViewsWithIds.put(R.id.live_data_ll, 14);
        sViewsWithIds.put(R.id.live_time_tv, 15);
        sViewsWithIds.put(R.id.live_recyclerView, 16);
        sViewsWithIds.put(R.id.face_recyclerView, 17);
        sViewsWithIds.put(R.id.face_address_title_tv, 18);
        sViewsWithIds.put(R.id.face_address_ll, 19);
        sViewsWithIds.put(R.id.face_address_tv, 20);
        sViewsWithIds.put(R.id.web_view, 21);
        sViewsWithIds.put(R.id.target_desc_title_tv, 22);
        sViewsWithIds.put(R.id.target_desc_tv, 23);
        sViewsWithIds.put(R.id.note_title_tv, 24);
        sViewsWithIds.put(R.id.note_tv, 25);
        sViewsWithIds.put(R.id.teacher_info_ll, 26);
        sViewsWithIds.put(R.id.logo_iv, 27);
        sViewsWithIds.put(R.id.close_rl, 28);
        sViewsWithIds.put(R.id.teacher_image_iv, 29);
        sViewsWithIds.put(R.id.teacher_name1_tv, 30);
        sViewsWithIds.put(R.id.teacher_title1_tv, 31);
        sViewsWithIds.put(R.id.teacher_web_view, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CourseInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CourseInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared view type. If a view in the layout changes class, this
        // cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[9]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[21]
            );
        // The base class has no field for the root ScrollView, so this subclass keeps it from slot
        // 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag before setRootTag marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty right after construction, so a rebind is requested as soon as
        // it exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses; assigning it replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; each view keeps whatever fragment code last set on it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
