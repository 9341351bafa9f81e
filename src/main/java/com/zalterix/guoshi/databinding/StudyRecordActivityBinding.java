/*
 * Holds the tab strip, view pager and included toolbar binding of study_record_activity, plus
 * static factories. The toolbar is registered as a contained binding so that its rebinds go
 * through this parent. The two plain views are not bindings and need no such step. The inflate
 * overloads end at inflateInternal with R.layout.study_record_activity, and the bind overloads at
 * ViewDataBinding.bind, defaulting to DataBindingUtil's component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalterix.guoshi.R;

/**
 * Binding for study_record_activity. Study records (StudyRecordListActivity): course and night talk
 * tabs under a title bar with a clear button. A LinearLayout root holding the views stTitleLayout,
 * viewpager and the included toolbar (ranger_toolbar).
 */
public abstract class StudyRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stTitleLayout;

  @NonNull
  public final RangerToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  protected StudyRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stTitleLayout, RangerToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stTitleLayout = stTitleLayout;
    this.toolbar = toolbar;
    // Without this, the toolbar would schedule its own rebinds apart from the activity layout's
    // pass.
    setContainedBinding(this.toolbar);
    this.viewpager = viewpager;
  }

  @NonNull
  public static StudyRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, and the binding still refers to
    // its own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyRecordActivityBinding>inflateInternal(inflater, R.layout.study_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StudyRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes get no params until the view is added to a
    // container.
    return ViewDataBinding.<StudyRecordActivityBinding>inflateInternal(inflater, R.layout.study_record_activity, null, false, component);
  }

  public static StudyRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated study_record_activity; the binding class is looked
    // up by that layout id.
    return (StudyRecordActivityBinding)bind(component, view, R.layout.study_record_activity);
  }
}
