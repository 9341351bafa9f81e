/*
 * Provides inflate and bind factories for widget_book_list_item but, since it has no views with
 * ids, no typed fields. Inflate overloads all reach inflateInternal with that layout id, and bind
 * overloads reach the component bind. DataBindingUtil's default component is used when the caller
 * passes none.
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

/**
 * Binding for widget_book_list_item. Book row of the bottom book list dialog; nothing reads its
 * views yet. A LinearLayout root.
 */
public abstract class WidgetBookListItemBinding extends ViewDataBinding {
  /**
   * Only forwards to the parent; there are no fields to assign.
   */
  protected WidgetBookListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for the root's layout parameters, and it gets the root as a child only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the inflating; the others only fill in arguments.
    return ViewDataBinding.<WidgetBookListItemBinding>inflateInternal(inflater, R.layout.widget_book_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<WidgetBookListItemBinding>inflateInternal(inflater, R.layout.widget_book_list_item, null, false, component);
  }

  public static WidgetBookListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBookListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if the view belongs to a different binding class.
    return (WidgetBookListItemBinding)bind(component, view, R.layout.widget_book_list_item);
  }
}
