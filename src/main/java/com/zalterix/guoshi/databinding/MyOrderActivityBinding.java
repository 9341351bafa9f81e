/*
 * Gives an activity typed access to the views of the my_order_activity layout: a root container, a
 * status view, a sliding tab strip, a ViewPager and the binding of the included toolbar. Every
 * inflate and bind overload ends in a base ViewDataBinding helper called with this layout id, and
 * that helper creates the concrete subclass. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The subclass locates the views and passes them to the
 * protected constructor, which stores them and links the toolbar binding as a child.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.zalterix.guoshi.R;

/**
 * Holds typed references to the views of R.layout.my_order_activity and the binding of its
 * included toolbar.
 */
public abstract class MyOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final SlidingTabLayout stTitleLayout;
  @NonNull
  public final View statusView;
  @NonNull
  public final YxtToolbarBinding toolbar;
  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass calls this after it has located the views; the arguments are stored as given, and
   * none is checked for null here.
   */
  protected MyOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SlidingTabLayout stTitleLayout, View statusView,
      YxtToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stTitleLayout = stTitleLayout;
    this.statusView = statusView;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one, so a rebind the toolbar requests is scheduled through
    // this binding rather than separately.
    setContainedBinding(this.toolbar);
    this.viewpager = viewpager;
  }

  @NonNull
  public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the caller adds the view later.
    return ViewDataBinding.<MyOrderActivityBinding>inflateInternal(inflater, R.layout.my_order_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the XML root stay unresolved until the
    // caller places the view in a container.
    return ViewDataBinding.<MyOrderActivityBinding>inflateInternal(inflater, R.layout.my_order_activity, null, false, component);
  }

  public static MyOrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the object it returns is this type's subclass and
    // the cast succeeds.
    return (MyOrderActivityBinding)bind(component, view, R.layout.my_order_activity);
  }
}
