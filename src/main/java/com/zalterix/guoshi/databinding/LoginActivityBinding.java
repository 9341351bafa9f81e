/*
 * Typed handle on the login_activity view tree. The protected constructor stores the phone and
 * code inputs, their clear icons, the code, login and consent controls, and the nested toolbar
 * binding, all pulled by the concrete subclass from its slot array. The nested binding is
 * registered as contained, so its rebind requests go through this binding. Every static inflate or
 * bind call resolves to R.layout.login_activity through ViewDataBinding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for login_activity. SMS login (LoginActivity): phone and code fields, login button,
 * consent and the no-account link. A LinearLayout root holding the views checkbox, codeDeleteIv,
 * codeEt, getCodeTv, loginBt, noAccountTv, phoneDeleteIv, phoneEt, privecyTv, serviceTv and the
 * included toolbar (yxt_toolbar_transparent_all).
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView codeDeleteIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final TextView noAccountTv;

  @NonNull
  public final ImageView phoneDeleteIv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView privecyTv;

  @NonNull
  public final TextView serviceTv;

  /**
   * A binding of the included yxt_toolbar_transparent_all layout rather than a View; the toolbar's
   * own views are reached through its fields.
   */
  @NonNull
  public final YxtToolbarTransparentAllBinding toolbar;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView codeDeleteIv, EditText codeEt, TextView getCodeTv,
      Button loginBt, TextView noAccountTv, ImageView phoneDeleteIv, EditText phoneEt,
      TextView privecyTv, TextView serviceTv, YxtToolbarTransparentAllBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.codeDeleteIv = codeDeleteIv;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.loginBt = loginBt;
    this.noAccountTv = noAccountTv;
    this.phoneDeleteIv = phoneDeleteIv;
    this.phoneEt = phoneEt;
    this.privecyTv = privecyTv;
    this.serviceTv = serviceTv;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests is
    // forwarded up and run in this binding's pass. It must come after the field is assigned, or
    // null would be passed.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates login_activity and builds its binding in one step, attaching the tree to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from login_activity; the layout id decides which binding class comes
    // back before the cast.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
