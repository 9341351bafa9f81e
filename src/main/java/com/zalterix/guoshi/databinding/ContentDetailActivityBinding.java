/*
 * Declares the typed handles for content_detail_activity: twelve plain views and widgets, and four
 * nested bindings for the audio, content info, teacher info and toolbar includes. The constructor
 * stores each handle in a final field and registers the four nested bindings as contained bindings
 * of this one. The static inflate and bind methods are the ways to obtain an instance. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated variants, which
 * do the work.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ContentDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button activationBt;

  @NonNull
  public final LinearLayout activationLl;

  @NonNull
  public final AudioCommonBinding audio;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final ContentInfoBinding content;

  @NonNull
  public final ConsecutiveScrollerLayout coordinatorSc;

  @NonNull
  public final LandLayoutVideo courseVideo;

  @NonNull
  public final FrameLayout defaultFl;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final SlidingTabLayout stTitleLayout;

  @NonNull
  public final TeacherWebViewInfoBinding teacherInfo;

  @NonNull
  public final LinearLayout teacherLl;

  @NonNull
  public final RangerToolbarTransportBinding toolbar;

  @NonNull
  public final FrameLayout topFl;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * _localFieldCount sets how many observed slots the base class allocates; the subclass passes 4,
   * one per nested binding.
   */
  protected ContentDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activationBt, LinearLayout activationLl, AudioCommonBinding audio,
      ImageView bgIv, RelativeLayout closeRl, ContentInfoBinding content,
      ConsecutiveScrollerLayout coordinatorSc, LandLayoutVideo courseVideo, FrameLayout defaultFl,
      ImageView logoIv, SlidingTabLayout stTitleLayout, TeacherWebViewInfoBinding teacherInfo,
      LinearLayout teacherLl, RangerToolbarTransportBinding toolbar, FrameLayout topFl,
      ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationBt = activationBt;
    this.activationLl = activationLl;
    this.audio = audio;
    // Only the four nested bindings are registered this way, so their rebind requests are routed
    // through this binding; the plain views need no such link.
    setContainedBinding(this.audio);
    this.bgIv = bgIv;
    this.closeRl = closeRl;
    this.content = content;
    setContainedBinding(this.content);
    this.coordinatorSc = coordinatorSc;
    this.courseVideo = courseVideo;
    this.defaultFl = defaultFl;
    this.logoIv = logoIv;
    this.stTitleLayout = stTitleLayout;
    this.teacherInfo = teacherInfo;
    setContainedBinding(this.teacherInfo);
    this.teacherLl = teacherLl;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.topFl = topFl;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ContentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies the parent layout params and, when
    // attachToRoot is true, is the view the inflated layout is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_detail_activity and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ContentDetailActivityBinding>inflateInternal(inflater, R.layout.content_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDetailActivityBinding>inflateInternal(inflater, R.layout.content_detail_activity, null, false, component);
  }

  public static ContentDetailActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated content_detail_activity root; the cast in the two-argument form
    // expects a binding made for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentDetailActivityBinding)bind(component, view, R.layout.content_detail_activity);
  }
}
