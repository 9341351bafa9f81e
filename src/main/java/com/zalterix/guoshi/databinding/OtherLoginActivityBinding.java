/*
 * Gives typed access to the views of other_login_activity. The static inflate and bind methods
 * create a binding or attach one to an existing view, and a concrete subclass fills the final
 * fields from the view tree. Each short inflate or bind overload passes the default component to
 * the matching deprecated overload. That overload hands the layout id to inflateInternal or to the
 * base bind. The toolbar field holds a nested binding for the included toolbar layout, and the
 * constructor links it to this binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for other_login_activity. Login with another number (OtherLoginActivity): area code,
 * phone field and the next button. A LinearLayout root holding the views deleteIv, loginBt,
 * phoneAreaEt, phoneEt and the included toolbar (yxt_toolbar_no_transparent).
 */
public abstract class OtherLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final EditText phoneAreaEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final YxtToolbarNoTransparentBinding toolbar;

  /**
   * The subclass passes views it has already located, and the parameter order is fixed. A caller
   * must put each view in its matching position, because the types alone do not catch a swap
   * between phoneAreaEt and phoneEt.
   */
  protected OtherLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, Button loginBt, EditText phoneAreaEt, EditText phoneEt,
      YxtToolbarNoTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.loginBt = loginBt;
    this.phoneAreaEt = phoneAreaEt;
    this.phoneEt = phoneEt;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained by this one, so rebind requests raised by the
    // toolbar go through this binding and are not scheduled on their own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static OtherLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherLoginActivityBinding>inflateInternal(inflater, R.layout.other_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OtherLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters from XML are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<OtherLoginActivityBinding>inflateInternal(inflater, R.layout.other_login_activity, null, false, component);
  }

  public static OtherLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated other_login_activity layout.
    return (OtherLoginActivityBinding)bind(component, view, R.layout.other_login_activity);
  }
}
