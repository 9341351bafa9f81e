/*
 * Exposes the player view of the bd_palyer_acitivity layout and offers static ways to get a
 * binding for it. A caller can inflate the layout, with or without a parent, or bind a view that
 * was already inflated from it. The overloads that take no component pass the default component
 * from DataBindingUtil.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevo.player.RangerBaseVideoPlayer;
import com.zalterix.guoshi.R;

public abstract class BdPalyerAcitivityBinding extends ViewDataBinding {
  @NonNull
  public final RangerBaseVideoPlayer player;

  protected BdPalyerAcitivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangerBaseVideoPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static BdPalyerAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BdPalyerAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding library inflates the layout and builds the binding type registered for it;
    // attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<BdPalyerAcitivityBinding>inflateInternal(inflater, R.layout.bd_palyer_acitivity, root, attachToRoot, component);
  }

  @NonNull
  public static BdPalyerAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BdPalyerAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is never attached, and no parent layout parameters are applied to
    // its root.
    return ViewDataBinding.<BdPalyerAcitivityBinding>inflateInternal(inflater, R.layout.bd_palyer_acitivity, null, false, component);
  }

  public static BdPalyerAcitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BdPalyerAcitivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding on a view inflated from bd_palyer_acitivity, cast to this
    // type.
    return (BdPalyerAcitivityBinding)bind(component, view, R.layout.bd_palyer_acitivity);
  }
}
