/*
 * Base type for the docment_list_activity binding. It holds two included bindings, the common
 * recycler and the toolbar, and no plain views. Both are registered as contained bindings in the
 * constructor, so a change in either one is handled through this binding's rebind. Instances come
 * from the static inflate overloads, which end in inflateInternal with the docment_list_activity
 * id, or from bind on a view that is already inflated.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for docment_list_activity. Course materials (DocumentListActivity): toolbar and the
 * common refreshable list. A LinearLayout root holding the included toolbar (yxt_toolbar), recycler
 * (fragment_common_recycler).
 */
public abstract class DocmentListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final YxtToolbarBinding toolbar;

  protected DocmentListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonRecyclerBinding recycler, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Each child is registered right after its field is set; otherwise the child would schedule
    // its own passes apart from this one.
    setContainedBinding(this.recycler);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static DocmentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocmentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DocmentListActivityBinding>inflateInternal(inflater, R.layout.docment_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DocmentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocmentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocmentListActivityBinding>inflateInternal(inflater, R.layout.docment_list_activity, null, false, component);
  }

  public static DocmentListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocmentListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from docment_list_activity.
    return (DocmentListActivityBinding)bind(component, view, R.layout.docment_list_activity);
  }
}
