/*
 * Declares the binding for the home_fragment1 layout. It exposes a status View, a
 * SwipeRefreshLayout, a Banner, a FrameGridView, LinearLayout and RelativeLayout containers, an
 * ImageView, TextViews and a Button. It also holds eight nested bindings for included layouts: one
 * search bar, one night-talk block and six recommend blocks. The constructor stores each reference
 * and registers every nested binding as contained by this one, so rebind requests from the
 * children are driven by the parent. Instances come from the inflate overloads or bind, each of
 * which passes the layout id to the data binding runtime.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;
import com.zalterix.guoshi.R;
import com.zalterix.widget.FrameGridView;

public abstract class HomeFragment1Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameGridView frameGridView;

  @NonNull
  public final LinearLayout hasNetworkLl;

  /**
   * This is the binding of an included layout rather than a View, and its views are reached
   * through its own fields.
   */
  @NonNull
  public final HomeSearchBarBinding homeSearch;

  @NonNull
  public final ImageView networkImg;

  @NonNull
  public final HomeNightTalkInfoBinding nightTalk;

  @NonNull
  public final RelativeLayout noNetworkRl;

  @NonNull
  public final TextView noNetworkTv;

  /**
   * recommend1, 3 and 5 are HomeRecommendInfoBinding, while 2, 4 and 6 are
   * HomeRecommendInfo2Binding. Code that fills them must treat the odd and even slots as different
   * types.
   */
  @NonNull
  public final HomeRecommendInfoBinding recommend1;

  @NonNull
  public final HomeRecommendInfo2Binding recommend2;

  @NonNull
  public final HomeRecommendInfoBinding recommend3;

  @NonNull
  public final HomeRecommendInfo2Binding recommend4;

  @NonNull
  public final HomeRecommendInfoBinding recommend5;

  @NonNull
  public final HomeRecommendInfo2Binding recommend6;

  @NonNull
  public final Button refreshBt;

  @NonNull
  public final View statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final TextView tipTv;

  /**
   * The parameter order must match the casts the subclass makes from its bindings array. Swapping
   * two arguments of the same type would still compile but would wire the wrong view to a field.
   */
  protected HomeFragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameGridView frameGridView, LinearLayout hasNetworkLl,
      HomeSearchBarBinding homeSearch, ImageView networkImg, HomeNightTalkInfoBinding nightTalk,
      RelativeLayout noNetworkRl, TextView noNetworkTv, HomeRecommendInfoBinding recommend1,
      HomeRecommendInfo2Binding recommend2, HomeRecommendInfoBinding recommend3,
      HomeRecommendInfo2Binding recommend4, HomeRecommendInfoBinding recommend5,
      HomeRecommendInfo2Binding recommend6, Button refreshBt, View statusView,
      SwipeRefreshLayout swipeRefreshWidget, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.frameGridView = frameGridView;
    this.hasNetworkLl = hasNetworkLl;
    this.homeSearch = homeSearch;
    // setContainedBinding makes this binding the container of homeSearch. A rebind the child
    // requests is forwarded to this parent and runs in its pass. Each nested binding below gets
    // the same call right after it is stored.
    setContainedBinding(this.homeSearch);
    this.networkImg = networkImg;
    this.nightTalk = nightTalk;
    setContainedBinding(this.nightTalk);
    this.noNetworkRl = noNetworkRl;
    this.noNetworkTv = noNetworkTv;
    this.recommend1 = recommend1;
    setContainedBinding(this.recommend1);
    this.recommend2 = recommend2;
    setContainedBinding(this.recommend2);
    this.recommend3 = recommend3;
    setContainedBinding(this.recommend3);
    this.recommend4 = recommend4;
    setContainedBinding(this.recommend4);
    this.recommend5 = recommend5;
    setContainedBinding(this.recommend5);
    this.recommend6 = recommend6;
    setContainedBinding(this.recommend6);
    this.refreshBt = refreshBt;
    this.statusView = statusView;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.tipTv = tipTv;
  }

  @NonNull
  public static HomeFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here and the one-argument inflate ends in the two-argument
    // variant. A change to the layout resource belongs in both places.
    return ViewDataBinding.<HomeFragment1Binding>inflateInternal(inflater, R.layout.home_fragment1, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied at inflation time.
    return ViewDataBinding.<HomeFragment1Binding>inflateInternal(inflater, R.layout.home_fragment1, null, false, component);
  }

  public static HomeFragment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragment1Binding bind(@NonNull View view, @Nullable Object component) {
    // The runtime matches the view's layout tag against home_fragment1 and returns the binding
    // cast to this type.
    return (HomeFragment1Binding)bind(component, view, R.layout.home_fragment1);
  }
}
