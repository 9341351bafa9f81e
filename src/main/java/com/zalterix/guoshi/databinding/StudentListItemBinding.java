/*
 * Exposes the views of one student_list_item row and holds the row's item object, of type
 * StudentsResult.DataBean.AccountInfosBean. The subclass implements the setter, and the getter
 * returns whatever was last stored. The static factories inflate the layout or attach to an
 * inflated view. Default-component overloads forward to the component-taking forms, which pass
 * R.layout.student_list_item to ViewDataBinding.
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
import com.zalterix.guoshi.entity.StudentsResult;
import com.zalterix.guoshi.view.widget.image.CircleImageView;

public abstract class StudentListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowVersionImg;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected StudentsResult.DataBean.AccountInfosBean mItemViewModel;

  protected StudentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowVersionImg, RelativeLayout container, CircleImageView image, TextView infoTv,
      TextView nickNameTv, TextView titleTv) {
    // This layout has no included binding, so nothing is registered as contained.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowVersionImg = arrowVersionImg;
    this.container = container;
    this.image = image;
    this.infoTv = infoTv;
    this.nickNameTv = nickNameTv;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass, which also routes the variable id for this item from setVariable
   * here.
   */
  public abstract void setItemViewModel(@Nullable StudentsResult.DataBean.AccountInfosBean itemViewModel);

  @Nullable
  public StudentsResult.DataBean.AccountInfosBean getItemViewModel() {
    // Returns null until a setter has been called.
    return mItemViewModel;
  }

  @NonNull
  public static StudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is not added to root, which only supplies layout
    // parameters. That is the usual form for list rows.
    return ViewDataBinding.<StudentListItemBinding>inflateInternal(inflater, R.layout.student_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentListItemBinding>inflateInternal(inflater, R.layout.student_list_item, null, false, component);
  }

  public static StudentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from student_list_item for the cast to succeed.
    return (StudentListItemBinding)bind(component, view, R.layout.student_list_item);
  }
}
