/*
 * Exposes the two included sub-layouts of team_rank_list_fragment as nested bindings: a ranking
 * item row and a shared recycler layout. The static factories inflate or bind that layout through
 * ViewDataBinding. The constructor registers each child with setContainedBinding, so a rebind a
 * child requests is routed through this parent. That link lets the subclass forward invalidation,
 * lifecycle and execution to both children.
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

public abstract class TeamRankListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TeamRankListItemBinding item;

  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  protected TeamRankListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TeamRankListItemBinding item, FragmentCommonRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    // Registering right after assignment means each child already reports to this binding before
    // the subclass constructor calls invalidateAll.
    setContainedBinding(this.item);
    this.recycler = recycler;
    setContainedBinding(this.recycler);
  }

  @NonNull
  public static TeamRankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamRankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamRankListFragmentBinding>inflateInternal(inflater, R.layout.team_rank_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeamRankListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamRankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view, so the result is detached and takes no layout parameters from a container.
    return ViewDataBinding.<TeamRankListFragmentBinding>inflateInternal(inflater, R.layout.team_rank_list_fragment, null, false, component);
  }

  public static TeamRankListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamRankListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from team_rank_list_fragment, with both includes
    // present.
    return (TeamRankListFragmentBinding)bind(component, view, R.layout.team_rank_list_fragment);
  }
}
