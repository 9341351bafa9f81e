/*
 * Holds typed references to the views of the students_fragment layout and offers static factories
 * that either inflate that layout or attach to an already inflated root. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass. That
 * subclass then hands the located views to the protected constructor here, which stores them in
 * final fields. The included toolbar arrives as its own MainToolbarBinding rather than as a plain
 * view.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.zalterix.guoshi.R;
import com.zalterix.widget.tablayout.SlidingTabLayout;

public abstract class StudentsFragmentBinding extends ViewDataBinding {
  public final MainToolbarBinding mainToolbar;

  public final TextView noResultTv;

  public final ImageView resultImg;

  public final SlidingTabLayout stTitleLayout;

  public final SwipeRefreshLayout swipeRefreshWidget;

  public final ViewPager viewpager;

  protected StudentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbarBinding mainToolbar, TextView noResultTv, ImageView resultImg,
      SlidingTabLayout stTitleLayout, SwipeRefreshLayout swipeRefreshWidget, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    // Registering the toolbar binding as contained routes its rebind requests through this
    // binding, so the two refresh together.
    setContainedBinding(this.mainToolbar);
    this.noResultTv = noResultTv;
    this.resultImg = resultImg;
    this.stTitleLayout = stTitleLayout;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.viewpager = viewpager;
  }

  /**
   * Uses the app-wide default binding component; with attachToParent false the caller adds the
   * returned root to viewGroup itself.
   */
  public static StudentsFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentsFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent, Object dataBindingComponent) {
    return (StudentsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.students_fragment, viewGroup, attachToParent, dataBindingComponent);
  }

  /**
   * Inflates with a null parent and without attaching, so the root's layout params are not
   * resolved against any parent.
   */
  public static StudentsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentsFragmentBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
    return (StudentsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.students_fragment, null, false, dataBindingComponent);
  }

  /**
   * viewRoot must be the root of a view inflated from students_fragment for the cast to this type
   * to hold.
   */
  public static StudentsFragmentBinding bind(View viewRoot) {
    return bind(viewRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentsFragmentBinding bind(View viewRoot, Object dataBindingComponent) {
    return (StudentsFragmentBinding) bind(dataBindingComponent, viewRoot, R.layout.students_fragment);
  }
}
