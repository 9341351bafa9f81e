/*
 * Declares the typed holder for the card_course_item layout: seven view fields and a bindable
 * CardDetailResult.DataBean.ContentsBean item model. The subclass provides the views through the
 * constructor and implements setItemViewModel. getItemViewModel returns the stored model, or null
 * if none was set. Static inflate and bind helpers create or attach instances for
 * R.layout.card_course_item, and the plain overloads supply DataBindingUtil's default component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.card.CardDetailResult;

public abstract class CardCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorInfoTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unit;

  @Bindable
  protected CardDetailResult.DataBean.ContentsBean mItemViewModel;

  /**
   * Arguments are positional and the subclass casts each slot to the matching type, so reordering
   * these parameters needs the same change in its super call.
   */
  protected CardCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorInfoTv, ConstraintLayout container, ImageView image, TextView priceTv,
      TextView titleTv, TextView typeTv, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorInfoTv = authorInfoTv;
    this.container = container;
    this.image = image;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.unit = unit;
  }

  public abstract void setItemViewModel(@Nullable CardDetailResult.DataBean.ContentsBean itemViewModel);

  @Nullable
  public CardDetailResult.DataBean.ContentsBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static CardCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardCourseItemBinding>inflateInternal(inflater, R.layout.card_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent container, so no layout parameters are applied.
    return ViewDataBinding.<CardCourseItemBinding>inflateInternal(inflater, R.layout.card_course_item, null, false, component);
  }

  public static CardCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated card_course_item layout for the cast to hold.
    return (CardCourseItemBinding)bind(component, view, R.layout.card_course_item);
  }
}
