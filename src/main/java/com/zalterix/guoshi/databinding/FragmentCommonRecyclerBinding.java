/*
 * Holds typed references to the fifteen views of the fragment_common_recycler layout and supplies
 * static factories that inflate or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, so callers receive whichever concrete subclass the data binding library
 * pairs with the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are filled once by the
 * protected constructor, and the class declares no layout variables.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.guoshi.R;

@SuppressWarnings("unused")
public abstract class FragmentCommonRecyclerBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass fills it from slot 0 of the mapped view array, which holds
   * the root view itself.
   */
  @NonNull
  public final FrameLayout commonFrame;

  @NonNull
  public final LinearLayout favoriteLl;

  @NonNull
  public final TextView favoriteTv;

  @NonNull
  public final ImageView networkImg;

  @NonNull
  public final RelativeLayout noNetworkRl;

  @NonNull
  public final TextView noNetworkTv;

  @NonNull
  public final RelativeLayout noResultRl;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final RelativeLayout noSearchResultRl;

  @NonNull
  public final TextView noSearchResultTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button refreshBt;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final TextView tipTv;

  /**
   * Subclasses must pass the views in exactly this parameter order; swapping two arguments of the
   * same type, such as two TextViews, still compiles but wires the wrong view to a field.
   */
  protected FragmentCommonRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commonFrame, LinearLayout favoriteLl, TextView favoriteTv,
      ImageView networkImg, RelativeLayout noNetworkRl, TextView noNetworkTv,
      RelativeLayout noResultRl, TextView noResultTv, RelativeLayout noSearchResultRl,
      TextView noSearchResultTv, RecyclerView recyclerView, Button refreshBt, ImageView resultImg,
      SwipeRefreshLayout swipeRefreshWidget, TextView tipTv) {
    // The base class receives the component, root and observed-field count before any view field
    // is assigned, so the fields are unset only while this constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonFrame = commonFrame;
    this.favoriteLl = favoriteLl;
    this.favoriteTv = favoriteTv;
    this.networkImg = networkImg;
    this.noNetworkRl = noNetworkRl;
    this.noNetworkTv = noNetworkTv;
    this.noResultRl = noResultRl;
    this.noResultTv = noResultTv;
    this.noSearchResultRl = noSearchResultRl;
    this.noSearchResultTv = noSearchResultTv;
    this.recyclerView = recyclerView;
    this.refreshBt = refreshBt;
    this.resultImg = resultImg;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.tipTv = tipTv;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static FragmentCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the three- and four-argument forms; the layout id passed here alone
    // decides which layout is inflated.
    return ViewDataBinding.<FragmentCommonRecyclerBinding>inflateInternal(inflater, R.layout.fragment_common_recycler, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false are fixed here, so the new view is never attached by this
    // call.
    return ViewDataBinding.<FragmentCommonRecyclerBinding>inflateInternal(inflater, R.layout.fragment_common_recycler, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCommonRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, hence the downcast to this type.
    return (FragmentCommonRecyclerBinding)bind(component, view, R.layout.fragment_common_recycler);
  }
}
