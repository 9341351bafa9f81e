/*
 * Gives typed access to the single ImageView of the photo_detail_item layout, and creates the
 * binding either by inflating that layout or by attaching to a view already inflated from it.
 * Every factory overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.photo_detail_item, and the undeprecated overloads supply DataBindingUtil's default
 * component. A subclass maps the view tree and passes the ImageView to the protected constructor.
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

/**
 * Binding for photo_detail_item. Page of the photo pager (PhotoBannerAdapter,
 * PhotoCorrectBannerAdapter); banner pages fill the banner. A FrameLayout root holding the view
 * image.
 */
public abstract class PhotoDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Only a subclass calls this, after it has looked up the views; image is final, so it refers to
   * the same view for the binding's whole life.
   */
  protected PhotoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static PhotoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a parent and attachToRoot false, the root gets layout params built from that parent
    // but is not added to it, so the caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoDetailItemBinding>inflateInternal(inflater, R.layout.photo_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params, so
    // the root keeps none until a parent assigns them.
    return ViewDataBinding.<PhotoDetailItemBinding>inflateInternal(inflater, R.layout.photo_detail_item, null, false, component);
  }

  public static PhotoDetailItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from photo_detail_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoDetailItemBinding)bind(component, view, R.layout.photo_detail_item);
  }
}
