/*
 * Provides the binding type for the night_interactive_fragment layout, which has no views with
 * ids, so its root, reached through getRoot(), is all a caller gets. The static inflate overloads
 * create a new tree, attached to a parent or not. bind wraps a tree that was already inflated from
 * this layout. Every path hands this layout id to the base ViewDataBinding helpers, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for night_interactive_fragment. Night talk interaction page: only its root so far. A
 * FrameLayout root.
 */
public abstract class NightInteractiveFragmentBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor; the subclass supplies the root and a local field count
   * of zero.
   */
  protected NightInteractiveFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NightInteractiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightInteractiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<NightInteractiveFragmentBinding>inflateInternal(inflater, R.layout.night_interactive_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NightInteractiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightInteractiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the XML root are ignored until the caller
    // adds the view to a container.
    return ViewDataBinding.<NightInteractiveFragmentBinding>inflateInternal(inflater, R.layout.night_interactive_fragment, null, false, component);
  }

  public static NightInteractiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NightInteractiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the object returned is this type's subclass and
    // the cast succeeds.
    return (NightInteractiveFragmentBinding)bind(component, view, R.layout.night_interactive_fragment);
  }
}
