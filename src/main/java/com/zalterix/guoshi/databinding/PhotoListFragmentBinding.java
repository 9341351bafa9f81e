/*
 * Exposes the two id'd views of photo_list_fragment, recyclerView and topRl, as final fields, and
 * creates the binding by inflating that layout or by binding a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.photo_list_fragment, and the undeprecated ones supply DataBindingUtil's default
 * component. A subclass finds the views and hands them to the protected constructor.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

/**
 * Binding for photo_list_fragment. Photo list (PhotoListFragment) with its back-to-top button. A
 * FrameLayout root holding the views recyclerView, topRl.
 */
public abstract class PhotoListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Parameters are in field-name order; the subclass must cast and pass its slots to match.
   */
  protected PhotoListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topRl = topRl;
  }

  @NonNull
  public static PhotoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets that parent's layout params but is left
    // for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the library unchanged and may be null.
    return ViewDataBinding.<PhotoListFragmentBinding>inflateInternal(inflater, R.layout.photo_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout_ attributes produce no layout params.
    return ViewDataBinding.<PhotoListFragmentBinding>inflateInternal(inflater, R.layout.photo_list_fragment, null, false, component);
  }

  public static PhotoListFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from photo_list_fragment rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoListFragmentBinding)bind(component, view, R.layout.photo_list_fragment);
  }
}
