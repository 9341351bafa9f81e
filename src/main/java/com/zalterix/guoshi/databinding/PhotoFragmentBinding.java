/*
 * Exposes the six id'd views of photo_fragment (numberLl, numberTv, recyclerView, topIv, topRl and
 * totalTv) as final fields, so callers can use them directly without findViewById. The binding is
 * created by inflating the layout or by binding a view already inflated from it. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.photo_fragment, and the
 * undeprecated ones pass DataBindingUtil's default component. A subclass looks the views up and
 * passes them to the protected constructor.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

/**
 * Binding for photo_fragment. Photo wall (PhotoFragment) with the floating page counter /
 * back-to-top button. A FrameLayout root holding the views numberLl, numberTv, recyclerView, topIv,
 * topRl, totalTv.
 */
public abstract class PhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout numberLl;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView totalTv;

  /**
   * The view parameters are in field-name order, not in the slot order of the id table, so a
   * subclass must pass each cast slot in exactly this parameter order.
   */
  protected PhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout numberLl, TextView numberTv, RecyclerView recyclerView, ImageView topIv,
      RelativeLayout topRl, TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberLl = numberLl;
    this.numberTv = numberTv;
    this.recyclerView = recyclerView;
    this.topIv = topIv;
    this.topRl = topRl;
    this.totalTv = totalTv;
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without adding it; the caller does the adding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through to the library unchanged and may be null.
    return ViewDataBinding.<PhotoFragmentBinding>inflateInternal(inflater, R.layout.photo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's XML layout_ attributes yield no layout
    // params.
    return ViewDataBinding.<PhotoFragmentBinding>inflateInternal(inflater, R.layout.photo_fragment, null, false, component);
  }

  public static PhotoFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from photo_fragment; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoFragmentBinding)bind(component, view, R.layout.photo_fragment);
  }
}
