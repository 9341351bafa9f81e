/*
 * Gives typed access to the sixteen views of the R.layout.home_live_list_item layout and holds one
 * bindable LiveListResult.Data.Records item, the same item type used by HomeLiveAllItemBinding. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setItemViewModel, and getItemViewModel returns the last stored item or null. The static inflate
 * overloads create the view tree and binding together, and bind wraps an existing tree. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() before delegating.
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
import com.zalterix.guoshi.entity.home.LiveListResult;

public abstract class HomeLiveListItemBinding extends ViewDataBinding {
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
  public final ImageView timeIv;

  @NonNull
  public final RelativeLayout timeRl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView underLinePriceTv;

  @NonNull
  public final TextView unit;

  /**
   * This is null until setItemViewModel is first called; how the views respond to it is left to
   * the subclass.
   */
  @Bindable
  protected LiveListResult.Data.Records mItemViewModel;

  /**
   * Arguments arrive in alphabetical field order and are stored unchanged. The subclass must pass
   * them in exactly this order, because several share a type and a swap would still compile, for
   * example stateTv and teacherInfoTv.
   */
  protected HomeLiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Button enterBt, TextView freeTv, ImageView image,
      LinearLayout priceLl, TextView priceTv, ImageView stateIv, RelativeLayout stateRl,
      TextView stateTv, TextView teacherInfoTv, ImageView timeIv, RelativeLayout timeRl,
      TextView timeTv, TextView titleTv, TextView underLinePriceTv, TextView unit) {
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
    this.timeIv = timeIv;
    this.timeRl = timeRl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.underLinePriceTv = underLinePriceTv;
    this.unit = unit;
  }

  /**
   * Declared abstract, so each concrete binding decides what storing the item involves.
   */
  public abstract void setItemViewModel(@Nullable LiveListResult.Data.Records ItemViewModel);

  @Nullable
  public LiveListResult.Data.Records getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static HomeLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the view is not added to root, and the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_live_list_item and returns the binding made for its root view.
    return ViewDataBinding.<HomeLiveListItemBinding>inflateInternal(inflater, R.layout.home_live_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false keep the new view detached, with no layout parameters from a parent.
    return ViewDataBinding.<HomeLiveListItemBinding>inflateInternal(inflater, R.layout.home_live_list_item, null, false, component);
  }

  @NonNull
  public static HomeLiveListItemBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLiveListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a home_live_list_item tree, because the layout id selects which
    // binding class is built.
    return (HomeLiveListItemBinding)bind(component, view, R.layout.home_live_list_item);
  }
}
