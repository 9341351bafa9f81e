/*
 * Wraps a layout whose one named part is an included common recycler section, exposed as the
 * recycler field. It adds static factories that inflate R.layout.search_common_fragment or bind to
 * an existing view of it. The constructor registers the include as contained, so rebind requests
 * from the recycler binding are passed up to this binding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class SearchCommonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  protected SearchCommonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Without this call, the recycler binding would schedule its own rebinds apart from this one.
    setContainedBinding(this.recycler);
  }

  @NonNull
  public static SearchCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SearchCommonFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated views.
    return ViewDataBinding.<SearchCommonFragmentBinding>inflateInternal(inflater, R.layout.search_common_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return SearchCommonFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SearchCommonFragmentBinding>inflateInternal(inflater, R.layout.search_common_fragment, null, false, component);
  }

  public static SearchCommonFragmentBinding bind(@NonNull View view) {
    return SearchCommonFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCommonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_common_fragment; the result is cast to this type.
    return (SearchCommonFragmentBinding)bind(component, view, R.layout.search_common_fragment);
  }
}
