package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.coupon.CouponListResult;

public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final TextView haveReceiveTv;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView noReceiveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView useTv;

  /**
   * Item last given to setItemViewModel, or null before that; in this class only getItemViewModel
   * reads it.
   */
  @Bindable
  protected CouponListResult.DataBean mItemViewModel;

  /**
   * Stores the views the subclass found, in parameter order, in the final fields. _localFieldCount
   * tells ViewDataBinding how many observed fields to make room for.
   */
  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, LinearLayout container, TextView dataTv, TextView haveReceiveTv,
      TextView limitTv, TextView noReceiveTv, TextView titleTv, TextView useTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.container = container;
    this.dataTv = dataTv;
    this.haveReceiveTv = haveReceiveTv;
    this.limitTv = limitTv;
    this.noReceiveTv = noReceiveTv;
    this.titleTv = titleTv;
    this.useTv = useTv;
  }

  /**
   * Implemented by the subclass; null clears the stored item.
   */
  public abstract void setItemViewModel(@Nullable CouponListResult.DataBean itemViewModel);

  @Nullable
  public CouponListResult.DataBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.coupon_item. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.coupon_item, null, false, component);
  }

  public static CouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated coupon_item view. The layout id picks the binding class, which
    // makes the cast valid.
    return (CouponItemBinding)bind(component, view, R.layout.coupon_item);
  }
}
