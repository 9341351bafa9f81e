/*
 * Declares typed references to the views of the card_list_activity layout and to the binding of an
 * included common recycler layout. The views are a coordinator root with a collapsing app bar and
 * toolbar, a side list of types, a nested scroll container, and a recent-item bar with continue
 * and close controls. The static inflate and bind methods create or attach the binding for
 * R.layout.card_list_activity. They use the default binding component unless one is passed. A
 * concrete subclass supplies the view lookup.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalterix.guoshi.R;

public abstract class CardListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final FrameLayout flidLl;

  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final RelativeLayout leftRl;

  @NonNull
  public final RelativeLayout recentBottomRl;

  @NonNull
  public final TextView recentTv;

  /**
   * This is the binding of the included fragment_common_recycler layout rather than a view; its
   * list is reached through it.
   */
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LinearLayout topRl;

  @NonNull
  public final RecyclerView typeRecyclerView;

  protected CardListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView bgImage, LinearLayout closeLl, CoordinatorLayout container,
      TextView continueTv, Toolbar detailToolbar, FrameLayout flidLl,
      NestedScrollView itemDetailContainer, RelativeLayout leftRl, RelativeLayout recentBottomRl,
      TextView recentTv, FragmentCommonRecyclerBinding recycler,
      CollapsingToolbarLayout toolbarLayout, LinearLayout topRl, RecyclerView typeRecyclerView) {
    // The local field count reserves observable slots; the concrete subclass passes 1 for the
    // included recycler binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bgImage = bgImage;
    this.closeLl = closeLl;
    this.container = container;
    this.continueTv = continueTv;
    this.detailToolbar = detailToolbar;
    this.flidLl = flidLl;
    this.itemDetailContainer = itemDetailContainer;
    this.leftRl = leftRl;
    this.recentBottomRl = recentBottomRl;
    this.recentTv = recentTv;
    this.recycler = recycler;
    // Links the included binding to this one so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.recycler);
    this.toolbarLayout = toolbarLayout;
    this.topRl = topRl;
    this.typeRecyclerView = typeRecyclerView;
  }

  @NonNull
  public static CardListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or whether root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts the component as an untyped Object.
    return ViewDataBinding.<CardListActivityBinding>inflateInternal(inflater, R.layout.card_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CardListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardListActivityBinding>inflateInternal(inflater, R.layout.card_list_activity, null, false, component);
  }

  public static CardListActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view, which is what the cast relies
    // on.
    return (CardListActivityBinding)bind(component, view, R.layout.card_list_activity);
  }
}
