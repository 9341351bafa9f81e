/*
 * Abstract binding for a course model list item that exposes a FrameLayout root, a plain View
 * named selectView, a title TextView and a bindable HomeTypeListResult.DataBean item model. All
 * six static factories route to ViewDataBinding.inflateInternal or bind with
 * R.layout.course_model_item. The deprecated overloads take the component as Object, and the
 * others fill in DataBindingUtil's default. CourseModelItemBindingImpl locates the views and
 * implements setItemViewModel.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;

public abstract class CourseModelItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Held as a plain View; the subclass casts bindings[2] to View, so no narrower type is assumed.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected HomeTypeListResult.DataBean mItemViewModel;

  /**
   * Keeps the references the subclass resolved; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected CourseModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View selectView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.selectView = selectView;
    this.titleTv = titleTv;
  }

  public abstract void setItemViewModel(@Nullable HomeTypeListResult.DataBean itemViewModel);

  @Nullable
  public HomeTypeListResult.DataBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root, which may be null, only for
   * layout parameters.
   */
  @NonNull
  public static CourseModelItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CourseModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseModelItemBinding>inflateInternal(inflater, R.layout.course_model_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller must add the returned root view.
   */
  @NonNull
  public static CourseModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} to have the default component.
   */
  @Deprecated
  @NonNull
  public static CourseModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseModelItemBinding>inflateInternal(inflater, R.layout.course_model_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; the library's result is cast to this type.
   */
  @NonNull
  public static CourseModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} to have the default component.
   */
  @Deprecated
  @NonNull
  public static CourseModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseModelItemBinding)bind(component, view, R.layout.course_model_item);
  }
}
