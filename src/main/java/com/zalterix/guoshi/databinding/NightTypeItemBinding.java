/*
 * Exposes the night_type_item row as typed fields for the LinearLayout root and its text view, and
 * provides static factories. The factories inflate or bind with R.layout.night_type_item through
 * ViewDataBinding helpers. The subclass supplies the views from its slot map through the protected
 * constructor, and callers then reach them directly through the public final fields.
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
 * Binding for night_type_item. Night talk category chip (NightTalkTypeItemAdapter). A LinearLayout
 * root (container) holding the view typeNameTv.
 */
public abstract class NightTypeItemBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the item, which the subclass takes from slot 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * TextView found by R.id.type_name_tv, held in slot 1 of the subclass's map.
   */
  @NonNull
  public final TextView typeNameTv;

  /**
   * Stores the views exactly as passed. No null check is done, so the subclass must hand over both
   * mapped views.
   */
  protected NightTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView typeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.typeNameTv = typeNameTv;
  }

  @NonNull
  public static NightTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when none is given. When attachToRoot is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NightTypeItemBinding>inflateInternal(inflater, R.layout.night_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static NightTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root has no layout parameters until an adapter or container
    // adds it.
    return ViewDataBinding.<NightTypeItemBinding>inflateInternal(inflater, R.layout.night_type_item, null, false, component);
  }

  public static NightTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NightTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view is bound as night_type_item, then casts the result to this
    // type.
    return (NightTypeItemBinding)bind(component, view, R.layout.night_type_item);
  }
}
