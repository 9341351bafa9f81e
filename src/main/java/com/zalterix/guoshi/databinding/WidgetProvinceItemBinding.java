/*
 * Exposes the province row's text view and root LinearLayout as typed fields. Static factories
 * either inflate widget_province_item or wrap an existing row view. All inflate overloads end in
 * inflateInternal with that layout id, all bind overloads end in the component bind, and
 * DataBindingUtil's default component is used when none is given. The text view comes first in the
 * constructor.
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
 * Binding for widget_province_item. Province row of the city dialog (SelectProvinceListAdapter). A
 * LinearLayout root (linear) holding the view itemTv.
 */
public abstract class WidgetProvinceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTv;

  @NonNull
  public final LinearLayout linear;

  protected WidgetProvinceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTv, LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTv = itemTv;
    this.linear = linear;
  }

  @NonNull
  public static WidgetProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the row to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload performs the inflation; the others supply defaults and forward.
    return ViewDataBinding.<WidgetProvinceItemBinding>inflateInternal(inflater, R.layout.widget_province_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetProvinceItemBinding>inflateInternal(inflater, R.layout.widget_province_item, null, false, component);
  }

  public static WidgetProvinceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetProvinceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view is bound to a different binding class.
    return (WidgetProvinceItemBinding)bind(component, view, R.layout.widget_province_item);
  }
}
