/*
 * Exposes the common_html_activity layout through three typed fields: the root LinearLayout, the
 * included toolbar's own binding and a WebView. The inflate methods build the layout and its
 * binding, and bind wraps a tree that is already inflated; the shorter forms pass the default
 * component. The constructor registers the toolbar as a contained binding, so the toolbar's
 * rebinds are scheduled through this one.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class CommonHtmlActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * This is the binding of the included yxt_toolbar layout, not a view.
   */
  @NonNull
  public final YxtToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  protected CommonHtmlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, YxtToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    // Without this registration, a rebind the toolbar requested would be scheduled apart from this
    // binding.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  @NonNull
  public static CommonHtmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHtmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates common_html_activity and returns the binding created for it.
    return ViewDataBinding.<CommonHtmlActivityBinding>inflateInternal(inflater, R.layout.common_html_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHtmlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHtmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<CommonHtmlActivityBinding>inflateInternal(inflater, R.layout.common_html_activity, null, false, component);
  }

  public static CommonHtmlActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHtmlActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (CommonHtmlActivityBinding)bind(component, view, R.layout.common_html_activity);
  }
}
