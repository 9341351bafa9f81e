/*
 * Exposes the views of the student_list_activity layout as typed final fields, among them a tab
 * strip, a ViewPager, a SwipeRefreshLayout, a result image and text, and an included toolbar. It
 * also provides static factories that inflate the layout or attach to an inflated view. Overloads
 * without a component forward to their siblings with the default component, and the
 * component-taking forms pass R.layout.student_list_activity to ViewDataBinding so it can choose
 * the concrete binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.zalterix.guoshi.R;
import com.zalterix.widget.tablayout.SlidingTabLayout;

public abstract class StudentListActivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final SlidingTabLayout stTitleLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final YxtToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views arrive already located by the subclass, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected StudentListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView noResultTv, ImageView resultImg,
      SlidingTabLayout stTitleLayout, View statusView, SwipeRefreshLayout swipeRefreshWidget,
      YxtToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noResultTv = noResultTv;
    this.resultImg = resultImg;
    this.stTitleLayout = stTitleLayout;
    this.statusView = statusView;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.toolbar = toolbar;
    // Registers the toolbar binding under this one, so its rebind requests run through this
    // binding.
    setContainedBinding(this.toolbar);
    this.viewpager = viewpager;
  }

  @NonNull
  public static StudentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters, and the view is not
    // added to it.
    return ViewDataBinding.<StudentListActivityBinding>inflateInternal(inflater, R.layout.student_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StudentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree that the caller must place itself.
    return ViewDataBinding.<StudentListActivityBinding>inflateInternal(inflater, R.layout.student_list_activity, null, false, component);
  }

  public static StudentListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from student_list_activity, since the binding is looked up by that layout
    // id before the cast.
    return (StudentListActivityBinding)bind(component, view, R.layout.student_list_activity);
  }
}
