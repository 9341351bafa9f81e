/*
 * Abstract binding for a course material list item: it holds the RelativeLayout root, a state
 * ImageView and a title TextView, plus a bindable item model of type MaterialListResult.DatasBean.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.course_material_item, and the non-deprecated ones just add DataBindingUtil's default
 * component. CourseMaterialItemBindingImpl supplies the views and implements setItemViewModel.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.course.MaterialListResult;

public abstract class CourseMaterialItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Model returned by getItemViewModel; the subclass's setItemViewModel writes it and may leave it
   * null.
   */
  @Bindable
  protected MaterialListResult.DatasBean mItemViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes straight to
   * ViewDataBinding; the view arguments arrive already found by the subclass.
   */
  protected CourseMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView stateIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stateIv = stateIv;
    this.titleTv = titleTv;
  }

  public abstract void setItemViewModel(@Nullable MaterialListResult.DatasBean itemViewModel);

  @Nullable
  public MaterialListResult.DatasBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  public static CourseMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to have the
   * default component.
   */
  @Deprecated
  @NonNull
  public static CourseMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseMaterialItemBinding>inflateInternal(inflater, R.layout.course_material_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static CourseMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} to have the default component.
   */
  @Deprecated
  @NonNull
  public static CourseMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseMaterialItemBinding>inflateInternal(inflater, R.layout.course_material_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static CourseMaterialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} to have the default component.
   */
  @Deprecated
  @NonNull
  public static CourseMaterialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseMaterialItemBinding)bind(component, view, R.layout.course_material_item);
  }
}
