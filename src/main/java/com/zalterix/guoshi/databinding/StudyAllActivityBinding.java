/*
 * Exposes the views of the study_all_activity layout: a root LinearLayout plus two included
 * layouts, each held as its own binding object. Static inflate and bind factories use the default
 * binding component or a supplied one, and they cast the library result to this type.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class StudyAllActivityBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final FragmentCommonRecyclerBinding recycler;

  public final YxtToolbarBinding toolbar;

  protected StudyAllActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FragmentCommonRecyclerBinding recycler, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    // Both included bindings are linked as contained, so a rebind request from either one is
    // handled through this binding.
    setContainedBinding(this.recycler);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public static StudyAllActivityBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyAllActivityBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent, Object dataBindingComponent) {
    return (StudyAllActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_all_activity, viewGroup, attachToParent, dataBindingComponent);
  }

  public static StudyAllActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyAllActivityBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    // Passes a null parent and false, so the inflated view is unattached and the caller must add
    // it to a hierarchy.
    return (StudyAllActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_all_activity, null, false, dataBindingComponent);
  }

  public static StudyAllActivityBinding bind(View viewRoot) {
    return bind(viewRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyAllActivityBinding bind(View viewRoot, Object dataBindingComponent) {
    // viewRoot has to be the root of a study_all_activity view for the cast to hold.
    return (StudyAllActivityBinding) bind(dataBindingComponent, viewRoot, R.layout.study_all_activity);
  }
}
