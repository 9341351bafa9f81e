/*
 * Exposes the book control row's root LinearLayout and its text view as typed fields. Static
 * factories either inflate widget_book_control or wrap an existing row view. Inflate overloads
 * funnel into inflateInternal and bind overloads into the component bind. DataBindingUtil's
 * default component is used where none is given. Both fields are assigned once, in the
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
 * Binding for widget_book_control. Choice row of the book speed and timer dialogs
 * (WidgetBookSpeedListAdapter). A LinearLayout root (container) holding the view itemTv.
 */
public abstract class WidgetBookControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView itemTv;

  protected WidgetBookControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemTv = itemTv;
  }

  @NonNull
  public static WidgetBookControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The root joins the given parent only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBookControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload is the only one that inflates; the others forward to it.
    return ViewDataBinding.<WidgetBookControlBinding>inflateInternal(inflater, R.layout.widget_book_control, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBookControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached, without parent-resolved layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBookControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetBookControlBinding>inflateInternal(inflater, R.layout.widget_book_control, null, false, component);
  }

  public static WidgetBookControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBookControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the view's binding is of another class.
    return (WidgetBookControlBinding)bind(component, view, R.layout.widget_book_control);
  }
}
