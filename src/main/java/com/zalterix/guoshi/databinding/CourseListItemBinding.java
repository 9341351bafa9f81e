/*
 * Holds typed references to the views of the course_list_item layout plus an itemViewModel
 * variable, and offers static inflate and bind factories that return a concrete subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the course_list_item layout, and
 * the shorter overloads pass DataBindingUtil's default component. The adapter reads these public
 * fields directly to set text, visibility, listeners and images.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.CourseResult;

/**
 * Abstract because setItemViewModel is left to the subclass, which also locates the view instances
 * it passes to the constructor.
 */
public abstract class CourseListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button activateBt;

  @NonNull
  public final RelativeLayout courseActivateRl;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final RelativeLayout courseNoActivateRl;

  @NonNull
  public final ImageView courseNoImg;

  @NonNull
  public final Button enterBt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Last value stored by the subclass's setItemViewModel; null until one is set.
   */
  @Bindable
  protected CourseResult.DataBean.ListBean mItemViewModel;

  /**
   * Takes views already found by the subclass and stores each in its final field; the first three
   * arguments pass unchanged to ViewDataBinding.
   */
  protected CourseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activateBt, RelativeLayout courseActivateRl, ImageView courseImg,
      RelativeLayout courseNoActivateRl, ImageView courseNoImg, Button enterBt, ImageView image,
      View lineView, LinearLayout linear, TextView numberTv, RecyclerView recyclerView,
      TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateBt = activateBt;
    this.courseActivateRl = courseActivateRl;
    this.courseImg = courseImg;
    this.courseNoActivateRl = courseNoActivateRl;
    this.courseNoImg = courseNoImg;
    this.enterBt = enterBt;
    this.image = image;
    this.lineView = lineView;
    this.linear = linear;
    this.numberTv = numberTv;
    this.recyclerView = recyclerView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  public abstract void setItemViewModel(@Nullable CourseResult.DataBean.ListBean ItemViewModel);

  @Nullable
  public CourseResult.DataBean.ListBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the inflated view gets layout parameters from it, attaching only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseListItemBinding>inflateInternal(inflater, R.layout.course_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the view comes back detached.
    return ViewDataBinding.<CourseListItemBinding>inflateInternal(inflater, R.layout.course_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated course_list_item view instead of inflating a new one.
   */
  public static CourseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the course_list_item layout id to this type.
    return (CourseListItemBinding)bind(component, view, R.layout.course_list_item);
  }
}
