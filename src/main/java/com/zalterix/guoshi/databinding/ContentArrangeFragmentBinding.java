/*
 * Exposes two views of the content_arrange_fragment layout, a count TextView and a RecyclerView,
 * as non-null fields. The root view has no field and is reached through getRoot(). The inflate
 * methods create the layout with its binding, and bind attaches to a tree that is already
 * inflated. No included layouts exist, so the constructor registers no child binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

public abstract class ContentArrangeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count is passed on unchanged; the subclass gives 0 because nothing is
   * observed.
   */
  protected ContentArrangeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numberTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTv = numberTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ContentArrangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentArrangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_arrange_fragment and returns the binding created for it.
    return ViewDataBinding.<ContentArrangeFragmentBinding>inflateInternal(inflater, R.layout.content_arrange_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContentArrangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentArrangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ContentArrangeFragmentBinding>inflateInternal(inflater, R.layout.content_arrange_fragment, null, false, component);
  }

  /**
   * view should be the root of an inflated content_arrange_fragment layout.
   */
  public static ContentArrangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentArrangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ContentArrangeFragmentBinding)bind(component, view, R.layout.content_arrange_fragment);
  }
}
