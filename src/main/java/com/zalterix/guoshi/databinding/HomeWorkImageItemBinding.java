/*
 * Gives typed access to the three views of the home_work_image_item layout and creates bindings
 * for it. Each overload either fills in the default binding component and forwards to its sibling,
 * or hands the layout resource to ViewDataBinding, which builds the concrete binding object.
 * Callers then work with the public view fields directly, since the layout carries no variables.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class HomeWorkImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final ImageView image;

  /**
   * The views arrive already looked up by the subclass and are only stored; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected HomeWorkImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, RelativeLayout deleteRl, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.deleteRl = deleteRl;
    this.image = image;
  }

  @NonNull
  public static HomeWorkImageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWorkImageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Standard inflater rules apply: root supplies layout parameters, and attachToRoot decides
    // whether the new view is also added to root.
    return ViewDataBinding.<HomeWorkImageItemBinding>inflateInternal(inflater, R.layout.home_work_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWorkImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWorkImageItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeWorkImageItemBinding>inflateInternal(inflater, R.layout.home_work_image_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_work_image_item instead of inflating a new one.
   */
  public static HomeWorkImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWorkImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWorkImageItemBinding)bind(component, view, R.layout.home_work_image_item);
  }
}
