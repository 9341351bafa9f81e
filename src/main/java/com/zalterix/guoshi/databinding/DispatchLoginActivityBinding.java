/*
 * Base type for the dispatch_login_activity binding. It holds the checkbox, the login button and
 * the two text views that the subclass passes in. It adds no bindable variables and registers no
 * contained bindings, because the layout includes none. Instances come from the static inflate
 * overloads, which all end in inflateInternal with the dispatch_login_activity id, or from bind on
 * a view that is already inflated.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for dispatch_login_activity. Login entry (DispatchLoginActivity): one-tap login and the
 * consent to the terms. A LinearLayout root holding the views checkbox, loginBt, privecyTv,
 * serviceTv.
 */
public abstract class DispatchLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final TextView privecyTv;

  @NonNull
  public final TextView serviceTv;

  /**
   * The views arrive in field order (checkbox, loginBt, privecyTv, serviceTv), so the subclass
   * must pass its slots in that order rather than by slot number.
   */
  protected DispatchLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, Button loginBt, TextView privecyTv, TextView serviceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.loginBt = loginBt;
    this.privecyTv = privecyTv;
    this.serviceTv = serviceTv;
  }

  @NonNull
  public static DispatchLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, and the cast type must match
    // it.
    return ViewDataBinding.<DispatchLoginActivityBinding>inflateInternal(inflater, R.layout.dispatch_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root element are dropped until the view is
    // attached.
    return ViewDataBinding.<DispatchLoginActivityBinding>inflateInternal(inflater, R.layout.dispatch_login_activity, null, false, component);
  }

  public static DispatchLoginActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, for example by setContentView; that view must come
    // from dispatch_login_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DispatchLoginActivityBinding)bind(component, view, R.layout.dispatch_login_activity);
  }
}
