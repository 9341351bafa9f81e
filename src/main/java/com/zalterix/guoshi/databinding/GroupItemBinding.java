/*
 * Binding for the group_item layout: it exposes the root RelativeLayout, an ImageView and a
 * TextView, plus one bindable itemViewModel variable holding a
 * GroupMaterialListResult.MaterialsBean. The variable is written through the abstract
 * setItemViewModel that the subclass implements and read back through getItemViewModel. The static
 * inflate and bind overloads route into ViewDataBinding with the group_item layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.zalterix.guoshi.entity.course.GroupMaterialListResult;

@SuppressWarnings("unused")
public abstract class GroupItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Backing field for the itemViewModel variable; it stays null until a setter call stores a
   * value.
   */
  @Bindable
  protected GroupMaterialListResult.MaterialsBean mItemViewModel;

  /**
   * The subclass must pass the views in this order: root container, then state image, then title
   * text.
   */
  protected GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView stateIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stateIv = stateIv;
    this.titleTv = titleTv;
  }

  /**
   * The subclass also routes setVariable calls carrying this variable's id to this method.
   */
  public abstract void setItemViewModel(@Nullable GroupMaterialListResult.MaterialsBean itemViewModel);

  @Nullable
  public GroupMaterialListResult.MaterialsBean getItemViewModel() {
    // Returns whatever the last setter call stored, which may be null.
    return mItemViewModel;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single parented path for both parented overloads, fixed to the group_item layout id.
    return ViewDataBinding.<GroupItemBinding>inflateInternal(inflater, R.layout.group_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is detached.
    return ViewDataBinding.<GroupItemBinding>inflateInternal(inflater, R.layout.group_item, null, false, component);
  }

  public static GroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is downcast here.
    return (GroupItemBinding)bind(component, view, R.layout.group_item);
  }
}
