/*
 * Declares the item binding for the study_course_all_item layout, with eleven view fields and one
 * bindable record of type OwnListResult.DataBean.RecordsBean. The protected constructor only
 * stores views handed over by a concrete subclass. The static factories inflate the layout or bind
 * an existing root through ViewDataBinding, with the default or a given binding component. Reading
 * and writing the record are split: the getter here returns the protected field, while writing is
 * left to the subclass through the abstract setter.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.OwnListResult;

public abstract class StudyCourseAllItemBinding extends ViewDataBinding {
  /**
   * Marked Bindable so the library can treat it as an observable property; the field starts as
   * null.
   */
  @Bindable
  protected OwnListResult.DataBean.RecordsBean mItemViewModel;

  public final View bottomView;

  public final ConstraintLayout container;

  public final ImageView image;

  public final TextView noPriceTv;

  public final LinearLayout priceLl;

  public final TextView priceTv;

  public final ImageView teacherImage;

  public final TextView teacherNameTv;

  public final TextView titleTv;

  public final TextView typeTv;

  public final TextView unit;

  protected StudyCourseAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ConstraintLayout container, ImageView image, TextView noPriceTv,
      LinearLayout priceLl, TextView priceTv, ImageView teacherImage, TextView teacherNameTv,
      TextView titleTv, TextView typeTv, TextView unit) {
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
   * Abstract, so the concrete binding decides how a new record is stored and when its views are
   * refreshed.
   */
  public abstract void setItemViewModel(OwnListResult.DataBean.RecordsBean itemViewModel);

  /**
   * Returns the field as it stands, which is null before anything is stored.
   */
  public OwnListResult.DataBean.RecordsBean getItemViewModel() {
    return mItemViewModel;
  }

  public static StudyCourseAllItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseAllItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent, Object dataBindingComponent) {
    // Passing viewGroup lets the item root take layout params from that parent; with
    // attachToParent false, the caller attaches the view later.
    return (StudyCourseAllItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_course_all_item, viewGroup, attachToParent, dataBindingComponent);
  }

  public static StudyCourseAllItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseAllItemBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (StudyCourseAllItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_course_all_item, null, false, dataBindingComponent);
  }

  public static StudyCourseAllItemBinding bind(View viewRoot) {
    return bind(viewRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseAllItemBinding bind(View viewRoot, Object dataBindingComponent) {
    // viewRoot must come from a study_course_all_item inflation for the cast to succeed.
    return (StudyCourseAllItemBinding) bind(dataBindingComponent, viewRoot, R.layout.study_course_all_item);
  }
}
