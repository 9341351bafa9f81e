/*
 * Gives typed access to the one image view of the banner page layout, through static factories
 * that either inflate R.layout.home_banner_item or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads marked
 * deprecated. Those hand off to ViewDataBinding, and the result is returned under this abstract
 * type. The layout declares no variables, so the binding is only a view lookup.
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
 * Binding for home_banner_item. Page of the home banner (HomeBannerAdapter, HomeBannerAdapter1);
 * banner pages fill the banner. A FrameLayout root holding the view image.
 */
public abstract class HomeBannerItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the slot the implementation maps to the image id, so the
   * non-null promise holds only while the layout keeps that id.
   */
  @NonNull
  public final ImageView image;

  protected HomeBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses root for the page's layout params even when attachToRoot is false. With
    // attachToRoot true the page is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBannerItemBinding>inflateInternal(inflater, R.layout.home_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater cannot resolve the root's layout_ attributes
    // against one. The page gets its layout params from whatever it is later added to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBannerItemBinding>inflateInternal(inflater, R.layout.home_banner_item, null, false, component);
  }

  public static HomeBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if view was inflated from R.layout.home_banner_item. bind(view)
    // reaches this overload with the default component.
    return (HomeBannerItemBinding)bind(component, view, R.layout.home_banner_item);
  }
}
