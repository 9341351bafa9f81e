/*
 * Base type for the course_type_item binding. It holds the LinearLayout root and the title
 * TextView that the subclass hands in, plus the bindable item field. Callers either inflate the
 * layout through the static inflate overloads, which all end in inflateInternal with the
 * course_type_item id, or bind a view that is already inflated. The item is then pushed in through
 * setItemViewModel.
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
import com.zalterix.guoshi.entity.home.HomeDictListResult;

/**
 * Binding for course_type_item. Course category chip (CourseModelItemAdapter). A LinearLayout root
 * (container) holding the view titleTv, plus the item set through setItemViewModel.
 */
public abstract class CourseTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected HomeDictListResult.DataBean mItemViewModel;

  /**
   * The subclass passes the views taken from its mapped slots; _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  protected CourseTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass; the getter below returns whatever was last stored, null included.
   */
  public abstract void setItemViewModel(@Nullable HomeDictListResult.DataBean itemViewModel);

  @Nullable
  public HomeDictListResult.DataBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static CourseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<CourseTypeItemBinding>inflateInternal(inflater, R.layout.course_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout params of the item's root element are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<CourseTypeItemBinding>inflateInternal(inflater, R.layout.course_type_item, null, false, component);
  }

  public static CourseTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from course_type_item.
    return (CourseTypeItemBinding)bind(component, view, R.layout.course_type_item);
  }
}
