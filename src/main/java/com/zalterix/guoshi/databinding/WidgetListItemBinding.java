/*
 * Exposes the choice row's text view and root LinearLayout as typed fields. Static factories
 * either inflate widget_list_item or wrap an existing row view. Inflate overloads reach
 * inflateInternal with that layout id, bind overloads reach the component bind, and
 * DataBindingUtil's default component fills in where the caller gives none. Note that the
 * constructor takes the text view before the root.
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
 * Binding for widget_list_item. Choice row of the bottom list and city dialogs
 * (WidgetBottomListAdapter, SelectCityListAdapter). A LinearLayout root (linear) holding the view
 * itemTv.
 */
public abstract class WidgetListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTv;

  @NonNull
  public final LinearLayout linear;

  protected WidgetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTv, LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTv = itemTv;
    this.linear = linear;
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to the parent; either way the parent supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload is the one that inflates; the rest forward to it.
    return ViewDataBinding.<WidgetListItemBinding>inflateInternal(inflater, R.layout.widget_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetListItemBinding>inflateInternal(inflater, R.layout.widget_list_item, null, false, component);
  }

  public static WidgetListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException if the view carries a binding of another class.
    return (WidgetListItemBinding)bind(component, view, R.layout.widget_list_item);
  }
}
