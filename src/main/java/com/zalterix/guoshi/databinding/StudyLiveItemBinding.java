/*
 * Declares the binding type for the study_live_item layout: seven view references plus one
 * bindable OrderListResult.Data.Records item. A subclass constructor fills in the views and
 * implements setItemViewModel. The static inflate and bind factories build that subclass through
 * ViewDataBinding, falling back to DataBindingUtil's default component when none is given.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.OrderListResult;

public abstract class StudyLiveItemBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView stateIv;
    @NonNull
    public final TextView stateTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView typeTv;
    @Bindable
    protected OrderListResult.Data.Records mItemViewModel;
  /**
   * The view parameters are sorted by field name and each is stored unchanged; _localFieldCount
   * sizes ViewDataBinding's listener slots.
   */
  protected StudyLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomView, ConstraintLayout container, ImageView image, ImageView stateIv,
        TextView stateTv, TextView titleTv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.container = container;
    this.image = image;
    this.stateIv = stateIv;
    this.stateTv = stateTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }
  /**
   * The subclass decides what else, beyond storing the value, happens on set.
   */
  public abstract void setItemViewModel(@Nullable OrderListResult.Data.Records itemViewModel);
  @Nullable
  public OrderListResult.Data.Records getItemViewModel() {
    return mItemViewModel;
  }
  /**
   * root supplies the layout parameters and, when attachToRoot is true, also becomes the parent of
   * the inflated view.
   */
  @NonNull
  public static StudyLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StudyLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.study_live_item and returns the binding built for it.
    return ViewDataBinding.<StudyLiveItemBinding>inflateInternal(inflater, R.layout.study_live_item, root, attachToRoot, component);
  }
  @NonNull
  public static StudyLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StudyLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view comes back unattached.
    return ViewDataBinding.<StudyLiveItemBinding>inflateInternal(inflater, R.layout.study_live_item, null, false, component);
  }
  public static StudyLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static StudyLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for study_live_item over an existing view rather than
    // inflating a new one.
    return (StudyLiveItemBinding)bind(component, view, R.layout.study_live_item);
  }
}
