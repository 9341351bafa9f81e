/*
 * Declares the typed holder for the order_common_fragment layout, whose only exposed member is an
 * included common-recycler binding. The constructor links that included binding to this one. The
 * static inflate and bind factories mirror one another: overloads without a component use
 * DataBindingUtil's default and delegate to deprecated overloads, which pass
 * R.layout.order_common_fragment to the base class.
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

public abstract class OrderCommonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  /**
   * A subclass supplies the already-mapped recycler binding together with the observed-field
   * count.
   */
  protected OrderCommonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Registers the recycler as a contained binding, so the recycler's rebind requests are routed
    // through this binding rather than scheduled on their own.
    setContainedBinding(this.recycler);
  }

  @NonNull
  public static OrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params unless attachToRoot is true, in which case the view is
    // added to it as well.
    return ViewDataBinding.<OrderCommonFragmentBinding>inflateInternal(inflater, R.layout.order_common_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no root layout params applied.
    return ViewDataBinding.<OrderCommonFragmentBinding>inflateInternal(inflater, R.layout.order_common_fragment, null, false, component);
  }

  public static OrderCommonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCommonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked for the order_common_fragment layout id.
    return (OrderCommonFragmentBinding)bind(component, view, R.layout.order_common_fragment);
  }
}
