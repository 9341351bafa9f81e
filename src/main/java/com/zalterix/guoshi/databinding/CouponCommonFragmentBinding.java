/*
 * Wraps the coupon_common_fragment layout, whose only exposed member is the binding of an included
 * fragment_common_recycler layout rather than a plain view. Static factories inflate the layout or
 * wrap an existing tree; the component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the layout
 * id to ViewDataBinding. The constructor links the nested binding to this one, so both are kept in
 * step.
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

public abstract class CouponCommonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  /**
   * Receives the already built binding of the included layout, not a raw view.
   */
  protected CouponCommonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Registers this binding as the container of recycler, so the included binding's rebinds are
    // driven through this one.
    setContainedBinding(this.recycler);
  }

  @NonNull
  public static CouponCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CouponCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponCommonFragmentBinding>inflateInternal(inflater, R.layout.coupon_common_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CouponCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CouponCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root's XML layout parameters are not applied.
    return ViewDataBinding.<CouponCommonFragmentBinding>inflateInternal(inflater, R.layout.coupon_common_fragment, null, false, component);
  }

  @NonNull
  public static CouponCommonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CouponCommonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from coupon_common_fragment.
    return (CouponCommonFragmentBinding)bind(component, view, R.layout.coupon_common_fragment);
  }
}
