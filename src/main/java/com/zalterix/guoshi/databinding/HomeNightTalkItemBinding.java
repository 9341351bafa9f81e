/*
 * Gives typed handles for the night talk row: the LinearLayout root as container, a TextView and a
 * plain View, plus a bindable item field. Static factories inflate R.layout.home_night_talk_item
 * or bind to a view already inflated from it. The views are assigned once in the constructor; the
 * subclass stores the item through setItemViewModel, and getItemViewModel reads it back. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.night.HomeNightTalkListResult;

/**
 * Binding for home_night_talk_item. Night talk row on the home page (HomeNightTalkListAdapter). A
 * LinearLayout root (container) holding the views infoTv, lineView, plus the item set through
 * setItemViewModel.
 */
public abstract class HomeNightTalkItemBinding extends ViewDataBinding {
  /**
   * The same object as the binding's root, slot 0 in the implementation.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView infoTv;

  /**
   * Typed only as View; the implementation casts slot 2 to android.view.View, so any view type in
   * the layout fits.
   */
  @NonNull
  public final View lineView;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected HomeNightTalkListResult.DataBean mItemViewModel;

  protected HomeNightTalkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView infoTv, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoTv = infoTv;
    this.lineView = lineView;
  }

  /**
   * The implementation only stores the value. setVariable with id 1 also reaches here after a
   * cast.
   */
  public abstract void setItemViewModel(@Nullable HomeNightTalkListResult.DataBean itemViewModel);

  @Nullable
  public HomeNightTalkListResult.DataBean getItemViewModel() {
    // Null until setItemViewModel is called, and afterwards the last value passed, null included.
    return mItemViewModel;
  }

  @NonNull
  public static HomeNightTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the row; with attachToRoot true the row is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNightTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNightTalkItemBinding>inflateInternal(inflater, R.layout.home_night_talk_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNightTalkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNightTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row's layout_ attributes are not resolved against a parent here.
    return ViewDataBinding.<HomeNightTalkItemBinding>inflateInternal(inflater, R.layout.home_night_talk_item, null, false, component);
  }

  public static HomeNightTalkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNightTalkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if view was inflated from R.layout.home_night_talk_item.
    return (HomeNightTalkItemBinding)bind(component, view, R.layout.home_night_talk_item);
  }
}
