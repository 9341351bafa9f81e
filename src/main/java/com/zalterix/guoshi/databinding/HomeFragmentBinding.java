/*
 * Holds typed references to the views of the R.layout.home_fragment layout, plus two nested
 * bindings for its included search bar and card, so callers reach them without looking views up by
 * id. A concrete subclass supplies every view through the protected constructor. The static
 * inflate methods create a new view tree and its binding together, while bind attaches a binding
 * to a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, so every path
 * ends in inflateInternal or bind with the home_fragment layout id.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.youth.banner.Banner;
import com.zalterix.guoshi.R;
import com.zalterix.widget.FrameGridView;
import com.zalterix.widget.recycler.HeaderRecyclerView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned afterwards.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bookAllTv;

  @NonNull
  public final RecyclerView bookRecyclerView;

  @NonNull
  public final LinearLayout bookRl;

  @NonNull
  public final TextView bookTitleTv;

  /**
   * A binding object for an included layout rather than a plain view: its own views are reached
   * through it, and the constructor registers it as a contained binding.
   */
  @NonNull
  public final HomeCardInfoItemBinding card;

  @NonNull
  public final LinearLayout couponCloseLl;

  @NonNull
  public final ImageView couponIv;

  @NonNull
  public final RelativeLayout couponRl;

  @NonNull
  public final TextView extraAllTv;

  @NonNull
  public final RecyclerView extraStudyRecyclerView;

  @NonNull
  public final LinearLayout extraStudyRl;

  @NonNull
  public final TextView extraTitleTv;

  @NonNull
  public final TextView faceAllTv;

  @NonNull
  public final HeaderRecyclerView faceRecyclerView;

  @NonNull
  public final LinearLayout faceRl;

  @NonNull
  public final TextView faceTitleTv;

  @NonNull
  public final FrameGridView frameGridView;

  /**
   * Like card, this is a nested binding rather than a view, so its pending work runs as part of
   * this binding's pass.
   */
  @NonNull
  public final HomeSearchBarBinding homeSearch;

  @NonNull
  public final TextView liveAllTv;

  @NonNull
  public final HeaderRecyclerView liveRecyclerView;

  @NonNull
  public final LinearLayout liveRl;

  @NonNull
  public final TextView liveTitleTv;

  @NonNull
  public final TextView selfAllTv;

  @NonNull
  public final RecyclerView selfStudyRecyclerView;

  @NonNull
  public final LinearLayout selfStudyRl;

  @NonNull
  public final TextView selfTitleTv;

  @NonNull
  public final View statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the concrete subclass
   * passes 2 for the two nested bindings. Arguments follow alphabetical field order, and many
   * share a type, so a swapped pair would still compile.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView bookAllTv, RecyclerView bookRecyclerView, LinearLayout bookRl,
      TextView bookTitleTv, HomeCardInfoItemBinding card, LinearLayout couponCloseLl,
      ImageView couponIv, RelativeLayout couponRl, TextView extraAllTv,
      RecyclerView extraStudyRecyclerView, LinearLayout extraStudyRl, TextView extraTitleTv,
      TextView faceAllTv, HeaderRecyclerView faceRecyclerView, LinearLayout faceRl,
      TextView faceTitleTv, FrameGridView frameGridView, HomeSearchBarBinding homeSearch,
      TextView liveAllTv, HeaderRecyclerView liveRecyclerView, LinearLayout liveRl,
      TextView liveTitleTv, TextView selfAllTv, RecyclerView selfStudyRecyclerView,
      LinearLayout selfStudyRl, TextView selfTitleTv, View statusView,
      SwipeRefreshLayout swipeRefreshWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bookAllTv = bookAllTv;
    this.bookRecyclerView = bookRecyclerView;
    this.bookRl = bookRl;
    this.bookTitleTv = bookTitleTv;
    this.card = card;
    // Makes this binding the container of card, so a rebind that card requests is routed through
    // this binding instead of being scheduled on its own.
    setContainedBinding(this.card);
    this.couponCloseLl = couponCloseLl;
    this.couponIv = couponIv;
    this.couponRl = couponRl;
    this.extraAllTv = extraAllTv;
    this.extraStudyRecyclerView = extraStudyRecyclerView;
    this.extraStudyRl = extraStudyRl;
    this.extraTitleTv = extraTitleTv;
    this.faceAllTv = faceAllTv;
    this.faceRecyclerView = faceRecyclerView;
    this.faceRl = faceRl;
    this.faceTitleTv = faceTitleTv;
    this.frameGridView = frameGridView;
    this.homeSearch = homeSearch;
    // The same registration for the search bar; without it, the nested binding would schedule its
    // own separate rebinds.
    setContainedBinding(this.homeSearch);
    this.liveAllTv = liveAllTv;
    this.liveRecyclerView = liveRecyclerView;
    this.liveRl = liveRl;
    this.liveTitleTv = liveTitleTv;
    this.selfAllTv = selfAllTv;
    this.selfStudyRecyclerView = selfStudyRecyclerView;
    this.selfStudyRl = selfStudyRl;
    this.selfTitleTv = selfTitleTv;
    this.statusView = statusView;
    this.swipeRefreshWidget = swipeRefreshWidget;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root only
    // supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for its root
    // view, cast to this type.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the result unattached, matching the one-argument overload.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated home_fragment layout, because the
    // layout id selects which binding class is built.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
