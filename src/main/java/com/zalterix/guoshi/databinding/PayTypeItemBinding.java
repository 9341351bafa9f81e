/*
 * Gives typed access to the views of one pay-type row. The static inflate overloads create the row
 * from pay_type_item, and bind wraps a row that is already inflated. The short overloads fill in
 * the default component. The layout has no includes, so this binding has no nested binding to
 * link.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for pay_type_item. Pay type row (PayItemAdapter); its background is set by the adapter. A
 * LinearLayout root (container) holding the views checkbox, logoIv, titleTv.
 */
public abstract class PayTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * container is the root view itself (slot 0 in the implementation), so anything applied to it,
   * such as a background, covers the whole row.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameters are in alphabetical order. The implementation passes container from slot 0 and
   * checkbox from slot 3.
   */
  protected PayTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout container, ImageView logoIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.container = container;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the row is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayTypeItemBinding>inflateInternal(inflater, R.layout.pay_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row's XML layout parameters take effect only once the caller adds it
    // to a parent.
    return ViewDataBinding.<PayTypeItemBinding>inflateInternal(inflater, R.layout.pay_type_item, null, false, component);
  }

  public static PayTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a pay_type_item layout.
    return (PayTypeItemBinding)bind(component, view, R.layout.pay_type_item);
  }
}
