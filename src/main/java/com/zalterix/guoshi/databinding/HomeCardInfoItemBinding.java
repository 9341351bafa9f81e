/*
 * Gives typed handles for the daily card layout: eight final view fields, assigned once in the
 * constructor. Static factories inflate R.layout.home_card_info_item or bind to a view already
 * inflated from it. The layout declares no variables, so the binding serves only as a view lookup.
 * As with the other bindings here, overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads marked deprecated, which call
 * ViewDataBinding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for home_card_info_item. Daily card on the home page (included by home_fragment as card).
 * A LinearLayout root holding the views cardContainer, cardDataTv, cardEnglishWeekTv,
 * cardSubtitleTv, cardTitleTv, cardWeekTv, enCardTitleTv, image.
 */
public abstract class HomeCardInfoItemBinding extends ViewDataBinding {
  /**
   * A FrameLayout inside the card. No field holds the LinearLayout root; getRoot() from
   * ViewDataBinding returns it.
   */
  @NonNull
  public final FrameLayout cardContainer;

  /**
   * Parameters follow alphabetical field order rather than position in the layout; the
   * implementation supplies slot 3 here.
   */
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

  /**
   * Comes last among the parameters, although the implementation maps it to slot 2.
   */
  @NonNull
  public final ImageView image;

  /**
   * Each argument is stored unchanged in its final field, so the non-null annotations rely on the
   * implementation passing views found in the tree.
   */
  protected HomeCardInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardContainer, TextView cardDataTv, TextView cardEnglishWeekTv,
      TextView cardSubtitleTv, TextView cardTitleTv, TextView cardWeekTv, TextView enCardTitleTv,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardDataTv = cardDataTv;
    this.cardEnglishWeekTv = cardEnglishWeekTv;
    this.cardSubtitleTv = cardSubtitleTv;
    this.cardTitleTv = cardTitleTv;
    this.cardWeekTv = cardWeekTv;
    this.enCardTitleTv = enCardTitleTv;
    this.image = image;
  }

  @NonNull
  public static HomeCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params unless attachToRoot is true, in which case the card is also
    // added to it.
    return ViewDataBinding.<HomeCardInfoItemBinding>inflateInternal(inflater, R.layout.home_card_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the card root's layout_ attributes are not
    // resolved against a parent here.
    return ViewDataBinding.<HomeCardInfoItemBinding>inflateInternal(inflater, R.layout.home_card_info_item, null, false, component);
  }

  public static HomeCardInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if view was inflated from R.layout.home_card_info_item.
    return (HomeCardInfoItemBinding)bind(component, view, R.layout.home_card_info_item);
  }
}
