/*
 * Abstract binding for the course record list fragment layout, whose only exposed member is the
 * included sticky-header recycler binding. The constructor stores that child and registers it with
 * setContainedBinding as contained in this binding. The inflate and bind overloads all use
 * R.layout.course_record_list_fragment, and the non-deprecated ones fill in DataBindingUtil's
 * default component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class CourseRecordListFragmentBinding extends ViewDataBinding {
  /**
   * Child binding for the included fragment_common_sticky_header_recycler layout; the subclass
   * invalidates, checks and executes it along with itself.
   */
  @NonNull
  public final FragmentCommonStickyHeaderRecyclerBinding recycler;

  protected CourseRecordListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentCommonStickyHeaderRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Must follow the field assignment, since it passes the just-stored child.
    setContainedBinding(this.recycler);
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root, which may be null, only for
   * layout parameters.
   */
  @NonNull
  public static CourseRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to have the
   * default component.
   */
  @Deprecated
  @NonNull
  public static CourseRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseRecordListFragmentBinding>inflateInternal(inflater, R.layout.course_record_list_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static CourseRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} to have the default component.
   */
  @Deprecated
  @NonNull
  public static CourseRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseRecordListFragmentBinding>inflateInternal(inflater, R.layout.course_record_list_fragment, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating.
   */
  @NonNull
  public static CourseRecordListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} to have the default component.
   */
  @Deprecated
  @NonNull
  public static CourseRecordListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseRecordListFragmentBinding)bind(component, view, R.layout.course_record_list_fragment);
  }
}
