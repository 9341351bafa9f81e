/*
 * Exposes the no_pay_reason_item row as typed fields for its checkbox, root container and title,
 * and provides static factories. The factories inflate or bind with R.layout.no_pay_reason_item
 * through ViewDataBinding helpers. The subclass maps the views and passes them through the
 * protected constructor, and callers then use the public final fields.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for no_pay_reason_item. Reason row of the cancel-payment dialog (NoPayReasonItemAdapter).
 * A LinearLayout root (container) holding the views checkbox, titleTv.
 */
public abstract class NoPayReasonItemBinding extends ViewDataBinding {
  /**
   * Found by R.id.checkbox, which is slot 1 in the subclass's map.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * The root LinearLayout, from slot 0.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Found by R.id.title_tv, which is slot 2.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Parameters come in name order, not slot order: the subclass passes slots 1, 0 and 2 for
   * checkbox, container and titleTv.
   */
  protected NoPayReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout container, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.container = container;
    this.titleTv = titleTv;
  }

  @NonNull
  public static NoPayReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPayReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. Otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<NoPayReasonItemBinding>inflateInternal(inflater, R.layout.no_pay_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoPayReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPayReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<NoPayReasonItemBinding>inflateInternal(inflater, R.layout.no_pay_reason_item, null, false, component);
  }

  public static NoPayReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoPayReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the bind to no_pay_reason_item, and the result is cast down to this
    // binding type.
    return (NoPayReasonItemBinding)bind(component, view, R.layout.no_pay_reason_item);
  }
}
