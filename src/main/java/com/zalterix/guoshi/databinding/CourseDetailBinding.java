/*
 * Declares the typed view handles of the course_detail layout and the static entry points that
 * inflate it or attach to an existing view. Each handle is a final field, set once by the
 * protected constructor from views a generated subclass found in the tree. The inflate and bind
 * overloads without a component supply DataBindingUtil's default component. They then delegate to
 * the Object-component overloads, which pass R.layout.course_detail to the library to build the
 * concrete binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.image.CircleImageView;

/**
 * Instances come from inflate or bind. Because the constructor is protected, construction always
 * goes through a subclass that knows the view indices.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyTitleTv;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView currentMoneyTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView peopleTitleTv;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView teacherTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow the alphabetical order of the field names, and subclasses must pass views in
   * exactly this order. Most parameters share the TextView type, so swapping two of them would
   * still compile.
   */
  protected CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyTitleTv, TextView buyTv, TextView currentMoneyTv, TextView infoTv,
      TextView peopleTitleTv, TextView peopleTv, CircleImageView teacherImage,
      TextView teacherNameTv, TextView teacherTitleTv, TextView titleTv, WebView webView) {
    // _localFieldCount is the number of observed fields the subclass will track;
    // CourseDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTitleTv = buyTitleTv;
    this.buyTv = buyTv;
    this.currentMoneyTv = currentMoneyTv;
    this.infoTv = infoTv;
    this.peopleTitleTv = peopleTitleTv;
    this.peopleTv = peopleTv;
    this.teacherImage = teacherImage;
    this.teacherNameTv = teacherNameTv;
    this.teacherTitleTv = teacherTitleTv;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The library chooses the
    // binding class registered for R.layout.course_detail.
    return ViewDataBinding.<CourseDetailBinding>inflateInternal(inflater, R.layout.course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned tree is left detached.
    return ViewDataBinding.<CourseDetailBinding>inflateInternal(inflater, R.layout.course_detail, null, false, component);
  }

  public static CourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for view. The view must come from the course_detail
    // layout for the cast to hold.
    return (CourseDetailBinding)bind(component, view, R.layout.course_detail);
  }
}
