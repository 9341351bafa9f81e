/*
 * Concrete binding for the course record list fragment: a LinearLayout root containing one
 * included sticky-header recycler binding. sIncludes tells mapBindings that the view at index 0
 * includes that layout and that its binding goes in slot 1, and the constructor reads both slots.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on the
 * recycler after their own state work, and child changes set bit 0x1 of mDirtyFlags through
 * onFieldChange.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.guoshi.R;

public class CourseRecordListFragmentBindingImpl extends CourseRecordListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: bindings[0] is the root LinearLayout and bindings[1] the child binding for
    // fragment_common_sticky_header_recycler, included by the view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"fragment_common_sticky_header_recycler"},
        new int[] {1},
        new int[] {R.layout.fragment_common_sticky_header_recycler});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public CourseRecordListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CourseRecordListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: the recycler is observed as local field 0, which onFieldChange
    // dispatches on.
    super(bindingComponent, root, 1
        , (com.zalterix.guoshi.databinding.FragmentCommonStickyHeaderRecyclerBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    recycler.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (recycler.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * No variables are stored; true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    recycler.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecycler((com.zalterix.guoshi.databinding.FragmentCommonStickyHeaderRecyclerBinding) object, fieldId);
    }
    return false;
  }

  // Marks the included recycler binding dirty when any of its fields change
  private boolean onChangeRecycler(
      com.zalterix.guoshi.databinding.FragmentCommonStickyHeaderRecyclerBinding Recycler, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the child runs, so a change reported during its run marks this
    // binding dirty again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(recycler);
  }
}
