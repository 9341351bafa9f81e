/*
 * Exposes four views of the night_detail_fragment layout as final fields, so fragment code can
 * reach them without findViewById. The views are a Button, a FrameLayout and two ExtendedWebView
 * instances. The static inflate and bind methods pass this layout id to the base ViewDataBinding
 * helpers and return the subclass those helpers create. The overloads that lack a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The class declares no variables, so
 * these view references are its only state.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.ExtendedWebView;

/**
 * Binding for night_detail_fragment. Night talk text (NightDetailFragment): a height-limited
 * preview with the login button, or the full text once logged in. A FrameLayout root holding the
 * views activationBt, allFrame, loginWebView, webView.
 */
public abstract class NightDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button activationBt;

  @NonNull
  public final FrameLayout allFrame;

  /**
   * loginWebView and webView share a type and differ only by id. A slot mixed up in the subclass
   * would therefore compile and run but point each field at the other view.
   */
  @NonNull
  public final ExtendedWebView loginWebView;

  @NonNull
  public final ExtendedWebView webView;

  /**
   * The parameters are in alphabetical order of the field names, not in slot order; the subclass
   * must pass its slots to match.
   */
  protected NightDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activationBt, FrameLayout allFrame, ExtendedWebView loginWebView,
      ExtendedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationBt = activationBt;
    this.allFrame = allFrame;
    this.loginWebView = loginWebView;
    this.webView = webView;
  }

  @NonNull
  public static NightDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<NightDetailFragmentBinding>inflateInternal(inflater, R.layout.night_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NightDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the XML root are ignored until the view is
    // placed in a container.
    return ViewDataBinding.<NightDetailFragmentBinding>inflateInternal(inflater, R.layout.night_detail_fragment, null, false, component);
  }

  public static NightDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NightDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the returned object is this type's subclass and
    // the cast succeeds.
    return (NightDetailFragmentBinding)bind(component, view, R.layout.night_detail_fragment);
  }
}
