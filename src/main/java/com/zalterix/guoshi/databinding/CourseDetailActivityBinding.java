/*
 * Gives typed access to the views of the course_detail_activity screen. These include a background
 * image, a coupon area, countdown fields for days, hours, minutes and seconds, several
 * purchase-state panels, a price area and an enter button, plus the binding of an included
 * transparent toolbar. The class declares no bindable variable, so it only locates views. The
 * inflate overloads fill in the default component and inflate the layout through inflateInternal,
 * and bind wraps a view already made from that layout. The constructor registers the toolbar
 * binding as a contained child so the two bindings stay linked.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class CourseDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgFr;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout couponCloseLl;

  @NonNull
  public final ImageView couponIv;

  @NonNull
  public final RelativeLayout couponRl;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final Button enterBt;

  @NonNull
  public final LinearLayout faceLookLl;

  @NonNull
  public final LinearLayout havePayEndLl;

  @NonNull
  public final RelativeLayout havePayNoStartLl;

  @NonNull
  public final LinearLayout havePayingLl;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView liveDetailEndTv;

  @NonNull
  public final TextView liveDetailPlayTv;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final RelativeLayout noPayRl;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView secondTv;

  /**
   * Binding of the included toolbar layout rather than a plain view; its own fields give access to
   * the toolbar's views.
   */
  @NonNull
  public final YxtToolbarTransparent1Binding toolbar;

  @NonNull
  public final TextView underLinePriceTv;

  @NonNull
  public final TextView unit;

  /**
   * Stores each view and the toolbar binding in final fields. The toolbar is registered
   * immediately after its field is assigned.
   */
  protected CourseDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgFr, ImageView bgIv, FrameLayout container, LinearLayout couponCloseLl,
      ImageView couponIv, RelativeLayout couponRl, TextView dayTv, Button enterBt,
      LinearLayout faceLookLl, LinearLayout havePayEndLl, RelativeLayout havePayNoStartLl,
      LinearLayout havePayingLl, TextView hourTv, TextView liveDetailEndTv,
      TextView liveDetailPlayTv, TextView minuteTv, RelativeLayout noPayRl, LinearLayout priceLl,
      TextView priceTv, TextView secondTv, YxtToolbarTransparent1Binding toolbar,
      TextView underLinePriceTv, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFr = bgFr;
    this.bgIv = bgIv;
    this.container = container;
    this.couponCloseLl = couponCloseLl;
    this.couponIv = couponIv;
    this.couponRl = couponRl;
    this.dayTv = dayTv;
    this.enterBt = enterBt;
    this.faceLookLl = faceLookLl;
    this.havePayEndLl = havePayEndLl;
    this.havePayNoStartLl = havePayNoStartLl;
    this.havePayingLl = havePayingLl;
    this.hourTv = hourTv;
    this.liveDetailEndTv = liveDetailEndTv;
    this.liveDetailPlayTv = liveDetailPlayTv;
    this.minuteTv = minuteTv;
    this.noPayRl = noPayRl;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.secondTv = secondTv;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one, so the toolbar's pending bindings run as part of this
    // binding's passes. It takes the field's value, so the field must be assigned first.
    setContainedBinding(this.toolbar);
    this.underLinePriceTv = underLinePriceTv;
    this.unit = unit;
  }

  /**
   * When attachToRoot is true the screen is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates course_detail_activity through the data-binding runtime, which constructs the
   * concrete binding and maps its views, including the toolbar's.
   */
  @Deprecated
  @NonNull
  public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDetailActivityBinding>inflateInternal(inflater, R.layout.course_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and a false attachment return a detached root with no container layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseDetailActivityBinding>inflateInternal(inflater, R.layout.course_detail_activity, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that already exists.
   */
  public static CourseDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of course_detail_activity for the cast to this binding type to hold.
   */
  @Deprecated
  public static CourseDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseDetailActivityBinding)bind(component, view, R.layout.course_detail_activity);
  }
}
