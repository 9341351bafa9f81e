/*
 * Exposes the views of account_instruction_activity as typed, non-null fields and offers static
 * factories that either inflate the layout or wrap views already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with this layout's id, and those calls build
 * the concrete binding. The protected constructor stores the views and links the toolbar binding
 * to this one.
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
 * Binding for account_instruction_activity. Account deletion notes (AccountInstructionActivity):
 * the notes text and cancel / next buttons. A LinearLayout root holding the views cancelBt, infoTv,
 * nextBt and the included toolbar (yxt_toolbar).
 */
public abstract class AccountInstructionActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBt;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * The view arguments arrive already found and cast by the subclass, so nothing here searches the
   * view tree.
   */
  protected AccountInstructionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBt, TextView infoTv, Button nextBt,
      YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.infoTv = infoTv;
    this.nextBt = nextBt;
    this.toolbar = toolbar;
    // This runs after the field is assigned because it reads this.toolbar. Linking the toolbar as
    // contained means a rebind it requests is forwarded to this binding and runs inside this
    // binding's pass.
    setContainedBinding(this.toolbar);
  }

  /**
   * This uses the default component from DataBindingUtil. With attachToRoot true, the inflated
   * views are added to root. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static AccountInstructionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped to the inflater. This overload is marked deprecated in
   * favour of the one above.
   */
  @NonNull
  @Deprecated
  public static AccountInstructionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountInstructionActivityBinding>inflateInternal(inflater, R.layout.account_instruction_activity, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static AccountInstructionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInstructionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountInstructionActivityBinding>inflateInternal(inflater, R.layout.account_instruction_activity, null, false, component);
  }

  /**
   * This wraps a view tree that was already inflated from this layout instead of inflating a new
   * one.
   */
  public static AccountInstructionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountInstructionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is one built for
    // account_instruction_activity.
    return (AccountInstructionActivityBinding)bind(component, view, R.layout.account_instruction_activity);
  }
}
