/*
 * Declares the typed view handles and the nullable item model for study_course_item, together with
 * static factories that produce this type. Each inflate overload ends in inflateInternal with
 * R.layout.study_course_item. The parent-less overload passes a null root and does not attach.
 * bind wraps a view that has already been inflated. A subclass supplies the views in the order
 * this constructor lists them and implements setItemViewModel; getItemViewModel only reads the
 * protected field, which may be null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.OwnIndexListResult;

public abstract class StudyCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noPriceTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unit;

  @Bindable
  protected OwnIndexListResult.DataBean mItemViewModel;

  protected StudyCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ConstraintLayout container, ImageView image, TextView noPriceTv,
      LinearLayout priceLl, TextView priceTv, ImageView teacherImage, TextView teacherNameTv,
      TextView titleTv, TextView typeTv, TextView unit) {
    // _localFieldCount sets how many observable slots the base class allocates. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.container = container;
    this.image = image;
    this.noPriceTv = noPriceTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.teacherImage = teacherImage;
    this.teacherNameTv = teacherNameTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.unit = unit;
  }

  /**
   * Implementations decide whether a new item triggers any rebind.
   */
  public abstract void setItemViewModel(@Nullable OwnIndexListResult.DataBean ItemViewModel);

  @Nullable
  public OwnIndexListResult.DataBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static StudyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies the layout params but the view is
    // not added to it. With true, the view is added.
    return ViewDataBinding.<StudyCourseItemBinding>inflateInternal(inflater, R.layout.study_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container until a
    // caller adds the view somewhere.
    return ViewDataBinding.<StudyCourseItemBinding>inflateInternal(inflater, R.layout.study_course_item, null, false, component);
  }

  public static StudyCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in has to have been inflated from
    // study_course_item.
    return (StudyCourseItemBinding)bind(component, view, R.layout.study_course_item);
  }
}
