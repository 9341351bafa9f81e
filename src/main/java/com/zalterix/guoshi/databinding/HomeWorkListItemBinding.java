/*
 * Gives typed access to the home_work_list_item row, which has sixteen views: text labels, three
 * labelled sub-rows, a state area with icon and label, an enter button and a divider. Besides the
 * views, the row carries one bindable variable, a HomeWorkListResult.DataBean.ListBean item, which
 * the subclass stores through setItemViewModel and getItemViewModel returns. The inflate overloads
 * fill in the default component and pass R.layout.home_work_list_item to ViewDataBinding. The bind
 * overloads wrap a row that has already been inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.homework.HomeWorkListResult;

public abstract class HomeWorkListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deadLineTv;

  @NonNull
  public final Button enterBt;

  @NonNull
  public final ImageView homeWorkStateImg;

  @NonNull
  public final RelativeLayout homeWorkStateRl;

  @NonNull
  public final TextView homeWorkStateTv;

  @NonNull
  public final LinearLayout imageLl;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout textLl;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoTv;

  /**
   * Holds the current row item and stays null until one is set. It is protected so the subclass
   * setter can write it.
   */
  @Bindable
  protected HomeWorkListResult.DataBean.ListBean mItemViewModel;

  /**
   * Each parameter is stored in the field of the same name, so the subclass must pass the views in
   * exactly this order.
   */
  protected HomeWorkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView deadLineTv, Button enterBt, ImageView homeWorkStateImg,
      RelativeLayout homeWorkStateRl, TextView homeWorkStateTv, LinearLayout imageLl,
      TextView imageTv, TextView infoTv, View lineView, LinearLayout textLl, TextView textTv,
      TextView timeTv, TextView titleTv, LinearLayout videoLl, TextView videoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deadLineTv = deadLineTv;
    this.enterBt = enterBt;
    this.homeWorkStateImg = homeWorkStateImg;
    this.homeWorkStateRl = homeWorkStateRl;
    this.homeWorkStateTv = homeWorkStateTv;
    this.imageLl = imageLl;
    this.imageTv = imageTv;
    this.infoTv = infoTv;
    this.lineView = lineView;
    this.textLl = textLl;
    this.textTv = textTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.videoLl = videoLl;
    this.videoTv = videoTv;
  }

  /**
   * Abstract, so the concrete binding decides how a new item is stored and whether it triggers a
   * rebind.
   */
  public abstract void setItemViewModel(@Nullable HomeWorkListResult.DataBean.ListBean itemViewModel);

  /**
   * Returns whatever was last set, which may be null.
   */
  @Nullable
  public HomeWorkListResult.DataBean.ListBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static HomeWorkListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWorkListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Standard inflater rules apply: root gives layout parameters, and attachToRoot decides
    // whether the row is added to it.
    return ViewDataBinding.<HomeWorkListItemBinding>inflateInternal(inflater, R.layout.home_work_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWorkListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWorkListItemBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, which suits callers that attach it themselves
    // later.
    return ViewDataBinding.<HomeWorkListItemBinding>inflateInternal(inflater, R.layout.home_work_list_item, null, false, component);
  }

  /**
   * Wraps an existing row view of this layout instead of inflating a new one.
   */
  public static HomeWorkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWorkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWorkListItemBinding)bind(component, view, R.layout.home_work_list_item);
  }
}
