/*
 * Holds the three text views of a team ranking row (rank, title, score) and one bindable variable:
 * the GroupRankListResult.DataBean for that row. The subclass supplies the setter. The getter here
 * only returns the stored field, so it yields null until a bean is set. The static factories
 * inflate or bind team_rank_list_item through ViewDataBinding. The same class also serves as the
 * nested item binding inside the ranking fragment layout.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.GroupRankListResult;

public abstract class TeamRankListItemBinding extends ViewDataBinding {
  @Bindable
  protected GroupRankListResult.DataBean mItemViewModel;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView titleTv;

  protected TeamRankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankTv, TextView scoreTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTv = rankTv;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass, which stores the bean in mItemViewModel. Null is accepted.
   */
  public abstract void setItemViewModel(@Nullable GroupRankListResult.DataBean itemViewModel);

  @Nullable
  public GroupRankListResult.DataBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static TeamRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot false, root only supplies layout parameters and the
    // caller attaches the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamRankListItemBinding>inflateInternal(inflater, R.layout.team_rank_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TeamRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached row with no parent layout parameters.
    return ViewDataBinding.<TeamRankListItemBinding>inflateInternal(inflater, R.layout.team_rank_list_item, null, false, component);
  }

  public static TeamRankListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamRankListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from team_rank_list_item.
    return (TeamRankListItemBinding)bind(component, view, R.layout.team_rank_list_item);
  }
}
