/*
 * Exposes the ExtendedWebView of the book_intro_fragment layout and offers static ways to get its
 * binding. A caller can inflate the layout, with or without a parent, or bind a view already
 * inflated from it. The overloads that take no component use the default component from
 * DataBindingUtil.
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

public abstract class BookIntroFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedWebView webView;

  protected BookIntroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static BookIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates book_intro_fragment through the binding library; attachToRoot decides whether the
    // view joins root.
    return ViewDataBinding.<BookIntroFragmentBinding>inflateInternal(inflater, R.layout.book_intro_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached and its root gets no parent layout parameters.
    return ViewDataBinding.<BookIntroFragmentBinding>inflateInternal(inflater, R.layout.book_intro_fragment, null, false, component);
  }

  public static BookIntroFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookIntroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding on a view inflated from book_intro_fragment, cast to this
    // type.
    return (BookIntroFragmentBinding)bind(component, view, R.layout.book_intro_fragment);
  }
}
