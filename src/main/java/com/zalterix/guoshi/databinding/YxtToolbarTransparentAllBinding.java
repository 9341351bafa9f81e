/*
 * Gives typed access to the yxt_toolbar_transparent_all layout: a Toolbar root holding a title
 * TextView. Every inflate call ends in ViewDataBinding.inflateInternal and every bind call ends in
 * ViewDataBinding.bind, keyed on the yxt_toolbar_transparent_all layout id. Overloads without a
 * component supply DataBindingUtil's default. The binding created for that id hands the located
 * views to the protected constructor, which stores them in final fields that never change after
 * construction.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for yxt_toolbar_transparent_all. See-through title bar of the login screen. A Toolbar
 * root (toolbar) holding the view toolbarTitle.
 */
public abstract class YxtToolbarTransparentAllBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Assumes both views are already found, and the subclass passes 0 observable fields.
   */
  protected YxtToolbarTransparentAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static YxtToolbarTransparentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YxtToolbarTransparentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root only provides layout
    // params.
    return ViewDataBinding.<YxtToolbarTransparentAllBinding>inflateInternal(inflater, R.layout.yxt_toolbar_transparent_all, root, attachToRoot, component);
  }

  @NonNull
  public static YxtToolbarTransparentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YxtToolbarTransparentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root is detached.
    return ViewDataBinding.<YxtToolbarTransparentAllBinding>inflateInternal(inflater, R.layout.yxt_toolbar_transparent_all, null, false, component);
  }

  public static YxtToolbarTransparentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YxtToolbarTransparentAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a yxt_toolbar_transparent_all tree.
    return (YxtToolbarTransparentAllBinding)bind(component, view, R.layout.yxt_toolbar_transparent_all);
  }
}
