/*
 * Concrete binding for tutor_comments_fragment that locates eleven views once and has nothing to
 * bind afterwards. The static table gives ten view ids the slots 1 to 10, and slot 0 is the root.
 * The private constructor casts those slots into the parent's fields, and the root itself is
 * exposed as tutorRl. Dirty flags mark a pending pass that executeBindings only clears.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public class TutorCommentsFragmentBindingImpl extends TutorCommentsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids plus the root make the 11 slots requested from mapBindings. Each number must
        // match the index the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.comments_ll, 2);
        sViewsWithIds.put(R.id.teacher_rl, 3);
        sViewsWithIds.put(R.id.teacher_image, 4);
        sViewsWithIds.put(R.id.teacher_name_tv, 5);
        sViewsWithIds.put(R.id.teacher_title_tv, 6);
        sViewsWithIds.put(R.id.info_tv, 7);
        sViewsWithIds.put(R.id.image_recyclerView, 8);
        sViewsWithIds.put(R.id.video_recyclerView, 9);
        sViewsWithIds.put(R.id.no_comments_tv, 10);
    }

    public TutorCommentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TutorCommentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as tutorRl, so that field and the root view are the
        // same RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.zalterix.guoshi.view.widget.image.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[1]
            );
        // The root's tag is cleared through tutorRl because the root is that view. This class
        // keeps no separate root field.
        this.tutorRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag. requestRebind then schedules the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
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
        synchronized(this) {
            // Only resets the flag. No view is touched, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
