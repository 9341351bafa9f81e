package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Fragment layout that wraps an included common recycler layout.
 */
public abstract class CourseTreeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  protected CourseTreeListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentCommonRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Registers the included binding as a child so it is rebound and given the lifecycle owner.
    setContainedBinding(this.recycler);
  }

  @NonNull
  public static CourseTreeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the include uses the same adapters.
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
  public static CourseTreeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included recycler binding is created together with this layout.
    return ViewDataBinding.<CourseTreeListFragmentBinding>inflateInternal(inflater, R.layout.course_tree_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseTreeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} to have the default component.
   */
  @Deprecated
  @NonNull
  public static CourseTreeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent; the caller attaches the root later.
    return ViewDataBinding.<CourseTreeListFragmentBinding>inflateInternal(inflater, R.layout.course_tree_list_fragment, null, false, component);
  }

  @NonNull
  public static CourseTreeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} to have the default component.
   */
  @Deprecated
  @NonNull
  public static CourseTreeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of course_tree_list_fragment for the cast to hold.
    return (CourseTreeListFragmentBinding)bind(component, view, R.layout.course_tree_list_fragment);
  }
}
