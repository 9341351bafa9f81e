/*
 * Declares the typed view holder for the document_activity layout: a root LinearLayout, a
 * FrameLayout with id content, and a nested toolbar binding. Callers get an instance in one of two
 * ways. The static inflate overloads build the view tree, and bind wraps a tree that already
 * exists. Both routes end in ViewDataBinding helpers keyed on R.layout.document_activity, which
 * construct the concrete subclass for that layout. The constructor stores the three references and
 * registers the toolbar binding as contained, so rebind requests and lifecycle changes reach the
 * included layout.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class DocumentActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final YxtToolbarBinding toolbar;

  protected DocumentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout content, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.toolbar = toolbar;
    // Must run after the toolbar field is assigned; it links the included binding to this one so
    // its rebind requests are routed through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is whatever was set globally and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentActivityBinding>inflateInternal(inflater, R.layout.document_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<DocumentActivityBinding>inflateInternal(inflater, R.layout.document_activity, null, false, component);
  }

  public static DocumentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from document_activity; the layout id lets the
    // helper pick the matching implementation.
    return (DocumentActivityBinding)bind(component, view, R.layout.document_activity);
  }
}
