/*
 * Exposes the views of account_query_activity as typed fields: three text views, a
 * VerificationCodeView and the toolbar binding. It also provides static factories that inflate the
 * layout or bind an existing tree. Each factory funnels into ViewDataBinding's inflateInternal or
 * bind with this layout's id. The constructor stores the views and attaches the toolbar binding as
 * a contained binding.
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
 * Binding for account_query_activity. Identity check before deletion (AccountQueryActivity): user
 * details, the code boxes and the resend countdown. A LinearLayout root holding the views nameTv,
 * phoneTv, timeTv, verificationCodeView and the included toolbar (yxt_toolbar).
 */
public abstract class AccountQueryActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final YxtToolbarBinding toolbar;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * The views come in already found and cast, so this constructor only keeps references to them.
   */
  protected AccountQueryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView phoneTv, TextView timeTv, YxtToolbarBinding toolbar,
      VerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
    // Called right after toolbar is assigned, because it reads that field. From then on, a rebind
    // requested by the toolbar is forwarded to this binding and runs in its pass.
    setContainedBinding(this.toolbar);
    this.verificationCodeView = verificationCodeView;
  }

  /**
   * This uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the views are not added to it.
   */
  @NonNull
  public static AccountQueryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the untyped component goes straight to the inflater.
   */
  @NonNull
  @Deprecated
  public static AccountQueryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountQueryActivityBinding>inflateInternal(inflater, R.layout.account_query_activity, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent, so its root gets no container layout parameters.
   */
  @NonNull
  public static AccountQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountQueryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountQueryActivityBinding>inflateInternal(inflater, R.layout.account_query_activity, null, false, component);
  }

  /**
   * This wraps a view tree already inflated from account_query_activity instead of inflating
   * again.
   */
  public static AccountQueryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountQueryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding having been built for this layout.
    return (AccountQueryActivityBinding)bind(component, view, R.layout.account_query_activity);
  }
}
