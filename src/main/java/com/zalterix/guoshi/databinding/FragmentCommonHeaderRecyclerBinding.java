/*
 * Gives typed access to the views of fragment_common_header_recycler. These are a
 * SwipeRefreshLayout, a HeaderRecyclerView, three RelativeLayout panels (noSearchResultRl,
 * noResultRl, noNetworkRl) with their TextViews, two ImageViews, a Button and tipTv. The static
 * inflate and bind factories resolve this layout through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass fills the public
 * final fields once through the protected constructor, and callers work with those fields
 * directly.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.guoshi.R;
import com.zalterix.widget.recycler.HeaderRecyclerView;

public abstract class FragmentCommonHeaderRecyclerBinding extends ViewDataBinding {
  /**
   * commonFrame is the layout root; the subclass passes array slot 0 for it.
   */
  @NonNull
  public final FrameLayout commonFrame;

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
  public final HeaderRecyclerView recyclerView;

  @NonNull
  public final Button refreshBt;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final TextView tipTv;

  /**
   * The thirteen view parameters must arrive in exactly this order. The subclass supplies each one
   * from its id slot; for example, networkImg comes from slot 9 and tipTv from slot 12.
   */
  protected FragmentCommonHeaderRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commonFrame, ImageView networkImg,
      RelativeLayout noNetworkRl, TextView noNetworkTv, RelativeLayout noResultRl,
      TextView noResultTv, RelativeLayout noSearchResultRl, TextView noSearchResultTv,
      HeaderRecyclerView recyclerView, Button refreshBt, ImageView resultImg,
      SwipeRefreshLayout swipeRefreshWidget, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonFrame = commonFrame;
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
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentCommonHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the inflated root.
    return ViewDataBinding.<FragmentCommonHeaderRecyclerBinding>inflateInternal(inflater, R.layout.fragment_common_header_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentCommonHeaderRecyclerBinding>inflateInternal(inflater, R.layout.fragment_common_header_recycler, null, false, component);
  }

  /**
   * Attaches to an existing fragment_common_header_recycler view instead of inflating one.
   */
  public static FragmentCommonHeaderRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonHeaderRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is a root of fragment_common_header_recycler.
    return (FragmentCommonHeaderRecyclerBinding)bind(component, view, R.layout.fragment_common_header_recycler);
  }
}
