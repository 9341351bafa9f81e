/*
 * Exposes the views of favorite_common_fragment, including the included fragment_common_recycler
 * layout held as its own nested binding, plus static inflate and bind factories. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * take one. Those pass the layout id to ViewDataBinding to obtain the binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class FavoriteCommonFragmentBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout; that layout's views are reached through it, not
   * through this class.
   */
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final LinearLayout topRl;

  protected FavoriteCommonFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentCommonRecyclerBinding recycler, LinearLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Registers this binding as the container of the nested one, so rebind requests from the
    // nested binding are routed through this one.
    setContainedBinding(this.recycler);
    this.topRl = topRl;
  }

  @NonNull
  public static FavoriteCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the inflated root.
    return ViewDataBinding.<FavoriteCommonFragmentBinding>inflateInternal(inflater, R.layout.favorite_common_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoriteCommonFragmentBinding>inflateInternal(inflater, R.layout.favorite_common_fragment, null, false, component);
  }

  /**
   * Attaches to an existing favorite_common_fragment view instead of inflating one.
   */
  public static FavoriteCommonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteCommonFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FavoriteCommonFragmentBinding)bind(component, view, R.layout.favorite_common_fragment);
  }
}
