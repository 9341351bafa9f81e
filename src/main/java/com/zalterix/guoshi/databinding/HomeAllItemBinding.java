/*
 * Binding for the home_all_item layout: it exposes ten views (a ConstraintLayout root, two images
 * and price, title, teacher, type and unit texts plus a price row) and one bindable itemViewModel
 * variable holding a HomeRecommendAllListResult.DataBean.RecordsBean. The variable is set through
 * the abstract setItemViewModel that a subclass implements and read through getItemViewModel. The
 * static inflate overloads route into ViewDataBinding.inflateInternal and the bind overloads into
 * ViewDataBinding.bind, always with the home_all_item layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.home.HomeRecommendAllListResult;

@SuppressWarnings("unused")
public abstract class HomeAllItemBinding extends ViewDataBinding {
  /**
   * Root of the layout; a subclass fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noPriceTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unit;

  /**
   * Backing field for the itemViewModel variable; it is null until a setter call stores a record.
   */
  @Bindable
  protected HomeRecommendAllListResult.DataBean.RecordsBean mItemViewModel;

  /**
   * A subclass must supply the ten views in this order; several share a type, so a swap compiles
   * yet binds the wrong view.
   */
  protected HomeAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView image, TextView noPriceTv, LinearLayout priceLl,
      TextView priceTv, ImageView teacherImage, TextView teacherNameTv, TextView titleTv,
      TextView typeTv, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.noPriceTv = noPriceTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.teacherImage = teacherImage;
    this.teacherNameTv = teacherNameTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.unit = unit;
  }

  /**
   * The concrete subclass decides what happens beyond storing the record, including whether a
   * rebind follows.
   */
  public abstract void setItemViewModel(@Nullable HomeRecommendAllListResult.DataBean.RecordsBean itemViewModel);

  @Nullable
  public HomeRecommendAllListResult.DataBean.RecordsBean getItemViewModel() {
    // Returns the record from the last setter call, or null if none was set.
    return mItemViewModel;
  }

  @NonNull
  public static HomeAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the parented overloads, fixed to the home_all_item layout id.
    return ViewDataBinding.<HomeAllItemBinding>inflateInternal(inflater, R.layout.home_all_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root lacks parent layout parameters until it is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false are fixed here, so this call never attaches the view.
    return ViewDataBinding.<HomeAllItemBinding>inflateInternal(inflater, R.layout.home_all_item, null, false, component);
  }

  public static HomeAllItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from home_all_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAllItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is downcast to this binding.
    return (HomeAllItemBinding)bind(component, view, R.layout.home_all_item);
  }
}
