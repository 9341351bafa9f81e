/*
 * Typed handle on the logout_activity view tree. The constructor stores the notice text, the
 * cancel and next buttons and the nested yxt_toolbar binding that the concrete subclass supplies.
 * It registers that binding as contained, so its rebinds run through this one. The static inflate
 * and bind methods all hand R.layout.logout_activity to ViewDataBinding and cast the result to
 * this type.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for logout_activity. Account deletion confirmation (LogoutActivity): the notice and
 * cancel / confirm buttons. A LinearLayout root holding the views cancelBt, infoTv, nextBt and the
 * included toolbar (yxt_toolbar).
 */
public abstract class LogoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBt;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final Button nextBt;

  /**
   * Holds the included toolbar's binding, not its root view; the toolbar's widgets are reached
   * through its own fields.
   */
  @NonNull
  public final YxtToolbarBinding toolbar;

  protected LogoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBt, TextView infoTv, Button nextBt, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.infoTv = infoTv;
    this.nextBt = nextBt;
    this.toolbar = toolbar;
    // Without this call, a rebind the toolbar requests would be scheduled on its own instead of
    // with this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoutActivityBinding>inflateInternal(inflater, R.layout.logout_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at inflation, so the caller must add the root to a container itself.
    return ViewDataBinding.<LogoutActivityBinding>inflateInternal(inflater, R.layout.logout_activity, null, false, component);
  }

  public static LogoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from logout_activity for this cast to succeed.
    return (LogoutActivityBinding)bind(component, view, R.layout.logout_activity);
  }
}
