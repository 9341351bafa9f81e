/*
 * Exposes the pay_order_activity views as typed fields, plus a nested binding for the included
 * yxt_toolbar. The static inflate overloads inflate the layout and return the binding. The bind
 * overloads wrap a view that is already inflated. The short forms supply the default component and
 * delegate to the deprecated forms that take one. A concrete subclass supplies the views through
 * the protected constructor.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for pay_order_activity (wxapi.WXPayEntryActivity): the included toolbar, the course
 * title, amount and coupon lines, the pay-type list (PayItemAdapter) and the pay button. A
 * LinearLayout root.
 */
public abstract class PayOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponTv;

  @NonNull
  public final Button payBt;

  @NonNull
  public final TextView priceTv;

  /**
   * This binding never sets an adapter or a layout manager on the list, so the screen using it has
   * to supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * The parameters follow the alphabetical order of the field names, not the slot order. For
   * example, couponTv comes first here, but it is located at slot 4.
   */
  protected PayOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponTv, Button payBt, TextView priceTv, RecyclerView recyclerView, TextView titleTv,
      YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTv = couponTv;
    this.payBt = payBt;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static PayOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayOrderActivityBinding>inflateInternal(inflater, R.layout.pay_order_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so its root layout parameters from XML wait until the
    // caller attaches it.
    return ViewDataBinding.<PayOrderActivityBinding>inflateInternal(inflater, R.layout.pay_order_activity, null, false, component);
  }

  public static PayOrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from pay_order_activity.
    return (PayOrderActivityBinding)bind(component, view, R.layout.pay_order_activity);
  }
}
