/*
 * Declares the typed view holder for the notice_list_item layout: eight views exposed as final
 * fields, plus static factories that inflate or bind that layout. The factories without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call the base class inflateInternal or bind with
 * R.layout.notice_list_item. A subclass supplies the actual view lookup, passing each view into
 * the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class NoticeListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView hasReadImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageRl;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Each field is assigned exactly once here. The local field count goes straight to the base
   * class, where it sizes the table of observed fields.
   */
  protected NoticeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView hasReadImg, ImageView image, RelativeLayout imageRl,
      TextView infoTv, RelativeLayout rl, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hasReadImg = hasReadImg;
    this.image = image;
    this.imageRl = imageRl;
    this.infoTv = infoTv;
    this.rl = rl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * root supplies layout params for the inflated root view; with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeListItemBinding>inflateInternal(inflater, R.layout.notice_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and its root
    // layout_ attributes are not applied by the inflater.
    return ViewDataBinding.<NoticeListItemBinding>inflateInternal(inflater, R.layout.notice_list_item, null, false, component);
  }

  /**
   * Wraps a view that already exists rather than inflating a new one, using the default component.
   */
  public static NoticeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for notice_list_item, which it is asked
    // for by layout id.
    return (NoticeListItemBinding)bind(component, view, R.layout.notice_list_item);
  }
}
