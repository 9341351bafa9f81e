/*
 * Binding for the student_list_fragment layout, whose only exposed member is the included recycler
 * layout's binding. The static factories inflate the layout or attach to an inflated view.
 * Default-component overloads forward to the component-taking ones, which pass
 * R.layout.student_list_fragment to ViewDataBinding.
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

public abstract class StudentListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  protected StudentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // The recycler binding is assigned, then registered as contained so its rebinds go through
    // this binding.
    this.recycler = recycler;
    setContainedBinding(this.recycler);
  }

  @NonNull
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<StudentListFragmentBinding>inflateInternal(inflater, R.layout.student_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout parameters from one.
    return ViewDataBinding.<StudentListFragmentBinding>inflateInternal(inflater, R.layout.student_list_fragment, null, false, component);
  }

  public static StudentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from student_list_fragment for the cast to hold.
    return (StudentListFragmentBinding)bind(component, view, R.layout.student_list_fragment);
  }
}
