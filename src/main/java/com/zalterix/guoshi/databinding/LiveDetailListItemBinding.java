/*
 * Binds the live_detail_list_item layout: seven typed views plus one bindable variable holding a
 * LiveDataBackResult, with the same inflate and bind factories as the other bindings. The concrete
 * subclass supplies setItemViewModel, and getItemViewModel reads the protected field directly.
 * Overloads without a component fill in the default component and call the overloads that take
 * one, which pass the work to ViewDataBinding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalterix.guoshi.entity.LiveDataBackResult;

@SuppressWarnings("unchecked")
public abstract class LiveDetailListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowRightIv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout linearBgLl;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected LiveDataBackResult mItemViewModel;

  /**
   * Each view is assigned once here from references the subclass resolved. The local field count
   * sizes the observer slots in ViewDataBinding.
   */
  protected LiveDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRightIv, RelativeLayout container, LinearLayout infoLl, TextView infoTv,
      LinearLayout linearBgLl, ImageView stateIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightIv = arrowRightIv;
    this.container = container;
    this.infoLl = infoLl;
    this.infoTv = infoTv;
    this.linearBgLl = linearBgLl;
    this.stateIv = stateIv;
    this.titleTv = titleTv;
  }

  /**
   * The subclass decides how the value is stored and rebound. The annotation allows null.
   */
  public abstract void setItemViewModel(@Nullable LiveDataBackResult itemViewModel);

  @Nullable
  public LiveDataBackResult getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static LiveDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static LiveDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the data binding mapper pick the concrete class for this list
    // item.
    return ViewDataBinding.<LiveDetailListItemBinding>inflateInternal(inflater, R.layout.live_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static LiveDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item root comes back detached, so a list adapter can attach it itself.
    return ViewDataBinding.<LiveDetailListItemBinding>inflateInternal(inflater, R.layout.live_detail_list_item, null, false, component);
  }

  public static LiveDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static LiveDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated live_detail_list_item layout, because the lookup is
    // keyed by that layout id.
    return (LiveDetailListItemBinding)bind(component, view, R.layout.live_detail_list_item);
  }
}
