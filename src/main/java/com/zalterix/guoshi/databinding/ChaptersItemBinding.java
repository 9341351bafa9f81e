/*
 * Describes the chapters_item row: six named views, with the root LinearLayout itself exposed as
 * container, plus one bindable item of type ItemsBean. Inflate and bind overloads resolve through
 * ViewDataBinding by R.layout.chapters_item. The item is written through the abstract
 * setItemViewModel and read back through getItemViewModel. The constructor takes no item, so a
 * fresh binding returns null from getItemViewModel until a setter is called.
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

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.course.CourseScheduleListResult;

/**
 * Binding for chapters_item. Lesson row of a course schedule (ChaptersItemAdapter,
 * ChaptersSingleItemAdapter, ContentExpandScheduleItemAdapter). A LinearLayout root (container)
 * holding the views lineStateIv, timeTv, titleTv, typeImg, typeNameTv, plus the item set through
 * setItemViewModel.
 */
public abstract class ChaptersItemBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this is the root view itself, so anything set on it applies to the
   * whole row.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView lineStateIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeNameTv;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean mItemViewModel;

  /**
   * View arguments follow alphabetical field order, which puts the root, as container, first.
   */
  protected ChaptersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView lineStateIv, TextView timeTv, TextView titleTv,
      ImageView typeImg, TextView typeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lineStateIv = lineStateIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeImg = typeImg;
    this.typeNameTv = typeNameTv;
  }

  /**
   * Implemented by the subclass; setVariable with variable id 1 also ends here.
   */
  public abstract void setItemViewModel(@Nullable CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean itemViewModel);

  /**
   * Returns the last value passed to setItemViewModel, or null if none was passed.
   */
  @Nullable
  public CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ChaptersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not use the deprecated
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChaptersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChaptersItemBinding>inflateInternal(inflater, R.layout.chapters_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChaptersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChaptersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChaptersItemBinding>inflateInternal(inflater, R.layout.chapters_item, null, false, component);
  }

  public static ChaptersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChaptersItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChaptersItemBinding)bind(component, view, R.layout.chapters_item);
  }
}
