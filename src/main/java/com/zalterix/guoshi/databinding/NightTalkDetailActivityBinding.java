/*
 * Declares the typed view fields of the night_talk_detail_activity layout and the static ways to
 * get them, either by inflating that layout or by binding an existing view. Three of the fields
 * are bindings of included layouts, and the constructor registers each of them as contained so
 * they belong to this binding. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.night_talk_detail_activity. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalterix.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalterix.widget.consecutivescroller.ConsecutiveViewPager;

/**
 * Abstract, so instances come from the binding classes that the data binding library creates for
 * this layout, such as NightTalkDetailActivityBindingImpl.
 */
public abstract class NightTalkDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final ConsecutiveScrollerLayout coordinatorSc;

  @NonNull
  public final ImageView logoIv;

  /**
   * Binding of the included night_talk_info layout, giving typed access to the views inside it.
   */
  @NonNull
  public final NightTalkInfoBinding nightTalkInfo;

  @NonNull
  public final SlidingTabLayout stTitleLayout;

  /**
   * Binding of the included teacher_web_view_info layout.
   */
  @NonNull
  public final TeacherWebViewInfoBinding teacherInfo;

  @NonNull
  public final LinearLayout teacherLl;

  /**
   * Binding of the included ranger_toolbar_transport layout.
   */
  @NonNull
  public final RangerToolbarTransportBinding toolbar;

  @NonNull
  public final FrameLayout topFl;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * Parameters arrive in field order; the caller resolves each view or included binding from the
   * inflated layout.
   */
  protected NightTalkDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgIv, RelativeLayout closeRl,
      ConsecutiveScrollerLayout coordinatorSc, ImageView logoIv,
      NightTalkInfoBinding nightTalkInfo, SlidingTabLayout stTitleLayout,
      TeacherWebViewInfoBinding teacherInfo, LinearLayout teacherLl,
      RangerToolbarTransportBinding toolbar, FrameLayout topFl, ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.closeRl = closeRl;
    this.coordinatorSc = coordinatorSc;
    this.logoIv = logoIv;
    this.nightTalkInfo = nightTalkInfo;
    // Registered as contained right after assignment; the same is done for teacherInfo and
    // toolbar, in that order.
    setContainedBinding(this.nightTalkInfo);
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
  public static NightTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set with DataBindingUtil; when attachToRoot is true the inflated
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NightTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates night_talk_detail_activity and returns a binding of this type whose fields are
    // filled.
    return ViewDataBinding.<NightTalkDetailActivityBinding>inflateInternal(inflater, R.layout.night_talk_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NightTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NightTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot set to false.
    return ViewDataBinding.<NightTalkDetailActivityBinding>inflateInternal(inflater, R.layout.night_talk_detail_activity, null, false, component);
  }

  public static NightTalkDetailActivityBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  public static NightTalkDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from night_talk_detail_activity.
    return (NightTalkDetailActivityBinding)bind(component, view, R.layout.night_talk_detail_activity);
  }
}
