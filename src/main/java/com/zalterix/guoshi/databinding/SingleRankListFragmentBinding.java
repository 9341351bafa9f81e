/*
 * Holds the two child bindings of single_rank_list_fragment and offers static factories for
 * creating or attaching the layout. Each inflate overload ends at inflateInternal with
 * R.layout.single_rank_list_fragment, and each bind overload ends at ViewDataBinding.bind. Both
 * use DataBindingUtil's default component when none is passed, and the concrete class returned is
 * chosen from the layout id.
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

/**
 * Binding for single_rank_list_fragment. Personal ranking page (SingleRankListFragment): the list
 * and the user's own row. A LinearLayout root holding the included recycler
 * (fragment_common_recycler), item (single_rank_list_item).
 */
public abstract class SingleRankListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SingleRankListItemBinding item;

  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  protected SingleRankListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SingleRankListItemBinding item,
      FragmentCommonRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    // Registering each child as contained makes its rebind requests go to this parent. That is why
    // the subclass drives both children from its own passes.
    setContainedBinding(this.item);
    this.recycler = recycler;
    setContainedBinding(this.recycler);
  }

  @NonNull
  public static SingleRankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets an app-wide DataBindingComponent supply binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleRankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<SingleRankListFragmentBinding>inflateInternal(inflater, R.layout.single_rank_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SingleRankListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleRankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is created detached and its root's layout_ attributes get no params
    // until it is added to a container.
    return ViewDataBinding.<SingleRankListFragmentBinding>inflateInternal(inflater, R.layout.single_rank_list_fragment, null, false, component);
  }

  public static SingleRankListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleRankListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated single_rank_list_fragment; the binding class is
    // looked up by that layout id.
    return (SingleRankListFragmentBinding)bind(component, view, R.layout.single_rank_list_fragment);
  }
}
