/*
 * Holds typed references to the ten views of the video_study_activity layout, including two
 * RecyclerViews, a SwipeRefreshLayout and a LandLayoutVideo. It also offers static factories that
 * inflate the layout or attach to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give ViewDataBinding
 * the layout id. A subclass finds each view and passes it to the protected constructor. The class
 * declares no variable, so callers use it only to reach its views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.LandLayoutVideo;

/**
 * Binding for video_study_activity. Camp video lesson (VideoStudyActivity): player, title bar,
 * online students and the lesson list, or the materials / tutor page. A LinearLayout root holding
 * the views closeRl, courseVideo, frameFl, infoLl, logoIv, recyclerView, studentRecyclerView,
 * studentRl, swipeRefreshWidget, titleTv.
 */
public abstract class VideoStudyActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final LandLayoutVideo courseVideo;

  @NonNull
  public final FrameLayout frameFl;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView studentRecyclerView;

  @NonNull
  public final RelativeLayout studentRl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final TextView titleTv;

  /**
   * Views arrive in this signature's order. recyclerView and studentRecyclerView share a type, as
   * do closeRl and studentRl, so swapping either pair still compiles but ties each field to the
   * other's view.
   */
  protected VideoStudyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout closeRl, LandLayoutVideo courseVideo, FrameLayout frameFl, LinearLayout infoLl,
      ImageView logoIv, RecyclerView recyclerView, RecyclerView studentRecyclerView,
      RelativeLayout studentRl, SwipeRefreshLayout swipeRefreshWidget, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeRl = closeRl;
    this.courseVideo = courseVideo;
    this.frameFl = frameFl;
    this.infoLl = infoLl;
    this.logoIv = logoIv;
    this.recyclerView = recyclerView;
    this.studentRecyclerView = studentRecyclerView;
    this.studentRl = studentRl;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
   * view itself.
   */
  @NonNull
  public static VideoStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads do the real inflation, passing the component straight to
   * ViewDataBinding.inflateInternal with the layout id.
   */
  @NonNull
  @Deprecated
  public static VideoStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoStudyActivityBinding>inflateInternal(inflater, R.layout.video_study_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are ignored until the view is
   * attached, for example when it is set as an activity's content.
   */
  @NonNull
  public static VideoStudyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoStudyActivityBinding>inflateInternal(inflater, R.layout.video_study_activity, null, false, component);
  }

  /**
   * The view must have been inflated from video_study_activity, because the overload below binds
   * it against that layout id and casts the result to this type.
   */
  public static VideoStudyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoStudyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoStudyActivityBinding)bind(component, view, R.layout.video_study_activity);
  }
}
