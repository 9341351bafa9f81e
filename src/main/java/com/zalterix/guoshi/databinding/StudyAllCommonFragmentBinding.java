/*
 * Gives typed access to the study_all_common_fragment layout, whose only exposed member is the
 * included recycler layout as a FragmentCommonRecyclerBinding. The static inflate and bind
 * factories route through ViewDataBinding with the default or a given binding component and cast
 * the result.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class StudyAllCommonFragmentBinding extends ViewDataBinding {
  public final FragmentCommonRecyclerBinding recycler;

  protected StudyAllCommonFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentCommonRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Linking the recycler as contained makes its rebind requests run through this binding.
    setContainedBinding(this.recycler);
  }

  public static StudyAllCommonFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // Uses DataBindingUtil's default component; the deprecated overload lets a caller supply a
    // different one.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyAllCommonFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent, Object dataBindingComponent) {
    return (StudyAllCommonFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_all_common_fragment, viewGroup, attachToParent, dataBindingComponent);
  }

  public static StudyAllCommonFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyAllCommonFragmentBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    // With no parent and no attach, the caller is responsible for adding the returned root to a
    // hierarchy.
    return (StudyAllCommonFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_all_common_fragment, null, false, dataBindingComponent);
  }

  public static StudyAllCommonFragmentBinding bind(View viewRoot) {
    return bind(viewRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyAllCommonFragmentBinding bind(View viewRoot, Object dataBindingComponent) {
    // The cast holds only when viewRoot comes from a study_all_common_fragment inflation.
    return (StudyAllCommonFragmentBinding) bind(dataBindingComponent, viewRoot, R.layout.study_all_common_fragment);
  }
}
