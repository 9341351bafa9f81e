/*
 * Gives typed references to the views of the bought_detail_activity layout, among them a
 * LandLayoutVideo, a ConsecutiveScrollerLayout, a SlidingTabLayout, a ConsecutiveViewPager, a
 * WebView and several frame and layout containers, together with the bindings of three included
 * layouts. The constructor stores each reference and calls setContainedBinding for boughtInfo,
 * liveInfo and toolbar, tying each inner binding to this one. Static factories inflate the layout
 * or bind an existing view; overloads without a component pass DataBindingUtil's default component
 * to ViewDataBinding.inflateInternal or the base bind method.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.LandLayoutVideo;
import com.zalterix.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalterix.widget.consecutivescroller.ConsecutiveViewPager;

public abstract class BoughtDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioContent;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout bottomLl;

  @Nullable
  public final BoughtInfoBinding boughtInfo;

  @NonNull
  public final ConsecutiveScrollerLayout coordinatorSc;

  @NonNull
  public final LandLayoutVideo courseVideo;

  @NonNull
  public final FrameLayout defaultFl;

  /**
   * A plain View, not a layout, so it has no children to reach through.
   */
  @NonNull
  public final View intervalView;

  /**
   * A binding, not a view: the included layout's views are reached through its own fields.
   */
  @NonNull
  public final ContentLiveCommonBinding liveInfo;

  @NonNull
  public final SlidingTabLayout stTitleLayout;

  /**
   * Also an included layout's binding, registered as contained in the constructor like liveInfo.
   */
  @NonNull
  public final RangerToolbarTransportBinding toolbar;

  @NonNull
  public final FrameLayout topFl;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  @NonNull
  public final WebView webView;

  /**
   * Arguments arrive in field order and are stored unchanged; _localFieldCount tells the base
   * class how many observable slots the concrete subclass needs.
   */
  protected BoughtDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioContent, ImageView bgIv, LinearLayout bottomLl,
      BoughtInfoBinding boughtInfo, ConsecutiveScrollerLayout coordinatorSc,
      LandLayoutVideo courseVideo, FrameLayout defaultFl, View intervalView,
      ContentLiveCommonBinding liveInfo, SlidingTabLayout stTitleLayout,
      RangerToolbarTransportBinding toolbar, FrameLayout topFl, RelativeLayout topRl,
      ConsecutiveViewPager viewPager, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContent = audioContent;
    this.bgIv = bgIv;
    this.bottomLl = bottomLl;
    this.boughtInfo = boughtInfo;
    // Each included binding is registered right after its field is assigned, so the call sees the
    // stored binding rather than a null field.
    setContainedBinding(this.boughtInfo);
    this.coordinatorSc = coordinatorSc;
    this.courseVideo = courseVideo;
    this.defaultFl = defaultFl;
    this.intervalView = intervalView;
    this.liveInfo = liveInfo;
    // Same registration for liveInfo, tying it to this outer binding.
    setContainedBinding(this.liveInfo);
    this.stTitleLayout = stTitleLayout;
    this.toolbar = toolbar;
    // Same registration for toolbar, the last of the three included bindings.
    setContainedBinding(this.toolbar);
    this.topFl = topFl;
    this.topRl = topRl;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @NonNull
  public static BoughtDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoughtDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<BoughtDetailActivityBinding>inflateInternal(inflater, R.layout.bought_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BoughtDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoughtDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached.
    return ViewDataBinding.<BoughtDetailActivityBinding>inflateInternal(inflater, R.layout.bought_detail_activity, null, false, component);
  }

  public static BoughtDetailActivityBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoughtDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from bought_detail_activity.
    return (BoughtDetailActivityBinding)bind(component, view, R.layout.bought_detail_activity);
  }
}
