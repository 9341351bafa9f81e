/*
 * Typed handles for the study_fragment layout: a SwipeRefreshLayout, a NestedScrollView, a plain
 * HeaderRecyclerView named recyclerView, and three groups of views named face, live and
 * self-study. Each of the three groups has two LinearLayouts, two TextViews and a
 * HeaderRecyclerView. Two included layouts are exposed as bindings of their own, mainToolbar and
 * studyInfo, and only those two are registered with setContainedBinding; every other field is a
 * plain view reference. Every static inflate and bind overload resolves to
 * R.layout.study_fragment.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.guoshi.R;
import com.zalterix.widget.recycler.HeaderRecyclerView;

public abstract class StudyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout faceAddLl;

  @NonNull
  public final TextView faceAddTv;

  @NonNull
  public final TextView faceAllTv;

  /**
   * HeaderRecyclerView comes from the com.zalterix.widget.recycler package rather than from the
   * platform; the face, live and self-study groups each hold one, and recyclerView is a fourth.
   */
  @NonNull
  public final HeaderRecyclerView faceRecyclerView;

  @NonNull
  public final LinearLayout faceRl;

  @NonNull
  public final LinearLayout liveAddLl;

  @NonNull
  public final TextView liveAddTv;

  @NonNull
  public final TextView liveAllTv;

  @NonNull
  public final HeaderRecyclerView liveRecyclerView;

  @NonNull
  public final LinearLayout liveRl;

  /**
   * A separate binding object, so its views are reached through mainToolbar rather than through
   * fields of this class.
   */
  @NonNull
  public final MainToolbarBinding mainToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final HeaderRecyclerView recyclerView;

  @NonNull
  public final LinearLayout selfAddLl;

  @NonNull
  public final TextView selfStudyAddTv;

  @NonNull
  public final TextView selfStudyAllTv;

  @NonNull
  public final HeaderRecyclerView selfStudyRecyclerView;

  @NonNull
  public final LinearLayout selfStudyRl;

  @NonNull
  public final StudyInfoShowLlBinding studyInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  /**
   * Parameters follow field-name order, and a subclass must pass each view in that same position.
   * Because several have the same type, a wrong order would still compile but would store the
   * wrong view.
   */
  protected StudyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout faceAddLl, TextView faceAddTv, TextView faceAllTv,
      HeaderRecyclerView faceRecyclerView, LinearLayout faceRl, LinearLayout liveAddLl,
      TextView liveAddTv, TextView liveAllTv, HeaderRecyclerView liveRecyclerView,
      LinearLayout liveRl, MainToolbarBinding mainToolbar, NestedScrollView nestedScroll,
      HeaderRecyclerView recyclerView, LinearLayout selfAddLl, TextView selfStudyAddTv,
      TextView selfStudyAllTv, HeaderRecyclerView selfStudyRecyclerView, LinearLayout selfStudyRl,
      StudyInfoShowLlBinding studyInfo, SwipeRefreshLayout swipeRefreshWidget) {
    // The local field count comes from the subclass and sizes the observable slots in the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.faceAddLl = faceAddLl;
    this.faceAddTv = faceAddTv;
    this.faceAllTv = faceAllTv;
    this.faceRecyclerView = faceRecyclerView;
    this.faceRl = faceRl;
    this.liveAddLl = liveAddLl;
    this.liveAddTv = liveAddTv;
    this.liveAllTv = liveAllTv;
    this.liveRecyclerView = liveRecyclerView;
    this.liveRl = liveRl;
    this.mainToolbar = mainToolbar;
    // Registered right after assignment so the toolbar binding sends its rebind requests through
    // this parent.
    setContainedBinding(this.mainToolbar);
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.selfAddLl = selfAddLl;
    this.selfStudyAddTv = selfStudyAddTv;
    this.selfStudyAllTv = selfStudyAllTv;
    this.selfStudyRecyclerView = selfStudyRecyclerView;
    this.selfStudyRl = selfStudyRl;
    this.studyInfo = studyInfo;
    // studyInfo is registered the same way. The HeaderRecyclerView and LinearLayout fields are not
    // bindings and are not registered.
    setContainedBinding(this.studyInfo);
    this.swipeRefreshWidget = swipeRefreshWidget;
  }

  @NonNull
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root. A non-null root supplies the layout
    // params either way.
    return ViewDataBinding.<StudyFragmentBinding>inflateInternal(inflater, R.layout.study_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives back a detached view whose layout params are not resolved
    // yet.
    return ViewDataBinding.<StudyFragmentBinding>inflateInternal(inflater, R.layout.study_fragment, null, false, component);
  }

  public static StudyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view has to have been inflated from study_fragment.
    return (StudyFragmentBinding)bind(component, view, R.layout.study_fragment);
  }
}
