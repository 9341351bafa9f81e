/*
 * Connects the video study screen's inflated view tree to the typed view fields of its parent
 * binding class. The constructor scans the tree once into an 11-slot array, using the static
 * id-to-slot table. It then passes each slot to the parent constructor as a typed view. The layout
 * has no variables or observed fields, so rebinding only moves a single dirty bit: construction
 * and invalidateAll set it, and executeBindings clears it. Every read and write of that bit locks
 * on the instance.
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
 * Slot map for video_study_activity: 0 is the LinearLayout root; 1 to 10 the views found by id.
 */
public class VideoStudyActivityBindingImpl extends VideoStudyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ids listed here get a slot. An id added to the layout gets no slot until it has an
        // entry here and a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_video, 1);
        sViewsWithIds.put(R.id.logo_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.close_rl, 4);
        sViewsWithIds.put(R.id.student_rl, 5);
        sViewsWithIds.put(R.id.student_recyclerView, 6);
        sViewsWithIds.put(R.id.info_ll, 7);
        sViewsWithIds.put(R.id.swipe_refresh_widget, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.frame_fl, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoStudyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are root slot 0 plus the ten id slots 1 to 10, so the highest index used is
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoStudyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 4 (close_rl) and the second is slot 1 (course_video). A cast throws
        // ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zalterix.guoshi.view.widget.LandLayoutVideo) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag once mapping has used it; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first pass is pending, although that pass only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
