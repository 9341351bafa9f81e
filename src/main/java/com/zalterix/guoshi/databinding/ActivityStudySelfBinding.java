/*
 * Exposes the two included bindings of activity_study_self, the common recycler and the toolbar,
 * as typed fields, and provides static factories that inflate the layout or bind an existing tree.
 * The factories route through ViewDataBinding's inflateInternal or bind with this layout's id. The
 * constructor stores both included bindings and marks each as contained, so rebinds requested by
 * either run inside this binding's pass.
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
 * Binding for activity_study_self. All self-study courses (StudySelfActivity): toolbar and the
 * common refreshable list. A LinearLayout root holding the included toolbar (yxt_toolbar), recycler
 * (fragment_common_recycler).
 */
public abstract class ActivityStudySelfBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * Both included bindings arrive already created by the subclass, so this constructor only stores
   * and links them.
   */
  protected ActivityStudySelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonRecyclerBinding recycler, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Each link comes directly after its field is set, because setContainedBinding reads the
    // field. A rebind requested by recycler or toolbar is then forwarded to this binding.
    setContainedBinding(this.recycler);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  /**
   * This uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityStudySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the untyped component is passed straight on.
   */
  @NonNull
  @Deprecated
  public static ActivityStudySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudySelfBinding>inflateInternal(inflater, R.layout.activity_study_self, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityStudySelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudySelfBinding>inflateInternal(inflater, R.layout.activity_study_self, null, false, component);
  }

  /**
   * This wraps views already inflated from activity_study_self instead of inflating new ones.
   */
  public static ActivityStudySelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudySelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for the view to belong to this layout.
    return (ActivityStudySelfBinding)bind(component, view, R.layout.activity_study_self);
  }
}
