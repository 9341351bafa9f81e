/*
 * Holds typed references to the video_student_list_item views: a FrameLayout root with an image
 * and a number text. It also offers static factories that inflate the layout or attach to an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which give ViewDataBinding the layout id. The concrete subclass passes the
 * found views to the protected constructor. The item is held in mItemViewModel, written by the
 * subclass's setItemViewModel and returned by getItemViewModel.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.video.OnLineStudentListResult;

/**
 * Binding for video_student_list_item. Avatar of an online student (VideoStudentListAdapter), or
 * the count of the others. A FrameLayout root (container) holding the views image, numberTv, plus
 * the item set through setItemViewModel.
 */
public abstract class VideoStudentListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView numberTv;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected OnLineStudentListResult.DataBean mItemViewModel;

  /**
   * Takes the root and its two children in this order. The subclass passes slot 0 as container,
   * slot 1 as image and slot 2 as numberTv.
   */
  protected VideoStudentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView image, TextView numberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.numberTv = numberTv;
  }

  /**
   * Subclasses keep the value in mItemViewModel; passing null stores null.
   */
  public abstract void setItemViewModel(@Nullable OnLineStudentListResult.DataBean itemViewModel);

  @Nullable
  public OnLineStudentListResult.DataBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the item to
   * a parent itself.
   */
  @NonNull
  public static VideoStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads do the real inflation, passing the component straight through with
   * the layout id.
   */
  @NonNull
  @Deprecated
  public static VideoStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoStudentListItemBinding>inflateInternal(inflater, R.layout.video_student_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are ignored until the view is
   * attached.
   */
  @NonNull
  public static VideoStudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoStudentListItemBinding>inflateInternal(inflater, R.layout.video_student_list_item, null, false, component);
  }

  /**
   * The view must have been inflated from video_student_list_item, because the overload below
   * binds it against that layout id.
   */
  public static VideoStudentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoStudentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoStudentListItemBinding)bind(component, view, R.layout.video_student_list_item);
  }
}
