/*
 * Wraps the card_list_fragment layout, whose only named content is an included
 * fragment_common_recycler exposed as its own nested binding. Inflate and bind calls resolve
 * through ViewDataBinding by R.layout.card_list_fragment. The constructor registers the nested
 * binding, so it is rebound as part of this one rather than on its own schedule.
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
 * Binding for card_list_fragment. Card list page (CardListFragment): the common refreshable list. A
 * FrameLayout root holding the included recycler (fragment_common_recycler).
 */
public abstract class CardListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  protected CardListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // setContainedBinding makes this binding the container of recycler, so rebind requests from
    // inside the recycler go to this outer binding, which then runs the recycler's bindings in its
    // own pass; without it the two would rebind independently.
    setContainedBinding(this.recycler);
  }

  @NonNull
  public static CardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardListFragmentBinding>inflateInternal(inflater, R.layout.card_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CardListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardListFragmentBinding>inflateInternal(inflater, R.layout.card_list_fragment, null, false, component);
  }

  /**
   * The view must come from card_list_fragment, so that the lookup yields this binding type.
   */
  public static CardListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardListFragmentBinding)bind(component, view, R.layout.card_list_fragment);
  }
}
