/*
 * Gives fragment code typed access to the web view in video_web_view_fragment, plus static
 * factories that either inflate that layout or wrap an already inflated view. Every inflate
 * overload ends in inflateInternal with the same layout id, and every bind overload ends in the
 * component-taking bind. Overloads without a component fill in DataBindingUtil's default
 * component. A subclass constructor supplies the web view.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for video_web_view_fragment (VideoWebViewFragment): the web view that shows a camp
 * lesson's materials or its tutor. A FrameLayout root.
 */
public abstract class VideoWebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected VideoWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static VideoWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root is added to the given parent; when it is false, the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the actual inflation; the other inflate overloads only fill in
    // its arguments.
    return ViewDataBinding.<VideoWebViewFragmentBinding>inflateInternal(inflater, R.layout.video_web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its layout attributes have no parent
    // to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoWebViewFragmentBinding>inflateInternal(inflater, R.layout.video_web_view_fragment, null, false, component);
  }

  public static VideoWebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoWebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different binding class.
    return (VideoWebViewFragmentBinding)bind(component, view, R.layout.video_web_view_fragment);
  }
}
