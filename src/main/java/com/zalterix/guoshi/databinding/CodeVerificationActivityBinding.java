/*
 * Exposes the views of the code_verification_activity screen: the phone and countdown labels, a
 * VerificationCodeView for the entered code, and the included toolbar. The toolbar comes as its
 * own YxtToolbarNoTransparentBinding. Every inflate and bind overload resolves through
 * ViewDataBinding by R.layout.code_verification_activity. The constructor ties the toolbar binding
 * to this one, so both are rebound together.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.widget.verificationCode.VerificationCodeView;

/**
 * Binding for code_verification_activity. SMS code entry (CodeVerificationActivity): the phone
 * number, the code boxes and the resend countdown. A LinearLayout root holding the views phoneTv,
 * timeTv, verificationCodeView and the included toolbar (yxt_toolbar_no_transparent).
 */
public abstract class CodeVerificationActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final YxtToolbarNoTransparentBinding toolbar;

  /**
   * Not a platform view; this binding only holds the reference and never reads from it.
   */
  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * The toolbar is registered as contained before any rebind can run; setContainedBinding routes
   * its rebind requests to this binding, whose pass then executes the toolbar's.
   */
  protected CodeVerificationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView phoneTv, TextView timeTv,
      YxtToolbarNoTransparentBinding toolbar, VerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneTv = phoneTv;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.verificationCodeView = verificationCodeView;
  }

  @NonNull
  public static CodeVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CodeVerificationActivityBinding>inflateInternal(inflater, R.layout.code_verification_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CodeVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CodeVerificationActivityBinding>inflateInternal(inflater, R.layout.code_verification_activity, null, false, component);
  }

  /**
   * Expects a view inflated from code_verification_activity.
   */
  public static CodeVerificationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodeVerificationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CodeVerificationActivityBinding)bind(component, view, R.layout.code_verification_activity);
  }
}
