/*
 * Holds handles for study_fragment1: a SwipeRefreshLayout, a NestedScrollView and four included
 * layouts exposed as bindings of their own. Two of those, course and records, share the
 * StudyCommonInfoBinding type. The constructor registers each included binding with
 * setContainedBinding, so a rebind requested by a child goes through this parent; the plain views
 * are only stored. Every static inflate and bind overload resolves to R.layout.study_fragment1.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.guoshi.R;

public abstract class StudyFragment1Binding extends ViewDataBinding {
  @NonNull
  public final StudyCommonInfoBinding course;

  @NonNull
  public final MainToolbarBinding mainToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final StudyCommonInfoBinding records;

  @NonNull
  public final StudyInfoShowLlBinding studyInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  protected StudyFragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StudyCommonInfoBinding course, MainToolbarBinding mainToolbar, NestedScrollView nestedScroll,
      StudyCommonInfoBinding records, StudyInfoShowLlBinding studyInfo,
      SwipeRefreshLayout swipeRefreshWidget) {
    // The subclass passes 4 here, one local field per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.course = course;
    // Registration has to follow each assignment so the child knows this binding contains it. The
    // two plain views below are not registered.
    setContainedBinding(this.course);
    this.mainToolbar = mainToolbar;
    setContainedBinding(this.mainToolbar);
    this.nestedScroll = nestedScroll;
    this.records = records;
    setContainedBinding(this.records);
    this.studyInfo = studyInfo;
    setContainedBinding(this.studyInfo);
    this.swipeRefreshWidget = swipeRefreshWidget;
  }

  @NonNull
  public static StudyFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false gives the view its layout params without adding it.
    return ViewDataBinding.<StudyFragment1Binding>inflateInternal(inflater, R.layout.study_fragment1, root, attachToRoot, component);
  }

  @NonNull
  public static StudyFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the view free for the caller to add.
    return ViewDataBinding.<StudyFragment1Binding>inflateInternal(inflater, R.layout.study_fragment1, null, false, component);
  }

  public static StudyFragment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyFragment1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from study_fragment1 for this cast to succeed.
    return (StudyFragment1Binding)bind(component, view, R.layout.study_fragment1);
  }
}
