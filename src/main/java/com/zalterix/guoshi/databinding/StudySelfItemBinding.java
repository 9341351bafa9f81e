/*
 * Gives access to the study_self_item layout, whose binding holds no child views, and supplies
 * static factories that inflate it or attach to an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which give
 * ViewDataBinding the layout id. The item sits in mItemViewModel: the subclass's setItemViewModel
 * writes it and getItemViewModel returns it.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.OrderListResult;

/**
 * Binding for study_self_item. Self-study row (StudySelfListAdapter): the adapter only sets the
 * item. A LinearLayout root, plus the item set through setItemViewModel.
 */
public abstract class StudySelfItemBinding extends ViewDataBinding {
  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected OrderListResult.Data.Records mItemViewModel;

  /**
   * Takes no views: the root is reached through getRoot(), and this class declares no field for
   * any child.
   */
  protected StudySelfItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses keep the value in mItemViewModel; passing null stores null.
   */
  public abstract void setItemViewModel(@Nullable OrderListResult.Data.Records itemViewModel);

  @Nullable
  public OrderListResult.Data.Records getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view to
   * a parent itself.
   */
  @NonNull
  public static StudySelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudySelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudySelfItemBinding>inflateInternal(inflater, R.layout.study_self_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are ignored until the view joins
   * a parent.
   */
  @NonNull
  public static StudySelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudySelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudySelfItemBinding>inflateInternal(inflater, R.layout.study_self_item, null, false, component);
  }

  /**
   * The view must have been inflated from study_self_item, because the overload below binds it
   * against that layout id.
   */
  public static StudySelfItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudySelfItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudySelfItemBinding)bind(component, view, R.layout.study_self_item);
  }
}
