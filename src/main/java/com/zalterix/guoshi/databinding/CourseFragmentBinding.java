/*
 * Declares typed handles for the course_fragment layout, plus the static entry points that inflate
 * it or attach to an existing view. The handles include a nested CourseFragmentRecyclerBinding for
 * an included layout. Views arrive once through the protected constructor from a generated
 * subclass and are kept in final fields. Overloads without a component supply DataBindingUtil's
 * default component and delegate to the Object-component overloads, which pass
 * R.layout.course_fragment to the library.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.VerticalTextView;

/**
 * noNetworkRl, networkImg, noNetworkTv, refreshBt and tipTv have the same names as fields of the
 * nested recycler binding. They are distinct fields of this class and are filled from this
 * binding's own array.
 */
public abstract class CourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView modelRecyclerView;

  @NonNull
  public final ImageView networkImg;

  @NonNull
  public final RelativeLayout noNetworkRl;

  @NonNull
  public final TextView noNetworkTv;

  @NonNull
  public final CourseFragmentRecyclerBinding recycler;

  @NonNull
  public final Button refreshBt;

  @NonNull
  public final VerticalTextView searchInfoTv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final View statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * views in that order. recycler must be the binding created for the included layout.
   */
  protected CourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentRl, View lineView, RecyclerView modelRecyclerView, ImageView networkImg,
      RelativeLayout noNetworkRl, TextView noNetworkTv, CourseFragmentRecyclerBinding recycler,
      Button refreshBt, VerticalTextView searchInfoTv, ImageView searchIv, RelativeLayout searchRl,
      View statusView, SwipeRefreshLayout swipeRefreshWidget, TextView tipTv,
      RecyclerView typeRecyclerView) {
    // CourseFragmentBindingImpl passes 1 here, because the included recycler binding is its single
    // observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRl = contentRl;
    this.lineView = lineView;
    this.modelRecyclerView = modelRecyclerView;
    this.networkImg = networkImg;
    this.noNetworkRl = noNetworkRl;
    this.noNetworkTv = noNetworkTv;
    this.recycler = recycler;
    // Marks recycler as contained in this binding, which the library uses to route the child's
    // rebind requests through this parent. It must come after the assignment above, or it would
    // receive null.
    setContainedBinding(this.recycler);
    this.refreshBt = refreshBt;
    this.searchInfoTv = searchInfoTv;
    this.searchIv = searchIv;
    this.searchRl = searchRl;
    this.statusView = statusView;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.tipTv = tipTv;
    this.typeRecyclerView = typeRecyclerView;
  }

  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.course_fragment under root and adds it when attachToRoot is true.
    return ViewDataBinding.<CourseFragmentBinding>inflateInternal(inflater, R.layout.course_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree has no parent.
    return ViewDataBinding.<CourseFragmentBinding>inflateInternal(inflater, R.layout.course_fragment, null, false, component);
  }

  public static CourseFragmentBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from course_fragment, or the cast fails.
    return (CourseFragmentBinding)bind(component, view, R.layout.course_fragment);
  }
}
