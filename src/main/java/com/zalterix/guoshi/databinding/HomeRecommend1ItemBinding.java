/*
 * Gives typed access to an inflated course card. The static inflate and bind factories resolve
 * R.layout.home_recommend1_item through ViewDataBinding and return an instance of the generated
 * subclass. That subclass's constructor passes the views it found into this class's final fields.
 * Callers then read those public view fields directly and can hand in a course through
 * setItemViewModel, which only the subclass implements. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, so every path reaches the same
 * inflateInternal or bind call.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.home.HomeRecommendListResult;

/**
 * Binding for home_recommend1_item. Course card of a horizontal home section
 * (HomeRecommendListAdapter1, HomeRecommendListAdapter5). A LinearLayout root (container) holding
 * the views image, noPriceTv, priceLl, priceTv, teacherNameTv, titleTv, typeTv, plus the item set
 * through setItemViewModel.
 */
public abstract class HomeRecommend1ItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noPriceTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean mItemViewModel;

  /**
   * Keeps each view reference exactly as the subclass passes it in. The fields are final, so one
   * binding stays tied to one view tree for its whole life.
   */
  protected HomeRecommend1ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView image, TextView noPriceTv, LinearLayout priceLl,
      TextView priceTv, TextView teacherNameTv, TextView titleTv, TextView typeTv) {
    // Java requires the super call to come first. _localFieldCount tells the base class how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.noPriceTv = noPriceTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.teacherNameTv = teacherNameTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  public abstract void setItemViewModel(@Nullable HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean itemViewModel);

  /**
   * Returns whatever setItemViewModel last stored, or null if it was never called or was given
   * null.
   */
  @Nullable
  public HomeRecommendListResult.DataBean.PositionBean.OneBean.CoursesBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the card is not added to it,
   * which is the usual pattern for list item views.
   */
  @NonNull
  public static HomeRecommend1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommend1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds a binding for the same card
    // layout.
    return ViewDataBinding.<HomeRecommend1ItemBinding>inflateInternal(inflater, R.layout.home_recommend1_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecommend1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommend1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<HomeRecommend1ItemBinding>inflateInternal(inflater, R.layout.home_recommend1_item, null, false, component);
  }

  /**
   * Used for a view already inflated from this layout, such as a recycled item view. It passes the
   * default component to the overload below.
   */
  public static HomeRecommend1ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommend1ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // If the base bind yields a binding of some other class, this Java cast throws
    // ClassCastException. A null result passes through as null.
    return (HomeRecommend1ItemBinding)bind(component, view, R.layout.home_recommend1_item);
  }
}
