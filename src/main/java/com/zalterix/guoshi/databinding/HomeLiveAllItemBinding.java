/*
 * Exposes the views of the R.layout.home_live_all_item layout as typed fields and holds one
 * bindable LiveListResult.Data.Records item for it. A concrete subclass passes the views to the
 * protected constructor and implements setItemViewModel. getItemViewModel returns whatever that
 * setter last stored, or null before any call. The static inflate overloads create a new view tree
 * with its binding, bind attaches a binding to an existing tree, and overloads without a component
 * use DataBindingUtil.getDefaultComponent() before delegating to those that take one.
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
import com.zalterix.guoshi.entity.home.LiveListResult;

public abstract class HomeLiveAllItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorInfoTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unit;

  /**
   * Written by the subclass's setItemViewModel and read back by getItemViewModel; it stays null
   * until the first set.
   */
  @Bindable
  protected LiveListResult.Data.Records mItemViewModel;

  /**
   * Views are stored in the order received. There are no nested bindings, so nothing is registered
   * as contained.
   */
  protected HomeLiveAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorInfoTv, ConstraintLayout container, ImageView image, LinearLayout linearLayout,
      TextView priceTv, TextView titleTv, TextView typeTv, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorInfoTv = authorInfoTv;
    this.container = container;
    this.image = image;
    this.linearLayout = linearLayout;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.unit = unit;
  }

  /**
   * Each subclass decides whether storing the item also refreshes the views.
   */
  public abstract void setItemViewModel(@Nullable LiveListResult.Data.Records ItemViewModel);

  @Nullable
  public LiveListResult.Data.Records getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static HomeLiveAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLiveAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_live_all_item and returns the binding made for its root view.
    return ViewDataBinding.<HomeLiveAllItemBinding>inflateInternal(inflater, R.layout.home_live_all_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLiveAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLiveAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false keep the new view detached.
    return ViewDataBinding.<HomeLiveAllItemBinding>inflateInternal(inflater, R.layout.home_live_all_item, null, false, component);
  }

  @NonNull
  public static HomeLiveAllItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLiveAllItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from home_live_all_item.
    return (HomeLiveAllItemBinding)bind(component, view, R.layout.home_live_all_item);
  }
}
