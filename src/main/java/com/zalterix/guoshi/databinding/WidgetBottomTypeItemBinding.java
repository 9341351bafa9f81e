/*
 * Exposes the category chip's root LinearLayout and its name text view as typed fields. Static
 * factories either inflate widget_bottom_type_item or wrap an existing chip view. Inflate
 * overloads funnel into inflateInternal and bind overloads into the component bind, using
 * DataBindingUtil's default component when none is passed. A subclass constructor assigns both
 * views once.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for widget_bottom_type_item. Category chip of the bottom list dialogs
 * (BottomTypeListAdapter); its background is set by the adapter. A LinearLayout root (container)
 * holding the view typeNameTv.
 */
public abstract class WidgetBottomTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView typeNameTv;

  protected WidgetBottomTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView typeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.typeNameTv = typeNameTv;
  }

  @NonNull
  public static WidgetBottomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the root to the parent only if attachToRoot is true; otherwise the parent just shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBottomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one overload that inflates; every other inflate overload forwards here.
    return ViewDataBinding.<WidgetBottomTypeItemBinding>inflateInternal(inflater, R.layout.widget_bottom_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBottomTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the chip comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBottomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetBottomTypeItemBinding>inflateInternal(inflater, R.layout.widget_bottom_type_item, null, false, component);
  }

  public static WidgetBottomTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBottomTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to another binding class.
    return (WidgetBottomTypeItemBinding)bind(component, view, R.layout.widget_bottom_type_item);
  }
}
