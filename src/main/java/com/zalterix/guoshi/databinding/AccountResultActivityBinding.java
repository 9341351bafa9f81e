/*
 * Gives typed access to the views of account_result_activity, whose one own view is knowBt, and
 * provides static factories that inflate the layout or bind views already inflated from it. All
 * factories end in ViewDataBinding's inflateInternal or bind with this layout's id. The
 * constructor keeps the views and attaches the toolbar binding so it rebinds together with this
 * one.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for account_result_activity. Result of the deletion request (AccountResultActivity). A
 * LinearLayout root holding the view knowBt and the included toolbar (yxt_toolbar).
 */
public abstract class AccountResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button knowBt;

  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * The subclass supplies the views already cast, so nothing is searched here.
   */
  protected AccountResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button knowBt, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowBt = knowBt;
    this.toolbar = toolbar;
    // This reads this.toolbar, so it must come after the assignment. From then on, rebind requests
    // from the toolbar are forwarded here.
    setContainedBinding(this.toolbar);
  }

  /**
   * This uses the default component. root becomes the parent only if attachToRoot is true;
   * otherwise it just supplies layout parameters.
   */
  @NonNull
  public static AccountResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the untyped component is handed directly to the inflater.
   */
  @NonNull
  @Deprecated
  public static AccountResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountResultActivityBinding>inflateInternal(inflater, R.layout.account_result_activity, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated without container layout parameters.
   */
  @NonNull
  public static AccountResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountResultActivityBinding>inflateInternal(inflater, R.layout.account_result_activity, null, false, component);
  }

  /**
   * This binds to an already inflated account_result_activity tree instead of creating a new one.
   */
  public static AccountResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was built for this layout.
    return (AccountResultActivityBinding)bind(component, view, R.layout.account_result_activity);
  }
}
