/*
 * Provides the binding type for the night_feedback_fragment layout, which exposes no views beyond
 * the root that getRoot() returns. Callers get an instance from the static inflate overloads,
 * which create a new tree with or without a parent. They can also use bind, which attaches to a
 * tree already inflated from this layout. All of these pass this layout id to the base
 * ViewDataBinding helpers, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for night_feedback_fragment. Night talk feedback page: only its root so far. A
 * FrameLayout root.
 */
public abstract class NightFeedbackFragmentBinding extends ViewDataBinding {
  /**
   * Only passes its arguments to the base constructor; with no views to hold, the subclass
   * supplies just the root and a field count.
   */
  protected NightFeedbackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NightFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<NightFeedbackFragmentBinding>inflateInternal(inflater, R.layout.night_feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NightFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the XML root are ignored until the view is
    // added somewhere.
    return ViewDataBinding.<NightFeedbackFragmentBinding>inflateInternal(inflater, R.layout.night_feedback_fragment, null, false, component);
  }

  public static NightFeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NightFeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the returned object is this type's subclass and
    // the cast succeeds.
    return (NightFeedbackFragmentBinding)bind(component, view, R.layout.night_feedback_fragment);
  }
}
