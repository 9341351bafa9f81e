/*
 * Abstract binding for a course schedule list item: a LinearLayout root, a nested RecyclerView, a
 * state ImageView, a title TextView and a bindable CourseScheduleListResult.DataBean.ChaptersBean
 * model. The constructor only stores the references its subclass resolved, and getItemViewModel
 * returns the stored model. Each static inflate or bind overload ends at ViewDataBinding with
 * R.layout.course_schedule_item, the non-deprecated ones passing DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.course.CourseScheduleListResult;

public abstract class CourseScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Nested list inside each item; this type only holds the reference, with no adapter or layout
   * manager set here.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Set through the subclass's setItemViewModel and may be null; getItemViewModel returns it as
   * is.
   */
  @Bindable
  protected CourseScheduleListResult.DataBean.ChaptersBean mItemViewModel;

  /**
   * Argument order is container, itemRecyclerView, stateIv, titleTv, which the subclass matches
   * when casting its binding slots.
   */
  protected CourseScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView itemRecyclerView, ImageView stateIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemRecyclerView = itemRecyclerView;
    this.stateIv = stateIv;
    this.titleTv = titleTv;
  }

  /**
   * Abstract so the subclass decides how the model is stored.
   */
  public abstract void setItemViewModel(@Nullable CourseScheduleListResult.DataBean.ChaptersBean itemViewModel);

  @Nullable
  public CourseScheduleListResult.DataBean.ChaptersBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root, possibly null, only for
   * layout parameters.
   */
  @NonNull
  public static CourseScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CourseScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseScheduleItemBinding>inflateInternal(inflater, R.layout.course_schedule_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root view.
   */
  @NonNull
  public static CourseScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} to have the default component.
   */
  @Deprecated
  @NonNull
  public static CourseScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseScheduleItemBinding>inflateInternal(inflater, R.layout.course_schedule_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, cast to this type.
   */
  @NonNull
  public static CourseScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} to have the default component.
   */
  @Deprecated
  @NonNull
  public static CourseScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseScheduleItemBinding)bind(component, view, R.layout.course_schedule_item);
  }
}
