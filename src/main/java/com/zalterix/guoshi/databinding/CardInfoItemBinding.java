/*
 * Declares typed references to the ten views of the card_info_item layout: a card container with
 * an image and with title, English title, date, subtitle and week labels. It also holds one
 * bindable variable, a CardListResult.DataBean.ListBean item. The setter is abstract and left to
 * the concrete subclass, while the getter reads the protected field directly. The static inflate
 * and bind methods create or attach the binding for R.layout.card_info_item. They use the default
 * binding component unless one is passed.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.card.CardListResult;

public abstract class CardInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final TextView cardDataTv;

  @NonNull
  public final TextView cardEnglishWeekTv;

  @NonNull
  public final TextView cardSubtitleTv;

  @NonNull
  public final TextView cardTitleTv;

  @NonNull
  public final TextView cardWeekTv;

  @NonNull
  public final TextView enCardTitleTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView view1;

  @NonNull
  public final LinearLayout weekLl;

  @Bindable
  protected CardListResult.DataBean.ListBean mItemViewModel;

  protected CardInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardContainer, TextView cardDataTv, TextView cardEnglishWeekTv,
      TextView cardSubtitleTv, TextView cardTitleTv, TextView cardWeekTv, TextView enCardTitleTv,
      ImageView image, TextView view1, LinearLayout weekLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardDataTv = cardDataTv;
    this.cardEnglishWeekTv = cardEnglishWeekTv;
    this.cardSubtitleTv = cardSubtitleTv;
    this.cardTitleTv = cardTitleTv;
    this.cardWeekTv = cardWeekTv;
    this.enCardTitleTv = enCardTitleTv;
    this.image = image;
    this.view1 = view1;
    this.weekLl = weekLl;
  }

  /**
   * Implementations receive null as a valid value, as the annotation allows.
   */
  public abstract void setItemViewModel(@Nullable CardListResult.DataBean.ListBean itemViewModel);

  @Nullable
  public CardListResult.DataBean.ListBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static CardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts the component as an untyped Object.
    return ViewDataBinding.<CardInfoItemBinding>inflateInternal(inflater, R.layout.card_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardInfoItemBinding>inflateInternal(inflater, R.layout.card_info_item, null, false, component);
  }

  public static CardInfoItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from card_info_item instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view, which the cast relies on.
    return (CardInfoItemBinding)bind(component, view, R.layout.card_info_item);
  }
}
