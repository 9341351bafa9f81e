/*
 * Exposes the ten views of the course_content_item layout, a content card with a cover image,
 * type, title, teacher details and a price area. It also holds one bindable home content record.
 * The inflate overloads supply the default component where none is given and inflate the layout
 * through inflateInternal; bind wraps a view already created from that layout. Every view field is
 * final and set once in the constructor, so code holding the binding reaches the views without
 * looking them up again.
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
import com.zalterix.guoshi.entity.home.HomeModelTypeContentResult;

public abstract class CourseContentItemBinding extends ViewDataBinding {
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

  /**
   * The record shown by this card. The subclass's setItemViewModel sets it and getItemViewModel
   * reads it back.
   */
  @Bindable
  protected HomeModelTypeContentResult.DataBean.RecordsBean mItemViewModel;

  /**
   * container is the root ConstraintLayout, which the subclass supplies from slot 0.
   */
  protected CourseContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView image, TextView noPriceTv, LinearLayout priceLl,
      TextView priceTv, ImageView teacherImage, TextView teacherNameTv, TextView titleTv,
      TextView typeTv, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setItemViewModel(@Nullable HomeModelTypeContentResult.DataBean.RecordsBean itemViewModel);

  @Nullable
  public HomeModelTypeContentResult.DataBean.RecordsBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Adds the card to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CourseContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseContentItemBinding>inflateInternal(inflater, R.layout.course_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the returned root carries no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static CourseContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseContentItemBinding>inflateInternal(inflater, R.layout.course_content_item, null, false, component);
  }

  public static CourseContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from course_content_item for the cast to hold.
   */
  @Deprecated
  public static CourseContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseContentItemBinding)bind(component, view, R.layout.course_content_item);
  }
}
