/*
 * Declares the typed view holder for document_list_item: a root RelativeLayout holding an
 * ImageView and two TextViews, with no variables or nested bindings. Instances come from the
 * static inflate overloads, which create the view tree from R.layout.document_list_item. They can
 * also come from bind, which wraps a view already inflated from that layout. Both routes delegate
 * to ViewDataBinding helpers that construct the concrete subclass, and each call returns a new
 * holder over the given views.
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

public abstract class DocumentListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView fileIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass maps its array
   * slots onto this order.
   */
  protected DocumentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView fileIv, TextView infoTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fileIv = fileIv;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DocumentListItemBinding>inflateInternal(inflater, R.layout.document_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so no parent's layout parameters are
    // applied and the root is unattached.
    return ViewDataBinding.<DocumentListItemBinding>inflateInternal(inflater, R.layout.document_list_item, null, false, component);
  }

  public static DocumentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a document_list_item tree for the returned holder's fields to
    // match.
    return (DocumentListItemBinding)bind(component, view, R.layout.document_list_item);
  }
}
