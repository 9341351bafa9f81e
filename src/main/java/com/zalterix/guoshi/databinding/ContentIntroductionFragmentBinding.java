/*
 * Exposes the single ExtendedWebView of the content_introduction_fragment layout and provides
 * static factories that either inflate the layout or wrap a tree inflated elsewhere. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which give the layout id to ViewDataBinding so the concrete subclass is built and its webView
 * field filled through the constructor here.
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
import com.zalterix.guoshi.view.widget.ExtendedWebView;

public abstract class ContentIntroductionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedWebView webView;

  /**
   * The web view is fixed at construction and cannot be swapped out afterwards.
   */
  protected ContentIntroductionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ContentIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree joins root; when false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentIntroductionFragmentBinding>inflateInternal(inflater, R.layout.content_introduction_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContentIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<ContentIntroductionFragmentBinding>inflateInternal(inflater, R.layout.content_introduction_fragment, null, false, component);
  }

  @NonNull
  public static ContentIntroductionFragmentBinding bind(@NonNull View view) {
    // Use this when the tree was inflated without this class; the view must come from
    // content_introduction_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentIntroductionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from content_introduction_fragment.
    return (ContentIntroductionFragmentBinding)bind(component, view, R.layout.content_introduction_fragment);
  }
}
