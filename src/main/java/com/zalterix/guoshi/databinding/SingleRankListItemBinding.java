/*
 * Holds the six views of single_rank_list_item and the row item, with static inflate and bind
 * factories. The item is kept in mItemViewModel, written by the subclass's setItemViewModel and
 * read back by getItemViewModel. Nothing here copies it into image, nickNameTv or the other views,
 * so they show only what is set on them directly. Every inflate overload ends at inflateInternal
 * with R.layout.single_rank_list_item, and every bind overload at ViewDataBinding.bind, defaulting
 * the component to DataBindingUtil's.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.SingleRankListResult;

/**
 * Binding for single_rank_list_item. Ranking row (SingleRankListAdapter; also the user's own row in
 * single_rank_list_fragment). A LinearLayout root holding the views image, nickNameTv, rankTv,
 * scoreTv, titleImg, titleTv, plus the item set through setItemViewModel.
 */
public abstract class SingleRankListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected SingleRankListResult.DataBean.ListBean mItemViewModel;

  protected SingleRankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView nickNameTv, TextView rankTv, TextView scoreTv, ImageView titleImg,
      TextView titleTv) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nickNameTv = nickNameTv;
    this.rankTv = rankTv;
    this.scoreTv = scoreTv;
    this.titleImg = titleImg;
    this.titleTv = titleTv;
  }

  /**
   * Abstract, so each concrete binding decides what a new item triggers. Null is accepted.
   */
  public abstract void setItemViewModel(@Nullable SingleRankListResult.DataBean.ListBean itemViewModel);

  @Nullable
  public SingleRankListResult.DataBean.ListBean getItemViewModel() {
    // Returns the last item set, or null if none has been set yet.
    return mItemViewModel;
  }

  @NonNull
  public static SingleRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleRankListItemBinding>inflateInternal(inflater, R.layout.single_rank_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent, so its root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<SingleRankListItemBinding>inflateInternal(inflater, R.layout.single_rank_list_item, null, false, component);
  }

  public static SingleRankListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleRankListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated single_rank_list_item; the cast relies on that
    // layout id mapping to this class.
    return (SingleRankListItemBinding)bind(component, view, R.layout.single_rank_list_item);
  }
}
