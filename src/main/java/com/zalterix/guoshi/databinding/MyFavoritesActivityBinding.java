/*
 * Holds final references to the views of the my_favorites_activity layout: a root container, a
 * status view, a tab strip, a pager, and the binding of an included yxt_toolbar layout. Each
 * inflate or bind overload without a component hands the default component to its deprecated twin,
 * which calls the ViewDataBinding helper with this layout's id. The protected constructor is the
 * only place the fields are assigned, once, by the subclass that maps the views.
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

public abstract class MyFavoritesActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final SlidingTabLayout stTitleLayout;
  @NonNull
  public final View statusView;
  /**
   * This is the binding of the included toolbar layout, not a plain view, and it is linked to this
   * binding in the constructor.
   */
  @NonNull
  public final YxtToolbarBinding toolbar;
  @NonNull
  public final ViewPager viewpager;

  protected MyFavoritesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SlidingTabLayout stTitleLayout, View statusView,
      YxtToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stTitleLayout = stTitleLayout;
    this.statusView = statusView;
    this.toolbar = toolbar;
    // Registering the toolbar as contained means its rebinds are run from this binding.
    setContainedBinding(this.toolbar);
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot false, root provides layout parameters without receiving the view as a
   * child.
   */
  @NonNull
  public static MyFavoritesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFavoritesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFavoritesActivityBinding>inflateInternal(inflater, R.layout.my_favorites_activity, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root-level layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static MyFavoritesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFavoritesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFavoritesActivityBinding>inflateInternal(inflater, R.layout.my_favorites_activity, null, false, component);
  }

  public static MyFavoritesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This calls the base-class bind with my_favorites_activity's id and casts the result to this
   * type.
   */
  @Deprecated
  public static MyFavoritesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyFavoritesActivityBinding)bind(component, view, R.layout.my_favorites_activity);
  }
}
