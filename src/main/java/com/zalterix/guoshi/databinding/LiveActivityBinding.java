/*
 * Exposes the live_activity layout as a root LinearLayout plus two nested bindings, one for an
 * included toolbar layout and one for an included recycler layout. The inflate and bind factories
 * follow the same pattern as the other bindings. Overloads without a component use the default
 * one, and the overloads that take a component call ViewDataBinding directly.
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

@SuppressWarnings("unchecked")
public abstract class LiveActivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  /**
   * This is a binding object rather than a view, so the included layout's own views are reached
   * through its fields.
   */
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final YxtToolbarBinding toolbar;

  protected LiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FragmentCommonRecyclerBinding recycler, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    // Registering each included binding as contained links it to this one, so a rebind the child
    // requests is routed through this binding.
    setContainedBinding(this.recycler);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already has both included bindings resolved and registered.
    return ViewDataBinding.<LiveActivityBinding>inflateInternal(inflater, R.layout.live_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, and the caller must attach it to a parent.
    return ViewDataBinding.<LiveActivityBinding>inflateInternal(inflater, R.layout.live_activity, null, false, component);
  }

  public static LiveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static LiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated live_activity layout, because the lookup is keyed
    // by that layout id.
    return (LiveActivityBinding)bind(component, view, R.layout.live_activity);
  }
}
