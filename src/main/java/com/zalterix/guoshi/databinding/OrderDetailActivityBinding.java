/*
 * Declares the typed holder for the order_detail_activity layout. It exposes twenty-seven views,
 * including a CountdownView, and one included toolbar binding as final fields. The protected
 * constructor assigns every field once and registers the toolbar as a contained binding. The
 * static factories mirror the other holders: overloads without a component fetch DataBindingUtil's
 * default and delegate to deprecated overloads, which pass R.layout.order_detail_activity to the
 * base class.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.widget.countdownview.CountdownView;

public abstract class OrderDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buyBt;

  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final TextView cancelTimeTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final ConstraintLayout detailCl;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout noPayLl;

  @NonNull
  public final TextView noPriceTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  /**
   * Second price text view, held separately from priceTv; both are plain TextView fields.
   */
  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherNameTv;

  /**
   * Countdown widget from com.zalterix.widget, stored like the other views.
   */
  @NonNull
  public final CountdownView timeCv;

  @NonNull
  public final TextView titleTv;

  /**
   * The toolbar is the only member that is a binding rather than a View, so it carries its own
   * rebind and lifecycle handling.
   */
  @NonNull
  public final YxtToolbarBinding toolbar;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unit;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must supply its views
   * in that exact order. For example, cancelTimeTv precedes cancelTv, and toolbar sits between
   * titleTv and typeTv.
   */
  protected OrderDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyBt, LinearLayout cancelLl, TextView cancelTimeTv, TextView cancelTv,
      LinearLayout container, TextView copyTv, TextView couponTv, TextView createTimeTv,
      TextView currentTv, ConstraintLayout detailCl, ImageView logoIv, LinearLayout noPayLl,
      TextView noPriceTv, TextView orderNumberTv, TextView payTimeTv, TextView payTypeTv,
      LinearLayout priceLl, TextView priceTv, TextView priceTv1, ImageView stateIv,
      TextView stateTv, ImageView teacherImage, TextView teacherNameTv, CountdownView timeCv,
      TextView titleTv, YxtToolbarBinding toolbar, TextView typeTv, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBt = buyBt;
    this.cancelLl = cancelLl;
    this.cancelTimeTv = cancelTimeTv;
    this.cancelTv = cancelTv;
    this.container = container;
    this.copyTv = copyTv;
    this.couponTv = couponTv;
    this.createTimeTv = createTimeTv;
    this.currentTv = currentTv;
    this.detailCl = detailCl;
    this.logoIv = logoIv;
    this.noPayLl = noPayLl;
    this.noPriceTv = noPriceTv;
    this.orderNumberTv = orderNumberTv;
    this.payTimeTv = payTimeTv;
    this.payTypeTv = payTypeTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.priceTv1 = priceTv1;
    this.stateIv = stateIv;
    this.stateTv = stateTv;
    this.teacherImage = teacherImage;
    this.teacherNameTv = teacherNameTv;
    this.timeCv = timeCv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    // Registers the toolbar as contained right after it is assigned, so its rebind requests go
    // through this binding. Registering it before the assignment would pass a null field.
    setContainedBinding(this.toolbar);
    this.typeTv = typeTv;
    this.unit = unit;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot true the screen's view is added to root, and otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.order_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate: no parent and no root layout params, as is usual when the result becomes
    // an activity's content view.
    return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.order_detail_activity, null, false, component);
  }

  public static OrderDetailActivityBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind being asked for the order_detail_activity layout id.
    return (OrderDetailActivityBinding)bind(component, view, R.layout.order_detail_activity);
  }
}
