/*
 * Declares the typed holder for the card_bottom_item layout: four view fields and one bindable
 * item model of type CardListResult.DataBean.ListBean. The concrete subclass supplies the views
 * and implements setItemViewModel. getItemViewModel returns whatever that setter last stored, or
 * null before any call. Static inflate and bind helpers create or attach instances for
 * R.layout.card_bottom_item.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class CardBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected CardListResult.DataBean.ListBean mItemViewModel;

  protected CardBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TagFlowLayout flowLayout, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowLayout = flowLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass, which stores the value in mItemViewModel; null is accepted.
   */
  public abstract void setItemViewModel(@Nullable CardListResult.DataBean.ListBean itemViewModel);

  @Nullable
  public CardListResult.DataBean.ListBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static CardBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardBottomItemBinding>inflateInternal(inflater, R.layout.card_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<CardBottomItemBinding>inflateInternal(inflater, R.layout.card_bottom_item, null, false, component);
  }

  public static CardBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated card_bottom_item layout for the cast to hold.
    return (CardBottomItemBinding)bind(component, view, R.layout.card_bottom_item);
  }
}
