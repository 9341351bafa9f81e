/*
 * Gives typed access to home_work_list_activity: a LinearLayout container plus two included
 * layouts, a toolbar and a recycler, each held as its own binding rather than as a plain view. The
 * constructor registers both included bindings as contained in this one, so they act as its
 * children. The inflate and bind overloads forward to ViewDataBinding with this layout resource,
 * filling in the default component where none is given.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class HomeWorkListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final YxtToolbarBinding toolbar;

  protected HomeWorkListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FragmentCommonRecyclerBinding recycler, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    // Registering the child ties it to this binding as its container, so a rebind requested by the
    // child is passed up to this binding.
    setContainedBinding(this.recycler);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static HomeWorkListActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWorkListActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Standard inflater rules apply: root gives layout parameters, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<HomeWorkListActivityBinding>inflateInternal(inflater, R.layout.home_work_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWorkListActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWorkListActivityBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeWorkListActivityBinding>inflateInternal(inflater, R.layout.home_work_list_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_work_list_activity, including its two included
   * layouts, instead of inflating anew.
   */
  public static HomeWorkListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWorkListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWorkListActivityBinding)bind(component, view, R.layout.home_work_list_activity);
  }
}
