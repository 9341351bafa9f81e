/*
 * Typed handle on a home_recommend_info view tree. The constructor only stores the five views that
 * the concrete subclass resolves. Every static inflate and bind entry point passes
 * R.layout.home_recommend_info to ViewDataBinding and casts whatever comes back to this type.
 * Callers use inflate to create a new tree, or bind to wrap a tree that already exists.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.widget.recycler.HeaderRecyclerView;

/**
 * Binding for home_recommend_info, one home recommendation block: a title row with its
 * arrow and the list of items.
 */
public abstract class HomeRecommendInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout infoLl;

  @NonNull
  public final HeaderRecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  protected HomeRecommendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowTv, LinearLayout container, RelativeLayout infoLl, HeaderRecyclerView
      recyclerView, TextView titleTv) {
    // The local field count tells the base class how many observable fields the subclass
    // registers; the view references below stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowTv = arrowTv;
    this.container = container;
    this.infoLl = infoLl;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static HomeRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it.
    return ViewDataBinding.<HomeRecommendInfoBinding>inflateInternal(inflater, R.layout.home_recommend_info, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflater ignores layout_ attributes on the layout's root.
    return ViewDataBinding.<HomeRecommendInfoBinding>inflateInternal(inflater, R.layout.home_recommend_info, null, false, component);
  }

  public static HomeRecommendInfoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from home_recommend_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was inflated from a different layout.
    return (HomeRecommendInfoBinding)bind(component, view, R.layout.home_recommend_info);
  }
}
