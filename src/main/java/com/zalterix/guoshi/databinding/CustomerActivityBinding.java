/*
 * Base type for the customer_activity binding. It exposes the hotline text, the included toolbar
 * binding and the web view that the subclass hands in. The toolbar is registered as a contained
 * binding, so its rebinds run through this one. Instances come from the static inflate overloads,
 * which end in inflateInternal with the customer_activity id, or from bind on a view that is
 * already inflated.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for customer_activity. Customer service screen (CustomerActivity): a LinearLayout root
 * holding the toolbar include, the hotline text and the WebView of the service page.
 */
public abstract class CustomerActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotlineTv;

  @NonNull
  public final YxtToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  protected CustomerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotlineTv, YxtToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotlineTv = hotlineTv;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's parent, so a change in the toolbar asks this binding to
    // rebind instead of scheduling a pass of its own; it must run after the field is set.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  @NonNull
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CustomerActivityBinding>inflateInternal(inflater, R.layout.customer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomerActivityBinding>inflateInternal(inflater, R.layout.customer_activity, null, false, component);
  }

  public static CustomerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from customer_activity.
    return (CustomerActivityBinding)bind(component, view, R.layout.customer_activity);
  }
}
