/*
 * Defines the binding for the home_face_list_item layout. It exposes each view that has an id as a
 * public final field and holds one nullable DatasBean item model. Callers get an instance from an
 * inflate or bind factory, and each factory hands the layout id to the data binding runtime. The
 * runtime builds the concrete subclass, which finds the views and passes them to the constructor.
 * The subclass also decides what setting the item model does.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.home.HomeSettingListResult;

public abstract class HomeFaceListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button enterBt;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final RelativeLayout stateRl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView teacherInfoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView underLinePriceTv;

  @NonNull
  public final TextView unit;

  /**
   * Backing field for getItemViewModel. It is written by the subclass's setItemViewModel and stays
   * null until that runs.
   */
  @Bindable
  protected HomeSettingListResult.ContentMapsBean.DatasBean mItemViewModel;

  /**
   * Stores the views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields to track, and HomeFaceListItemBindingImpl passes 0.
   */
  protected HomeFaceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Button enterBt, TextView freeTv, ImageView image,
      LinearLayout priceLl, TextView priceTv, ImageView stateIv, RelativeLayout stateRl,
      TextView stateTv, TextView teacherInfoTv, TextView titleTv, TextView underLinePriceTv,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.enterBt = enterBt;
    this.freeTv = freeTv;
    this.image = image;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.stateIv = stateIv;
    this.stateRl = stateRl;
    this.stateTv = stateTv;
    this.teacherInfoTv = teacherInfoTv;
    this.titleTv = titleTv;
    this.underLinePriceTv = underLinePriceTv;
    this.unit = unit;
  }

  /**
   * Abstract so the subclass decides whether storing the item also marks the binding dirty. Null
   * is an accepted value.
   */
  public abstract void setItemViewModel(
      @Nullable HomeSettingListResult.ContentMapsBean.DatasBean itemViewModel);

  /**
   * Returns whatever was last stored, or null if no item has been set yet.
   */
  @Nullable
  public HomeSettingListResult.ContentMapsBean.DatasBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static HomeFaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate ends here and the one-argument inflate ends in the two-argument
   * variant. A layout rename must be made in both places.
   */
  @NonNull
  @Deprecated
  public static HomeFaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFaceListItemBinding>inflateInternal(inflater, R.layout.home_face_list_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater cannot build layout parameters for the root, so the root's
   * layout_ attributes from the XML are not applied until it is added to a container.
   */
  @NonNull
  public static HomeFaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFaceListItemBinding>inflateInternal(inflater, R.layout.home_face_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_face_list_item. The runtime matches the view's layout
   * tag against this layout id before it creates the binding.
   */
  public static HomeFaceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding returned for this layout id to this type.
   */
  @Deprecated
  public static HomeFaceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFaceListItemBinding)bind(component, view, R.layout.home_face_list_item);
  }
}
