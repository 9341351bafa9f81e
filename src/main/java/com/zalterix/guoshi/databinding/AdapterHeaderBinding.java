/*
 * Gives typed access to the one text view of the adapter_header layout. An instance comes either
 * from inflating that layout or from wrapping a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.adapter_header, and both bind
 * overloads end in ViewDataBinding.bind. The concrete binding chosen for that layout therefore
 * does the actual view lookup.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for adapter_header. Date header of the grouped study-record lists (GroupListAdapter,
 * NightGroupListAdapter). A LinearLayout root holding the view headerTv.
 */
public abstract class AdapterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTv;

  /**
   * Called by the subclass after it has located headerTv; _localFieldCount is the number of
   * observed fields, which the subclass passes as 0 because the layout observes nothing.
   */
  protected AdapterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTv = headerTv;
  }

  @NonNull
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component DataBindingUtil holds as its default, which is null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHeaderBinding>inflateInternal(inflater, R.layout.adapter_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHeaderBinding>inflateInternal(inflater, R.layout.adapter_header, null, false, component);
  }

  public static AdapterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHeaderBinding)bind(component, view, R.layout.adapter_header);
  }
}
