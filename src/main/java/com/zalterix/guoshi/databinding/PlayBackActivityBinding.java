/*
 * Exposes the views of play_back_activity (the root container, flVideoContainer, webView, and the
 * included toolbar's own binding) as final fields, and creates the binding by inflating the layout
 * or by binding a view already inflated from it. The toolbar is held as a YxtToolbarBinding rather
 * than a view, so callers reach its views through that nested binding. Every factory overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.play_back_activity.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for play_back_activity: the toolbar, the playback web page and the container the
 * page's fullscreen video is moved into.
 */
public abstract class PlayBackActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final YxtToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Receives the views already looked up by a subclass; toolbar arrives as a finished binding for
   * the included layout, not as a raw view.
   */
  protected PlayBackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, FrameLayout flVideoContainer, YxtToolbarBinding toolbar, WebView
      webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flVideoContainer = flVideoContainer;
    this.toolbar = toolbar;
    // Makes this binding the toolbar binding's container, so the library routes rebind requests
    // from the toolbar through this binding instead of scheduling them separately.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  @NonNull
  public static PlayBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, layout params come from the parent and the caller adds
    // the root later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<PlayBackActivityBinding>inflateInternal(inflater, R.layout.play_back_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PlayBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes produce no layout params.
    return ViewDataBinding.<PlayBackActivityBinding>inflateInternal(inflater, R.layout.play_back_activity, null, false, component);
  }

  public static PlayBackActivityBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from play_back_activity, for example one set as an
    // activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayBackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was inflated from a different layout.
    return (PlayBackActivityBinding)bind(component, view, R.layout.play_back_activity);
  }
}
