/*
 * Holds typed references to the nine views of the content_live_common layout, including TextViews
 * named dayTv, hourTv, minuteTv and secondTv, and offers static factories that inflate the layout
 * or wrap a tree already inflated. The root FrameLayout is itself one of the fields, live, so it
 * is reachable both through that field and through getRoot(). Each overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that passes
 * the layout id to ViewDataBinding, which constructs the concrete subclass that supplies these
 * views.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class ContentLiveCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout enterLiveLl;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final FrameLayout live;

  @NonNull
  public final TextView liveDetailPlayTv;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final RelativeLayout noStartRl;

  @NonNull
  public final LinearLayout replayingLl;

  @NonNull
  public final TextView secondTv;

  /**
   * The argument order must line up with the assignments: five TextViews and two LinearLayouts
   * share types, so a swap would compile yet bind the wrong views.
   */
  protected ContentLiveCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayTv, LinearLayout enterLiveLl, TextView hourTv, FrameLayout live,
      TextView liveDetailPlayTv, TextView minuteTv, RelativeLayout noStartRl,
      LinearLayout replayingLl, TextView secondTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTv = dayTv;
    this.enterLiveLl = enterLiveLl;
    this.hourTv = hourTv;
    this.live = live;
    this.liveDetailPlayTv = liveDetailPlayTv;
    this.minuteTv = minuteTv;
    this.noStartRl = noStartRl;
    this.replayingLl = replayingLl;
    this.secondTv = secondTv;
  }

  @NonNull
  public static ContentLiveCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends its layout parameters and the caller attaches
    // the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentLiveCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class to build for it.
    return ViewDataBinding.<ContentLiveCommonBinding>inflateInternal(inflater, R.layout.content_live_common, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLiveCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentLiveCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout parameters from the XML are not applied.
    return ViewDataBinding.<ContentLiveCommonBinding>inflateInternal(inflater, R.layout.content_live_common, null, false, component);
  }

  @NonNull
  public static ContentLiveCommonBinding bind(@NonNull View view) {
    // For a tree inflated by other means; it must come from content_live_common.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentLiveCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from content_live_common.
    return (ContentLiveCommonBinding)bind(component, view, R.layout.content_live_common);
  }
}
