/*
 * A data-binding class for the about_activity layout. It exposes the included toolbar's binding
 * and the version TextView as fields that are set once in the constructor. Every static inflate
 * and bind entry point passes R.layout.about_activity to ViewDataBinding and uses the default
 * binding component when none is given. The data-binding framework supplies the concrete subclass
 * that is created.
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

import com.zalterix.guoshi.R;

/**
 * Binding for about_activity. About screen (AboutActivity): a LinearLayout root holding the
 * toolbar include, the app name and the version text.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final YxtToolbarBinding toolbar;

  @NonNull
  public final TextView versionTv;

  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YxtToolbarBinding toolbar, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so the two bindings are linked for
    // rebinding and lifecycle.
    setContainedBinding(this.toolbar);
    this.versionTv = versionTv;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters that a parent would supply are not applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an about_activity inflation.
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
