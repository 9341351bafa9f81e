/*
 * Exposes the skipLl container and the viewpager of the navigation_activity layout as final
 * fields, and offers the static ways to obtain them. A caller can inflate a new tree, with or
 * without a parent, or bind a tree that is already inflated. Each path ends in a base
 * ViewDataBinding helper called with this layout id, which produces the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.zalterix.guoshi.R;

/**
 * Binding for navigation_activity. First-run guide pages (NavigationActivity) with the skip button.
 * A FrameLayout root holding the views skipLl, viewpager.
 */
public abstract class NavigationActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout skipLl;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives views the subclass has already located and stores them; both fields are final, so
   * neither can be swapped later.
   */
  protected NavigationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout skipLl, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipLl = skipLl;
    this.viewpager = viewpager;
  }

  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<NavigationActivityBinding>inflateInternal(inflater, R.layout.navigation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the XML root are ignored until the caller
    // adds the view to a container.
    return ViewDataBinding.<NavigationActivityBinding>inflateInternal(inflater, R.layout.navigation_activity, null, false, component);
  }

  /**
   * Intended for a view that was already inflated from navigation_activity, such as one set
   * through setContentView.
   */
  public static NavigationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavigationActivityBinding)bind(component, view, R.layout.navigation_activity);
  }
}
