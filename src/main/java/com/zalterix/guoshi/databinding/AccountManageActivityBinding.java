/*
 * Gives typed access to the views of account_manage_activity, whose one own view is logoutRl, and
 * supplies static factories that inflate the layout or wrap an existing view tree. All factories
 * route through ViewDataBinding's inflateInternal or bind with this layout's id. The constructor
 * stores the views and attaches the included toolbar binding so that it rebinds as part of this
 * one.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for account_manage_activity. Account management (AccountManageActivity): the row that
 * leads to account deletion. A LinearLayout root holding the view logoutRl and the included toolbar
 * (yxt_toolbar).
 */
public abstract class AccountManageActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout logoutRl;

  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * The subclass passes the views in already cast, so this constructor only stores them.
   */
  protected AccountManageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout logoutRl, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutRl = logoutRl;
    this.toolbar = toolbar;
    // This must follow the assignment, since it reads this.toolbar. Afterwards, a rebind the
    // toolbar requests is forwarded to this binding.
    setContainedBinding(this.toolbar);
  }

  /**
   * This uses DataBindingUtil's default component. root is the parent when attachToRoot is true,
   * and is only a source of layout parameters when it is false.
   */
  @NonNull
  public static AccountManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the untyped component is handed straight to the inflater.
   */
  @NonNull
  @Deprecated
  public static AccountManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountManageActivityBinding>inflateInternal(inflater, R.layout.account_manage_activity, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root view is inflated without container layout parameters.
   */
  @NonNull
  public static AccountManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountManageActivityBinding>inflateInternal(inflater, R.layout.account_manage_activity, null, false, component);
  }

  /**
   * This binds to views already inflated from account_manage_activity rather than creating new
   * ones.
   */
  public static AccountManageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountManageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for the view to belong to this layout.
    return (AccountManageActivityBinding)bind(component, view, R.layout.account_manage_activity);
  }
}
