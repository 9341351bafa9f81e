/*
 * Declares the typed handle for recent_book_list: final references to the topRl layout and to the
 * bindings of two includes, the toolbar and the shared recycler layout. A subclass constructor
 * fills them once. The inflate and bind factories pass the layout id to ViewDataBinding helpers,
 * and the short forms add DataBindingUtil's default component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for recent_book_list. Recently heard books (RecentlyBookListActivity): the common list
 * and its back-to-top button. A LinearLayout root holding the view topRl and the included toolbar
 * (yxt_toolbar), recycler (fragment_common_recycler).
 */
public abstract class RecentBookListBinding extends ViewDataBinding {
  /**
   * This is the include's own binding; its views are reached through it, not from this class.
   */
  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final YxtToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout topRl;

  protected RecentBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonRecyclerBinding recycler, YxtToolbarBinding toolbar, RelativeLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Both included bindings are registered as contained by this one, so their rebind requests are
    // routed here.
    setContainedBinding(this.recycler);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.topRl = topRl;
  }

  @NonNull
  public static RecentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root, or whether root only lends it
    // layout params.
    return ViewDataBinding.<RecentBookListBinding>inflateInternal(inflater, R.layout.recent_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<RecentBookListBinding>inflateInternal(inflater, R.layout.recent_book_list, null, false, component);
  }

  public static RecentBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class to build for a view that is already
    // inflated.
    return (RecentBookListBinding)bind(component, view, R.layout.recent_book_list);
  }
}
