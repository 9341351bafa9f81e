/*
 * Exposes photo_show_item's root LinearLayout as container and its ImageView as image, and creates
 * the binding by inflating the layout or by binding a view already inflated from it. All inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with R.layout.photo_show_item,
 * and the undeprecated ones supply DataBindingUtil's default component. A subclass supplies both
 * views to the protected constructor.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for photo_show_item. Photo cell (PhotoShowListAdapter). A LinearLayout root (container)
 * holding the view image.
 */
public abstract class PhotoShowItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  /**
   * container is the layout's root, image its one id'd child; both are final once set.
   */
  protected PhotoShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  @NonNull
  public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params from that parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<PhotoShowItemBinding>inflateInternal(inflater, R.layout.photo_show_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout_ attributes produce no layout params.
    return ViewDataBinding.<PhotoShowItemBinding>inflateInternal(inflater, R.layout.photo_show_item, null, false, component);
  }

  public static PhotoShowItemBinding bind(@NonNull View view) {
    // Binds an existing view inflated from photo_show_item instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoShowItemBinding)bind(component, view, R.layout.photo_show_item);
  }
}
