/*
 * Exposes infoTv of speed_list_item and the static factories that create or attach this binding;
 * the layout has no variables. The inflate overloads end at inflateInternal with
 * R.layout.speed_list_item, and the bind overloads at ViewDataBinding.bind. Both take
 * DataBindingUtil's default component when none is given.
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
 * Binding for speed_list_item. Play speed choice (SpeedListAdapter). A LinearLayout root holding
 * the view infoTv.
 */
public abstract class SpeedListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTv;

  protected SpeedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTv = infoTv;
  }

  @NonNull
  public static SpeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeedListItemBinding>inflateInternal(inflater, R.layout.speed_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes get no params until the view is added to a
    // container.
    return ViewDataBinding.<SpeedListItemBinding>inflateInternal(inflater, R.layout.speed_list_item, null, false, component);
  }

  public static SpeedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for an already inflated speed_list_item root view, found by that layout
    // id.
    return (SpeedListItemBinding)bind(component, view, R.layout.speed_list_item);
  }
}
