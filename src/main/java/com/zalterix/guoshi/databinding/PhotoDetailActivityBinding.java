/*
 * Provides typed fields for the photo_detail_activity views: a Banner pager, two image buttons and
 * a number label. The inflate and bind overloads create the binding or attach it to an existing
 * view. The short forms add the default component and call the deprecated forms that take one. The
 * concrete subclass locates the views and passes them through the protected constructor.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zalterix.guoshi.R;

/**
 * Binding for photo_detail_activity. Full-screen photo pager (PhotoDetailActivity) with close, page
 * number and download. A FrameLayout root holding the views banner, closeIv, downloadIv, numberTv.
 */
public abstract class PhotoDetailActivityBinding extends ViewDataBinding {
  /**
   * A Banner from the com.youth.banner library. This binding holds only the reference; its pages
   * and adapter are set elsewhere.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final TextView numberTv;

  /**
   * The arguments follow the alphabetical order of the field names. The implementation fills
   * downloadIv from slot 4 and numberTv from slot 3.
   */
  protected PhotoDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView closeIv, ImageView downloadIv, TextView numberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.closeIv = closeIv;
    this.downloadIv = downloadIv;
    this.numberTv = numberTv;
  }

  @NonNull
  public static PhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along; attaching to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoDetailActivityBinding>inflateInternal(inflater, R.layout.photo_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root's XML layout parameters stay unapplied until the caller places the view in a
    // parent.
    return ViewDataBinding.<PhotoDetailActivityBinding>inflateInternal(inflater, R.layout.photo_detail_activity, null, false, component);
  }

  public static PhotoDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from photo_detail_activity.
    return (PhotoDetailActivityBinding)bind(component, view, R.layout.photo_detail_activity);
  }
}
