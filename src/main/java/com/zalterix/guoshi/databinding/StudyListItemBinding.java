/*
 * Declares the binding type for a study list row: sixteen view references from study_list_item
 * plus one bindable CourseResult.DataBean.ListBean item. A subclass constructor fills in the views
 * and implements setItemViewModel. The static inflate and bind factories build that subclass
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.CourseResult;

public abstract class StudyListItemBinding extends ViewDataBinding {
    @NonNull
    public final Button activateBt;
    @NonNull
    public final LinearLayout activateLl;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout courseActivateRl;
    @NonNull
    public final RelativeLayout courseNoActivateRl;
    @NonNull
    public final ImageView courseNoImg;
    @NonNull
    public final Button enterBt;
    @NonNull
    public final RelativeLayout guideRl;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final TextView numberTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout studentLl;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    @Bindable
    protected CourseResult.DataBean.ListBean mItemViewModel;
  /**
   * The view parameters are sorted by field name, not by layout position, and each one is stored
   * unchanged; _localFieldCount sizes ViewDataBinding's listener slots.
   */
  protected StudyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button activateBt, LinearLayout activateLl, ConstraintLayout container,
        LinearLayout courseActivateRl, RelativeLayout courseNoActivateRl, ImageView courseNoImg,
        Button enterBt, RelativeLayout guideRl, ImageView image, View lineView, LinearLayout linear,
        TextView numberTv, RecyclerView recyclerView, LinearLayout studentLl, TextView timeTv,
        TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateBt = activateBt;
    this.activateLl = activateLl;
    this.container = container;
    this.courseActivateRl = courseActivateRl;
    this.courseNoActivateRl = courseNoActivateRl;
    this.courseNoImg = courseNoImg;
    this.enterBt = enterBt;
    this.guideRl = guideRl;
    this.image = image;
    this.lineView = lineView;
    this.linear = linear;
    this.numberTv = numberTv;
    this.recyclerView = recyclerView;
    this.studentLl = studentLl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }
  /**
   * Each subclass decides what happens when the item is set, beyond the getter returning it.
   */
  public abstract void setItemViewModel(@Nullable CourseResult.DataBean.ListBean itemViewModel);
  @Nullable
  public CourseResult.DataBean.ListBean getItemViewModel() {
    return mItemViewModel;
  }
  /**
   * root supplies the layout parameters and, when attachToRoot is true, also becomes the parent of
   * the new row view.
   */
  @NonNull
  public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.study_list_item and returns the binding built for it.
    return ViewDataBinding.<StudyListItemBinding>inflateInternal(inflater, R.layout.study_list_item, root, attachToRoot, component);
  }
  @NonNull
  public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row comes back unattached.
    return ViewDataBinding.<StudyListItemBinding>inflateInternal(inflater, R.layout.study_list_item, null, false, component);
  }
  public static StudyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static StudyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for study_list_item over a view that already exists, instead
    // of inflating a new one.
    return (StudyListItemBinding)bind(component, view, R.layout.study_list_item);
  }
}
