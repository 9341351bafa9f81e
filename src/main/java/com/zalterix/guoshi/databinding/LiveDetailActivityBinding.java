/*
 * Holds final typed references to the views of the live_detail_activity layout: thirty-one views
 * plus the nested binding of an included transparent toolbar. It offers the same inflate and bind
 * factories as the other bindings. Several fields use their concrete widget classes, such as
 * LandLayoutVideo, HeaderRecyclerView and CircleImageView, so callers reach those classes' own
 * methods without a cast. Each reference is assigned once in the constructor and never resolved
 * again.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.LandLayoutVideo;
import com.zalterix.guoshi.view.widget.image.CircleImageView;
import com.zalterix.widget.recycler.HeaderRecyclerView;

@SuppressWarnings("unchecked")
public abstract class LiveDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final TextView addressTv;

  /**
   * The frame that hosts the included toolbar layout, as the subclass's include table declares the
   * toolbar inside slot 1.
   */
  @NonNull
  public final FrameLayout bgFr;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final ImageView closeTeacherIv;

  /**
   * The root of the layout; the subclass fills it from slot 0 of its binding array.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout courseInfoLl;

  /**
   * Typed as LandLayoutVideo rather than a plain view, so its own methods can be called through
   * this field.
   */
  @NonNull
  public final LandLayoutVideo courseVideo;

  @NonNull
  public final RelativeLayout faceRl;

  @NonNull
  public final ImageView faceStateIv;

  @NonNull
  public final TextView faceStateTv;

  @NonNull
  public final LinearLayout infoLl;

  /**
   * Declared as a plain View because the subclass casts its slot to nothing more specific.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView liveStateIv;

  @NonNull
  public final TextView liveStateTv;

  @NonNull
  public final ImageView logoIv;

  /**
   * Typed as HeaderRecyclerView, so its own methods can be used through this field without a cast.
   */
  @NonNull
  public final HeaderRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final LinearLayout teacherClickLl;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final NestedScrollView teacherInfoRl;

  @NonNull
  public final ImageView teacherIv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final RelativeLayout teacherRl;

  @NonNull
  public final TextView teacherTitleTv;

  /**
   * A WebView held directly, so callers load content into it through this reference.
   */
  @NonNull
  public final WebView teacherWebView;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final RelativeLayout timeRl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * A binding object rather than a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final YxtToolbarTransparentBinding toolbar;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. A new view must be
   * inserted at the same position both here and in the subclass's super call, or the casts there
   * will misalign.
   */
  protected LiveDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressIv, TextView addressTv, FrameLayout bgFr, ImageView bgIv,
      RelativeLayout closeRl, ImageView closeTeacherIv, RelativeLayout container,
      LinearLayout courseInfoLl, LandLayoutVideo courseVideo, RelativeLayout faceRl,
      ImageView faceStateIv, TextView faceStateTv, LinearLayout infoLl, View lineView,
      ImageView liveStateIv, TextView liveStateTv, ImageView logoIv, HeaderRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshWidget, LinearLayout teacherClickLl,
      CircleImageView teacherImage, NestedScrollView teacherInfoRl, ImageView teacherIv,
      TextView teacherNameTv, RelativeLayout teacherRl, TextView teacherTitleTv,
      WebView teacherWebView, ImageView timeIv, RelativeLayout timeRl, TextView timeTv,
      TextView titleTv, YxtToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIv = addressIv;
    this.addressTv = addressTv;
    this.bgFr = bgFr;
    this.bgIv = bgIv;
    this.closeRl = closeRl;
    this.closeTeacherIv = closeTeacherIv;
    this.container = container;
    this.courseInfoLl = courseInfoLl;
    this.courseVideo = courseVideo;
    this.faceRl = faceRl;
    this.faceStateIv = faceStateIv;
    this.faceStateTv = faceStateTv;
    this.infoLl = infoLl;
    this.lineView = lineView;
    this.liveStateIv = liveStateIv;
    this.liveStateTv = liveStateTv;
    this.logoIv = logoIv;
    this.recyclerView = recyclerView;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.teacherClickLl = teacherClickLl;
    this.teacherImage = teacherImage;
    this.teacherInfoRl = teacherInfoRl;
    this.teacherIv = teacherIv;
    this.teacherNameTv = teacherNameTv;
    this.teacherRl = teacherRl;
    this.teacherTitleTv = teacherTitleTv;
    this.teacherWebView = teacherWebView;
    this.timeIv = timeIv;
    this.timeRl = timeRl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the data binding mapper select the concrete class that is
    // returned here.
    return ViewDataBinding.<LiveDetailActivityBinding>inflateInternal(inflater, R.layout.live_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, and the caller must add it to a view group.
    return ViewDataBinding.<LiveDetailActivityBinding>inflateInternal(inflater, R.layout.live_detail_activity, null, false, component);
  }

  public static LiveDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static LiveDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated live_detail_activity layout, because the lookup is
    // keyed by that layout id.
    return (LiveDetailActivityBinding)bind(component, view, R.layout.live_detail_activity);
  }
}
