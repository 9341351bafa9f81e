/*
 * Holds the seven views of study_record_all_item and the static factories for the row. The layout
 * has no variables, so the views show only what is set on them directly. The inflate overloads end
 * at inflateInternal with R.layout.study_record_all_item, and the bind overloads at
 * ViewDataBinding.bind. Both use DataBindingUtil's default component when none is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for study_record_all_item. Course row of the grouped study-record lists
 * (GroupListAdapter, NightGroupListAdapter). A LinearLayout root holding the views image,
 * noPriceTv, priceLl, priceTv, teacherNameTv, titleTv, typeTv.
 */
public abstract class StudyRecordAllItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noPriceTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  protected StudyRecordAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView noPriceTv, LinearLayout priceLl, TextView priceTv,
      TextView teacherNameTv, TextView titleTv, TextView typeTv) {
    // The base class receives the root and field count; the seven views are then stored exactly as
    // passed, one per field.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.noPriceTv = noPriceTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.teacherNameTv = teacherNameTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @NonNull
  public static StudyRecordAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyRecordAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyRecordAllItemBinding>inflateInternal(inflater, R.layout.study_record_all_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyRecordAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the deprecated overload below takes an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyRecordAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row's root gets layout params only once it is added to a container.
    return ViewDataBinding.<StudyRecordAllItemBinding>inflateInternal(inflater, R.layout.study_record_all_item, null, false, component);
  }

  public static StudyRecordAllItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyRecordAllItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated study_record_all_item root, because the binding class is picked
    // by that layout id.
    return (StudyRecordAllItemBinding)bind(component, view, R.layout.study_record_all_item);
  }
}
