/*
 * Declares typed handles for the course_fragment_recycler layout and the static entry points that
 * inflate it or attach to an existing view. The layout holds a RecyclerView alongside no-result
 * and no-network views. The protected constructor receives the views once from a generated
 * subclass and keeps them in final fields. Overloads without a component supply DataBindingUtil's
 * default component and delegate to the Object-component overloads, which pass
 * R.layout.course_fragment_recycler to the library. CourseFragmentBinding holds an instance of
 * this type in its recycler field.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

/**
 * Instances come from inflate, from bind, or from a parent binding that includes this layout.
 */
public abstract class CourseFragmentRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout courseFrame;

  @NonNull
  public final ImageView networkImg;

  @NonNull
  public final RelativeLayout noNetworkRl;

  @NonNull
  public final TextView noNetworkTv;

  @NonNull
  public final RelativeLayout noResultRl;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button refreshBt;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView tipTv;

  /**
   * Parameters follow the alphabetical order of the field names, and subclasses must pass views in
   * that order. Several parameters share a type, so a swap would still compile.
   */
  protected CourseFragmentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout courseFrame, ImageView networkImg, RelativeLayout noNetworkRl,
      TextView noNetworkTv, RelativeLayout noResultRl, TextView noResultTv,
      RecyclerView recyclerView, Button refreshBt, ImageView resultImg, TextView tipTv) {
    // CourseFragmentRecyclerBindingImpl passes 0 here, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseFrame = courseFrame;
    this.networkImg = networkImg;
    this.noNetworkRl = noNetworkRl;
    this.noNetworkTv = noNetworkTv;
    this.noResultRl = noResultRl;
    this.noResultTv = noResultTv;
    this.recyclerView = recyclerView;
    this.refreshBt = refreshBt;
    this.resultImg = resultImg;
    this.tipTv = tipTv;
  }

  @NonNull
  public static CourseFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding registered for R.layout.course_fragment_recycler and attaches
    // the tree to root only when attachToRoot is true.
    return ViewDataBinding.<CourseFragmentRecyclerBinding>inflateInternal(inflater, R.layout.course_fragment_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout is involved.
    return ViewDataBinding.<CourseFragmentRecyclerBinding>inflateInternal(inflater, R.layout.course_fragment_recycler, null, false, component);
  }

  public static CourseFragmentRecyclerBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourseFragmentRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the cast fails.
    return (CourseFragmentRecyclerBinding)bind(component, view, R.layout.course_fragment_recycler);
  }
}
