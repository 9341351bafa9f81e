/*
 * Declares the typed holder for one order row in the order_common_item layout. It exposes
 * seventeen views, including a CountdownView, and one bindable variable holding an
 * OrderListResult.Data.Records item. Views are handed in once through the protected constructor.
 * The variable is written through the abstract setter and read back through getItemViewModel. The
 * static factories inflate or bind R.layout.order_common_item, with the overloads that take no
 * component using DataBindingUtil's default.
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
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.widget.countdownview.CountdownView;

public abstract class OrderCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelActionTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView repayTv;

  @NonNull
  public final TextView stateTv;

  /**
   * Countdown widget from com.zalterix.widget; it is held here like any other view.
   */
  @NonNull
  public final CountdownView timeCv;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unit;

  /**
   * view1 and view2 are typed as plain View, so callers get no widget-specific methods for them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Protected so a subclass setter can write it; it starts null until a model is set.
   */
  @Bindable
  protected OrderListResult.Data.Records mItemViewModel;

  /**
   * The parameters follow the field names in alphabetical order, and a subclass must pass its
   * views in exactly that order. The local field count is passed through to size the base class's
   * observed-field table.
   */
  protected OrderCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelActionTv, ConstraintLayout container, TextView continueTv, TextView freeTv,
      ImageView image, LinearLayout priceLl, TextView priceTv, TextView repayTv, TextView stateTv,
      CountdownView timeCv, LinearLayout timeLl, TextView timeTv, TextView titleTv, TextView typeTv,
      TextView unit, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelActionTv = cancelActionTv;
    this.container = container;
    this.continueTv = continueTv;
    this.freeTv = freeTv;
    this.image = image;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.repayTv = repayTv;
    this.stateTv = stateTv;
    this.timeCv = timeCv;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.unit = unit;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * A subclass decides how the record is stored and whether setting it schedules a rebind.
   */
  public abstract void setItemViewModel(@Nullable OrderListResult.Data.Records itemViewModel);

  @Nullable
  public OrderListResult.Data.Records getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static OrderCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderCommonItemBinding>inflateInternal(inflater, R.layout.order_common_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate: the row gets no parent and no layout params from a root.
    return ViewDataBinding.<OrderCommonItemBinding>inflateInternal(inflater, R.layout.order_common_item, null, false, component);
  }

  public static OrderCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind being asked for the order_common_item layout id.
    return (OrderCommonItemBinding)bind(component, view, R.layout.order_common_item);
  }
}
