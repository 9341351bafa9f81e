/*
 * Gives typed access to the two image views of fr_gridview_item, along with static factories that
 * either inflate that layout or attach to an existing view of it. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * resolve the binding through ViewDataBinding using the layout id.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class FrGridviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Parameter order is deleteIv then ivIcon; the subclass passes array slots 2 and 1 in that
   * order.
   */
  protected FrGridviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static FrGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for the inflated root.
    return ViewDataBinding.<FrGridviewItemBinding>inflateInternal(inflater, R.layout.fr_gridview_item, root, attachToRoot, component);
  }

  @NonNull
  public static FrGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<FrGridviewItemBinding>inflateInternal(inflater, R.layout.fr_gridview_item, null, false, component);
  }

  /**
   * Wraps an existing fr_gridview_item view rather than inflating a new one.
   */
  public static FrGridviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrGridviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is a root of fr_gridview_item.
    return (FrGridviewItemBinding)bind(component, view, R.layout.fr_gridview_item);
  }
}
