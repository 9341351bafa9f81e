package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.CourseResult.DataBean.ListBean.CameGroupInfoListBean;

/**
 * Binding for course_info_item with one id'd view and a bindable item variable.
 */
public abstract class CourseInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberTv;

  /**
   * Stores whatever setItemViewModel received, possibly null.
   */
  @Bindable
  protected CameGroupInfoListBean mItemViewModel;

  protected CourseInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTv = numberTv;
  }

  /**
   * Subclasses decide whether setting this triggers a rebind.
   */
  public abstract void setItemViewModel(@Nullable CameGroupInfoListBean itemViewModel);

  @Nullable
  public CameGroupInfoListBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static CourseInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent) Use DataBindingUtil.inflate(inflater, R.layout.course_info_item, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static CourseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseInfoItemBinding>inflateInternal(inflater, R.layout.course_info_item, null, false, component);
  }

  /**
   * In an adapter pass false, since the RecyclerView attaches item views itself.
   */
  @NonNull
  public static CourseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent) Use DataBindingUtil.inflate(inflater, R.layout.course_info_item, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static CourseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseInfoItemBinding>inflateInternal(inflater, R.layout.course_info_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a course_info_item layout.
   */
  @NonNull
  public static CourseInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static CourseInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseInfoItemBinding)bind(component, view, R.layout.course_info_item);
  }
}
