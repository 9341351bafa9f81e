/*
 * Exposes the student row's text view and root LinearLayout as typed fields. Static factories
 * either inflate widget_switch_list_item or wrap an existing row view. Inflate overloads all end
 * in inflateInternal with that layout id, and bind overloads in the component bind. The overloads
 * without a component fill in DataBindingUtil's default one. The constructor takes the text view
 * before the root.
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
 * Binding for widget_switch_list_item. Student row of the switch-student dialog
 * (WidgetSwitchListAdapter). A LinearLayout root (linear) holding the view itemTv.
 */
public abstract class WidgetSwitchListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTv;

  @NonNull
  public final LinearLayout linear;

  protected WidgetSwitchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTv, LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTv = itemTv;
    this.linear = linear;
  }

  @NonNull
  public static WidgetSwitchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to the parent; false only uses the parent for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSwitchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The actual inflation happens here; the other inflate overloads forward to it.
    return ViewDataBinding.<WidgetSwitchListItemBinding>inflateInternal(inflater, R.layout.widget_switch_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSwitchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is returned detached and its layout attributes are left
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSwitchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetSwitchListItemBinding>inflateInternal(inflater, R.layout.widget_switch_list_item, null, false, component);
  }

  public static WidgetSwitchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSwitchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view holds a binding of another class.
    return (WidgetSwitchListItemBinding)bind(component, view, R.layout.widget_switch_list_item);
  }
}
