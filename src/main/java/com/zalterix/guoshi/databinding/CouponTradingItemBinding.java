/*
 * Exposes the views of the coupon_trading_item layout as typed public fields, including a
 * CheckBox, and keeps one CouponListResult.DataBean as the bindable item. The static inflate and
 * bind methods hand R.layout.coupon_trading_item to ViewDataBinding, and
 * CouponTradingItemBindingImpl fills in the views and the item setter. Callers then read the view
 * fields, such as checkbox for its checked state, and move the item through setItemViewModel and
 * getItemViewModel.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.zalterix.guoshi.entity.coupon.CouponListResult;

public abstract class CouponTradingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout couponItemLl;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final RelativeLayout infoLl;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final ImageView lineView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Holds the last item set, or null; in this class only getItemViewModel reads it.
   */
  @Bindable
  protected CouponListResult.DataBean mItemViewModel;

  /**
   * Takes the views found by the subclass, in parameter order, and keeps each one in its final
   * field. _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
   */
  protected CouponTradingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, CheckBox checkbox, LinearLayout container, RelativeLayout couponItemLl,
      TextView dataTv, RelativeLayout infoLl, TextView limitTv, ImageView lineView,
      TextView titleTv, TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.checkbox = checkbox;
    this.container = container;
    this.couponItemLl = couponItemLl;
    this.dataTv = dataTv;
    this.infoLl = infoLl;
    this.limitTv = limitTv;
    this.lineView = lineView;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }

  /**
   * The subclass implements this; passing null clears the item.
   */
  public abstract void setItemViewModel(@Nullable CouponListResult.DataBean itemViewModel);

  @Nullable
  public CouponListResult.DataBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static CouponTradingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponTradingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.coupon_trading_item into root. When attachToRoot is false, root only lends
    // layout parameters and the view is not added.
    return ViewDataBinding.<CouponTradingItemBinding>inflateInternal(inflater, R.layout.coupon_trading_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponTradingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponTradingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the returned root is detached.
    return ViewDataBinding.<CouponTradingItemBinding>inflateInternal(inflater, R.layout.coupon_trading_item, null, false, component);
  }

  public static CouponTradingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponTradingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated coupon_trading_item view. The layout id determines the binding
    // class, so the cast holds.
    return (CouponTradingItemBinding)bind(component, view, R.layout.coupon_trading_item);
  }
}
