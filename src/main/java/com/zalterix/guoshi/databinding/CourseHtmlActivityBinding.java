package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for course_html_activity; the toolbar is an included layout with its own nested binding.
 */
public abstract class CourseHtmlActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WebView loginWebView;

  @NonNull
  public final YxtToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  protected CourseHtmlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, WebView loginWebView, YxtToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loginWebView = loginWebView;
    this.toolbar = toolbar;
    // Registers the included toolbar binding so lifecycle and pending-binding checks reach it as a
    // child.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  /**
   * Inflates with no parent; layout params from a container are not applied to the root.
   */
  @NonNull
  public static CourseHtmlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent) Use DataBindingUtil.inflate(inflater, R.layout.course_html_activity, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static CourseHtmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseHtmlActivityBinding>inflateInternal(inflater, R.layout.course_html_activity, null, false, component);
  }

  /**
   * When attachToRoot is true the root is added to root immediately; passing a null root with true
   * attaches nothing.
   */
  @NonNull
  public static CourseHtmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent) Use DataBindingUtil.inflate(inflater, R.layout.course_html_activity, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static CourseHtmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseHtmlActivityBinding>inflateInternal(inflater, R.layout.course_html_activity, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a course_html_activity layout.
   */
  @NonNull
  public static CourseHtmlActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static CourseHtmlActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseHtmlActivityBinding)bind(component, view, R.layout.course_html_activity);
  }
}
