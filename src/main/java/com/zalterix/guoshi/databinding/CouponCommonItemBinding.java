/*
 * Exposes the views of the coupon_common_item layout as typed public fields and keeps one
 * MyCouponListResult.DataBean.RecordsBean as the bindable item. Callers get an instance from the
 * static inflate or bind methods, which pass the layout id to ViewDataBinding;
 * CouponCommonItemBindingImpl then supplies the views and the item setter. After that, callers
 * read the view fields directly and swap the item with setItemViewModel and getItemViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.coupon.MyCouponListResult;

public abstract class CouponCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout couponItemLl;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final TextView haveReceiveTv;

  @NonNull
  public final RelativeLayout infoLl;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final ImageView lineView;

  @NonNull
  public final TextView noReceiveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Holds the item last passed to setItemViewModel, or null until one is set; in this class only
   * getItemViewModel reads it.
   */
  @Bindable
  protected MyCouponListResult.DataBean.RecordsBean mItemViewModel;

  /**
   * Receives the views the subclass has already found, in parameter order, and stores each one in
   * its final field. _localFieldCount goes to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected CouponCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, LinearLayout container, RelativeLayout couponItemLl, TextView dataTv,
      TextView haveReceiveTv, RelativeLayout infoLl, TextView limitTv, ImageView lineView,
      TextView noReceiveTv, TextView titleTv, TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.container = container;
    this.couponItemLl = couponItemLl;
    this.dataTv = dataTv;
    this.haveReceiveTv = haveReceiveTv;
    this.infoLl = infoLl;
    this.limitTv = limitTv;
    this.lineView = lineView;
    this.noReceiveTv = noReceiveTv;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }

  /**
   * The subclass implements this; null is allowed and simply clears the stored item.
   */
  public abstract void setItemViewModel(
      @Nullable MyCouponListResult.DataBean.RecordsBean itemViewModel);

  @Nullable
  public MyCouponListResult.DataBean.RecordsBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static CouponCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.coupon_common_item into root and returns the binding for
    // it; with attachToRoot false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<CouponCommonItemBinding>inflateInternal(inflater, R.layout.coupon_common_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<CouponCommonItemBinding>inflateInternal(inflater, R.layout.coupon_common_item, null, false, component);
  }

  public static CouponCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from coupon_common_item. The layout id selects the binding
    // class, which is why the cast holds.
    return (CouponCommonItemBinding)bind(component, view, R.layout.coupon_common_item);
  }
}
