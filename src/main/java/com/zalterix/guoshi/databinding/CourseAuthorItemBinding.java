/*
 * Holds the three views of the course_author_item layout, an author row with a container, a
 * circular image and a name, plus one bindable author entry. A binding is created either through
 * the inflate overloads or through bind. The inflate overloads add the default component when none
 * is given and then call inflateInternal with the layout. bind wraps a view that already exists.
 * The concrete subclass provides setItemViewModel.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.course.CourseInfoResult;
import com.zalterix.guoshi.view.widget.image.CircleImageView;

public abstract class CourseAuthorItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView nameTv;

  /**
   * The author this row shows. It is bindable and is assigned by the subclass's setItemViewModel.
   */
  @Bindable
  protected CourseInfoResult.DataBean.AuthorsBean mItemViewModel;

  /**
   * container is the layout's root view; the subclass passes slot 0 here.
   */
  protected CourseAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CircleImageView image, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.nameTv = nameTv;
  }

  public abstract void setItemViewModel(@Nullable CourseInfoResult.DataBean.AuthorsBean itemViewModel);

  @Nullable
  public CourseInfoResult.DataBean.AuthorsBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * When attachToRoot is true the row is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static CourseAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseAuthorItemBinding>inflateInternal(inflater, R.layout.course_author_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false means the returned root has no parent.
   */
  @Deprecated
  @NonNull
  public static CourseAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseAuthorItemBinding>inflateInternal(inflater, R.layout.course_author_item, null, false, component);
  }

  public static CourseAuthorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseAuthorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing course_author_item view. The cast assumes the runtime returns the
    // binding registered for that layout.
    return (CourseAuthorItemBinding)bind(component, view, R.layout.course_author_item);
  }
}
