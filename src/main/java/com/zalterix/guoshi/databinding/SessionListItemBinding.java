/*
 * Declares the typed handle for session_list_item: final references to the row's time, state,
 * title and enter-button views, plus a bindable slot for a LiveSessionListResult.Data item. A
 * subclass fills the views once and implements setItemViewModel. The static inflate and bind
 * methods hand the layout id to ViewDataBinding helpers, and the short forms add DataBindingUtil's
 * default component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.home.LiveSessionListResult;

/**
 * Binding for session_list_item. Live session row (SessionListAdapter): time, state, title and the
 * enter button. A LinearLayout root (container) holding the views enterBt, stateIv, stateLl,
 * stateTv, timeStateIv, timeTv, titleTv, plus the item set through setItemViewModel.
 */
public abstract class SessionListItemBinding extends ViewDataBinding {
  /**
   * The row's root view, held under this name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button enterBt;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final LinearLayout stateLl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final ImageView timeStateIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected LiveSessionListResult.Data mItemViewModel;

  /**
   * Called once per inflated row; _localFieldCount tells the parent how many observable fields the
   * subclass tracks.
   */
  protected SessionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Button enterBt, ImageView stateIv, LinearLayout stateLl,
      TextView stateTv, ImageView timeStateIv, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.enterBt = enterBt;
    this.stateIv = stateIv;
    this.stateLl = stateLl;
    this.stateTv = stateTv;
    this.timeStateIv = timeStateIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * Left to the subclass, which decides whether storing the item also schedules a rebind.
   */
  public abstract void setItemViewModel(@Nullable LiveSessionListResult.Data itemViewModel);

  /**
   * Returns null until an item is set, and again after null is set.
   */
  @Nullable
  public LiveSessionListResult.Data getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static SessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the row is added to root, or
    // whether root only lends it layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionListItemBinding>inflateInternal(inflater, R.layout.session_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SessionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is never attached and its root's layout_ attributes are not
    // applied against one.
    return ViewDataBinding.<SessionListItemBinding>inflateInternal(inflater, R.layout.session_list_item, null, false, component);
  }

  public static SessionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding class for a view that is already inflated.
    return (SessionListItemBinding)bind(component, view, R.layout.session_list_item);
  }
}
