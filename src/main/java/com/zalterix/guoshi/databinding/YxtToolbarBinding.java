/*
 * Gives typed access to the yxt_toolbar layout's Toolbar root and its title TextView, with inflate
 * and bind entry points keyed on that layout id. Each overload without a component forwards the
 * default component from DataBindingUtil. The work is done in the component-taking inflate and
 * bind, which hand off to ViewDataBinding. The binding created for this layout id fills the two
 * fields with views that are already located.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for yxt_toolbar. White title bar with back icon and centred title (included as toolbar).
 * A Toolbar root (toolbar) holding the view toolbarTitle.
 */
public abstract class YxtToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected YxtToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static YxtToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YxtToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, when present,
    // only supplies layout params.
    return ViewDataBinding.<YxtToolbarBinding>inflateInternal(inflater, R.layout.yxt_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static YxtToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YxtToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false leaves the view detached, and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<YxtToolbarBinding>inflateInternal(inflater, R.layout.yxt_toolbar, null, false, component);
  }

  public static YxtToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YxtToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for yxt_toolbar being of this type.
    return (YxtToolbarBinding)bind(component, view, R.layout.yxt_toolbar);
  }
}
