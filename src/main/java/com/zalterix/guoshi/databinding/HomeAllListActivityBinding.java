/*
 * Gives typed access to the toolbar and common-recycler nested bindings of home_all_list_activity,
 * built by inflating the layout or by binding an existing view. The short inflate and bind
 * overloads use DataBindingUtil's default component and delegate to the overloads that take a
 * component. Those overloads pass the layout id to the ViewDataBinding base class. Each nested
 * binding is registered as contained as soon as its field is set.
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

/**
 * Binding for home_all_list_activity. Full course list of a home section (HomeAllListActivity,
 * HomeLiveAllListActivity). A LinearLayout root holding the included toolbar (yxt_toolbar),
 * recycler (fragment_common_recycler).
 */
public abstract class HomeAllListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * The recycler is the first parameter and the toolbar the second, the reverse of their slot
   * numbers in the subclass, so arguments must be matched by parameter.
   */
  protected HomeAllListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonRecyclerBinding recycler, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Makes this binding the recycler's containing binding, so the recycler's rebind requests are
    // routed through this one.
    setContainedBinding(this.recycler);
    this.toolbar = toolbar;
    // Registers the toolbar the same way.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static HomeAllListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the overload it calls does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAllListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAllListActivityBinding>inflateInternal(inflater, R.layout.home_all_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAllListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAllListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return ViewDataBinding.<HomeAllListActivityBinding>inflateInternal(inflater, R.layout.home_all_list_activity, null, false, component);
  }

  public static HomeAllListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAllListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_all_list_activity, whose layout id picks
    // the matching binding.
    return (HomeAllListActivityBinding)bind(component, view, R.layout.home_all_list_activity);
  }
}
