/*
 * Declares the typed view binding for the course_group_material_item layout. It holds final
 * references to the root LinearLayout, a nested RecyclerView, an ImageView and a TextView, plus
 * one bindable GroupMaterialListResult item. The inflate factories go through
 * ViewDataBinding.inflateInternal and the bind factories through ViewDataBinding.bind, both with
 * this layout id. The overloads without a component pass DataBindingUtil's default component. A
 * concrete subclass supplies setItemViewModel, and getItemViewModel returns whatever that setter
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.course.GroupMaterialListResult;

public abstract class CourseGroupMaterialItemBinding extends ViewDataBinding {
  /**
   * Root of the item layout; the concrete binding reads it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * This binding only exposes the nested list, so the caller must give it an adapter and layout
   * manager before it shows anything.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Nothing in this class writes this field, so it stays null until the subclass setter runs.
   */
  @Bindable
  protected GroupMaterialListResult mItemViewModel;

  /**
   * Views arrive in parameter order, which the subclass must match when it picks each one from its
   * bindings slot. _localFieldCount is the number of observed fields the subclass tracks, and it
   * passes zero for this layout.
   */
  protected CourseGroupMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView itemRecyclerView, ImageView stateIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemRecyclerView = itemRecyclerView;
    this.stateIv = stateIv;
    this.titleTv = titleTv;
  }

  /**
   * The concrete binding implements this and stores the value into mItemViewModel.
   */
  public abstract void setItemViewModel(@Nullable GroupMaterialListResult itemViewModel);

  @Nullable
  public GroupMaterialListResult getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static CourseGroupMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent) Use DataBindingUtil.inflate(inflater, R.layout.course_group_material_item, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static CourseGroupMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<CourseGroupMaterialItemBinding>inflateInternal(inflater, R.layout.course_group_material_item, null, false, component);
  }

  @NonNull
  public static CourseGroupMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is true, the inflater adds the new view to root as well
    // as returning this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent) Use DataBindingUtil.inflate(inflater, R.layout.course_group_material_item, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static CourseGroupMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseGroupMaterialItemBinding>inflateInternal(inflater, R.layout.course_group_material_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseGroupMaterialItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating one. The view must come from
    // course_group_material_item, because the result is cast to this type.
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
  public static CourseGroupMaterialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast fail.
    return (CourseGroupMaterialItemBinding)bind(component, view, R.layout.course_group_material_item);
  }
}
