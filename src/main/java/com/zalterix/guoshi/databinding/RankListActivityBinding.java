/*
 * Declares the typed handle for rank_list_activity: final references to the tab strip, the
 * update-time text, the view pager and the toolbar's own binding, filled once by a subclass
 * constructor. Every static inflate and bind method ends in a ViewDataBinding helper that takes
 * the layout id, and the short forms supply DataBindingUtil's default component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalterix.guoshi.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for rank_list_activity. Camp ranking (RankListActivity): personal and team tabs with the
 * update time. A LinearLayout root holding the views stTitleLayout, updateTimeTv, viewpager and the
 * included toolbar (yxt_toolbar_transparent).
 */
public abstract class RankListActivityBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stTitleLayout;

  @NonNull
  public final YxtToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView updateTimeTv;

  @NonNull
  public final ViewPager viewpager;

  protected RankListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stTitleLayout, YxtToolbarTransparentBinding toolbar, TextView updateTimeTv,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stTitleLayout = stTitleLayout;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // are routed through this one.
    setContainedBinding(this.toolbar);
    this.updateTimeTv = updateTimeTv;
    this.viewpager = viewpager;
  }

  @NonNull
  public static RankListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params for the
    // inflated root.
    return ViewDataBinding.<RankListActivityBinding>inflateInternal(inflater, R.layout.rank_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RankListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes are not resolved against one and the
    // result is never attached.
    return ViewDataBinding.<RankListActivityBinding>inflateInternal(inflater, R.layout.rank_list_activity, null, false, component);
  }

  public static RankListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.rank_list_activity picks this layout's binding class for a view that is
    // already inflated.
    return (RankListActivityBinding)bind(component, view, R.layout.rank_list_activity);
  }
}
