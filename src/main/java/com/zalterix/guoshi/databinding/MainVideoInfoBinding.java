/*
 * Holds typed references to the six views of the main_video_info layout and offers static entry
 * points that either inflate that layout or attach to a view that has already been inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands the layout resource to ViewDataBinding, and
 * the concrete subclass it returns fills the final fields through the protected constructor.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.widget.circleprogress.CircleProgress;

/**
 * Callers get an instance only through the static inflate or bind methods, because the class is
 * abstract and its constructor is protected.
 */
public abstract class MainVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avaterIv;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout mainVideoRl;

  @NonNull
  public final TextView videoTimeTv;

  @NonNull
  public final TextView videoTitleTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given,
   * so the subclass must pass the views in exactly this parameter order.
   */
  protected MainVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avaterIv, CircleProgress circleProgressBar, ImageView closeIv,
      RelativeLayout mainVideoRl, TextView videoTimeTv, TextView videoTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterIv = avaterIv;
    this.circleProgressBar = circleProgressBar;
    this.closeIv = closeIv;
    this.mainVideoRl = mainVideoRl;
    this.videoTimeTv = videoTimeTv;
    this.videoTitleTv = videoTitleTv;
  }

  @NonNull
  public static MainVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainVideoInfoBinding>inflateInternal(inflater, R.layout.main_video_info, root, attachToRoot, component);
  }

  @NonNull
  public static MainVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view gets no layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<MainVideoInfoBinding>inflateInternal(inflater, R.layout.main_video_info, null, false, component);
  }

  public static MainVideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainVideoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from main_video_info instead of inflating a new one,
    // casting the result to this binding type.
    return (MainVideoInfoBinding)bind(component, view, R.layout.main_video_info);
  }
}
