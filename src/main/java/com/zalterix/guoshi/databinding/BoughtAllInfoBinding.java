/*
 * Holds typed references to the views of the bought_all_info layout, among them a
 * ConsecutiveScrollerLayout, a SlidingTabLayout, a ConsecutiveViewPager, a WebView and several
 * text, image and layout views, plus the binding of an included teacher_web_view_info layout. The
 * constructor stores each reference and registers the included binding with setContainedBinding,
 * tying it to this outer binding. Static factories inflate bought_all_info or bind an existing
 * view; overloads without a component fill in DataBindingUtil's default component before reaching
 * ViewDataBinding.inflateInternal or the base bind method.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.image.CircleImageView;
import com.zalterix.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalterix.widget.consecutivescroller.ConsecutiveViewPager;

public abstract class BoughtAllInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final ConsecutiveScrollerLayout coordinatorSc;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final SlidingTabLayout stTitleLayout;

  @NonNull
  public final CircleImageView teacherImage;

  @Nullable
  public final TeacherWebViewInfoBinding teacherInfo;

  @NonNull
  public final LinearLayout teacherLl;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final RelativeLayout teacherRl;

  @NonNull
  public final TextView teacherTitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the concrete
   * subclass passes 1, used for teacherInfo. Arguments arrive in the same order as the fields, and
   * each is stored unchanged.
   */
  protected BoughtAllInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, RelativeLayout closeRl, ConsecutiveScrollerLayout coordinatorSc,
      ImageView infoIv, LinearLayout infoLl, RelativeLayout infoRl, ImageView logoIv,
      SlidingTabLayout stTitleLayout, CircleImageView teacherImage,
      TeacherWebViewInfoBinding teacherInfo, LinearLayout teacherLl, TextView teacherNameTv,
      RelativeLayout teacherRl, TextView teacherTitleTv, TextView timeTv, TextView titleTv,
      ConsecutiveViewPager viewPager, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.closeRl = closeRl;
    this.coordinatorSc = coordinatorSc;
    this.infoIv = infoIv;
    this.infoLl = infoLl;
    this.infoRl = infoRl;
    this.logoIv = logoIv;
    this.stTitleLayout = stTitleLayout;
    this.teacherImage = teacherImage;
    this.teacherInfo = teacherInfo;
    // Comes after the assignment so it registers the included binding rather than a null field;
    // this sets this binding as the inner one's container.
    setContainedBinding(this.teacherInfo);
    this.teacherLl = teacherLl;
    this.teacherNameTv = teacherNameTv;
    this.teacherRl = teacherRl;
    this.teacherTitleTv = teacherTitleTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @NonNull
  public static BoughtAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoughtAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<BoughtAllInfoBinding>inflateInternal(inflater, R.layout.bought_all_info, root, attachToRoot, component);
  }

  @NonNull
  public static BoughtAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoughtAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached.
    return ViewDataBinding.<BoughtAllInfoBinding>inflateInternal(inflater, R.layout.bought_all_info, null, false, component);
  }

  public static BoughtAllInfoBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoughtAllInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from bought_all_info.
    return (BoughtAllInfoBinding)bind(component, view, R.layout.bought_all_info);
  }
}
