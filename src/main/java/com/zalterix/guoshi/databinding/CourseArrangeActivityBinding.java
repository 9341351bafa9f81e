/*
 * Exposes the views of the course_arrange_activity layout: the root LinearLayout, a TextView and
 * two nested bindings for the included toolbar and recycler layouts. Instances come from the
 * static inflate or bind methods. CourseArrangeActivityBindingImpl maps the views and children,
 * and this constructor links each child back to this binding. No bindable variable is declared, so
 * callers work through the view fields and the children's own fields.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class CourseArrangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView openView;

  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * Stores the views and children given by the subclass. Each child is assigned before
   * setContainedBinding so that the call gets a non-null binding.
   */
  protected CourseArrangeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView openView,
      FragmentCommonRecyclerBinding recycler, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.openView = openView;
    this.recycler = recycler;
    // Links the included binding to this one, so a rebind request from the child is routed through
    // this parent instead of running on its own.
    setContainedBinding(this.recycler);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static CourseArrangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseArrangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.course_arrange_activity into root. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CourseArrangeActivityBinding>inflateInternal(inflater, R.layout.course_arrange_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseArrangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseArrangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<CourseArrangeActivityBinding>inflateInternal(inflater, R.layout.course_arrange_activity, null, false, component);
  }

  public static CourseArrangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseArrangeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated course_arrange_activity view. The layout id selects the binding
    // class, which is why the cast holds.
    return (CourseArrangeActivityBinding)bind(component, view, R.layout.course_arrange_activity);
  }
}
