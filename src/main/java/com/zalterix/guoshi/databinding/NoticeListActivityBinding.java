/*
 * Exposes the notice list screen as typed fields for its root LinearLayout and two included
 * layouts, each held as a nested binding rather than a view. The constructor registers both nested
 * bindings as contained, so their rebind requests run through this binding. Static factories
 * inflate or bind with R.layout.notice_list_activity through ViewDataBinding helpers.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for notice_list_activity: the toolbar and the common recycler, both included.
 */
public abstract class NoticeListActivityBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the screen.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Binding of the included fragment_common_recycler layout. Its views are reached through this
   * nested binding's fields.
   */
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  /**
   * Binding of the included yxt_toolbar layout, held as a nested binding.
   */
  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * Parameters are in name order: container, recycler, toolbar.
   */
  protected NoticeListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FragmentCommonRecyclerBinding recycler, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    // Registers recycler as contained, so its rebind requests are forwarded to this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.recycler);
    this.toolbar = toolbar;
    // The same registration for the toolbar. It must follow the field assignment, because it reads
    // this.toolbar.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static NoticeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component. When attachToRoot is false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<NoticeListActivityBinding>inflateInternal(inflater, R.layout.notice_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<NoticeListActivityBinding>inflateInternal(inflater, R.layout.notice_list_activity, null, false, component);
  }

  public static NoticeListActivityBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was inflated from a different layout.
    return (NoticeListActivityBinding)bind(component, view, R.layout.notice_list_activity);
  }
}
