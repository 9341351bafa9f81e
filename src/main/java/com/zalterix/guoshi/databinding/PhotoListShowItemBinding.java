/*
 * Exposes photo_list_show_item's root LinearLayout as container and its ImageView as image, and
 * keeps one bindable String set through setItemViewModel. Instances come from inflating the layout
 * or from binding a view already inflated from it; every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.photo_list_show_item. The subclass looks
 * up the views, implements the setter, and routes the layout's variable id to it.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for photo_list_show_item. Page of a PDF shown as images (PhotoPDFListAdapter). A
 * LinearLayout root (container) holding the view image, plus the item set through setItemViewModel.
 */
public abstract class PhotoListShowItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected String mItemViewModel;

  /**
   * container is the root view itself, not a child, so both references come from the subclass's
   * slot array.
   */
  protected PhotoListShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  /**
   * The subclass implements this, and setVariable routes variable id 1 here.
   */
  public abstract void setItemViewModel(@Nullable String itemViewModel);

  @Nullable
  public String getItemViewModel() {
    // Returns null until setItemViewModel is first called, and after that whatever value was last
    // stored, including null.
    return mItemViewModel;
  }

  @NonNull
  public static PhotoListShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params without adding the root, so a list
    // adapter can add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoListShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<PhotoListShowItemBinding>inflateInternal(inflater, R.layout.photo_list_show_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoListShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoListShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes yield no layout params.
    return ViewDataBinding.<PhotoListShowItemBinding>inflateInternal(inflater, R.layout.photo_list_show_item, null, false, component);
  }

  public static PhotoListShowItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from photo_list_show_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoListShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoListShowItemBinding)bind(component, view, R.layout.photo_list_show_item);
  }
}
