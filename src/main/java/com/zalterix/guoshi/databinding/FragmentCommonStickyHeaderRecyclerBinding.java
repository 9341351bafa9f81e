/*
 * Holds typed references to the fifteen views of the fragment_common_sticky_header_recycler layout
 * and offers static factories that inflate or attach a binding for it. It matches the plain
 * recycler binding view for view, except that the list's wrapper is a StickyHeaderLayout instead
 * of a SwipeRefreshLayout. The inflate overloads route into ViewDataBinding.inflateInternal and
 * the bind overloads into ViewDataBinding.bind, always with this layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the protected constructor
 * sets every final field once.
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

import com.zalterix.guoshi.R;
import com.zalterix.widget.groupedadapter.StickyHeaderLayout;

@SuppressWarnings("unused")
public abstract class FragmentCommonStickyHeaderRecyclerBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled from slot 0 of the mapped array, where the root view itself sits.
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

  /**
   * Wrapper around the list; its type comes from the project's grouped-adapter widget package
   * rather than from AndroidX.
   */
  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final TextView tipTv;

  /**
   * Arguments must arrive in this order; same-typed views, such as the RelativeLayouts or
   * TextViews, are silently mixed up if two are swapped.
   */
  protected FragmentCommonStickyHeaderRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commonFrame, LinearLayout favoriteLl, TextView favoriteTv,
      ImageView networkImg, RelativeLayout noNetworkRl, TextView noNetworkTv,
      RelativeLayout noResultRl, TextView noResultTv, RelativeLayout noSearchResultRl,
      TextView noSearchResultTv, RecyclerView recyclerView, Button refreshBt, ImageView resultImg,
      StickyHeaderLayout stickyLayout, TextView tipTv) {
    // The base class takes the component, root and observed-field count first, before the view
    // fields are set.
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
    this.stickyLayout = stickyLayout;
    this.tipTv = tipTv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not yet
   * in any hierarchy.
   */
  @NonNull
  public static FragmentCommonStickyHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonStickyHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point for the parented overloads; changing the layout id here changes what every
    // parented inflate produces.
    return ViewDataBinding.<FragmentCommonStickyHeaderRecyclerBinding>inflateInternal(inflater, R.layout.fragment_common_sticky_header_recycler, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters.
   */
  @NonNull
  public static FragmentCommonStickyHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonStickyHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attach flag are fixed to null and false, so the view is never attached
    // by this call.
    return ViewDataBinding.<FragmentCommonStickyHeaderRecyclerBinding>inflateInternal(inflater, R.layout.fragment_common_sticky_header_recycler, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static FragmentCommonStickyHeaderRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonStickyHeaderRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base class, so the result is downcast here.
    return (FragmentCommonStickyHeaderRecyclerBinding)bind(component, view, R.layout.fragment_common_sticky_header_recycler);
  }
}
