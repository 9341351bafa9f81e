/*
 * Declares the binding for the home_footer_view layout. It exposes a single TextView, footerTv,
 * and has no data variables. Callers create it with an inflate overload, or attach it to an
 * already inflated view with bind. In both cases the concrete subclass finds the view and passes
 * it to the constructor.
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

public abstract class HomeFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerTv;

  /**
   * Keeps the TextView located by the subclass. The base class receives the component, the root
   * and the count of observed fields.
   */
  protected HomeFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTv = footerTv;
  }

  @NonNull
  public static HomeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. With attachToRoot false, the caller must add the
    // returned root to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFooterViewBinding>inflateInternal(inflater, R.layout.home_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters when the
    // view is inflated.
    return ViewDataBinding.<HomeFooterViewBinding>inflateInternal(inflater, R.layout.home_footer_view, null, false, component);
  }

  public static HomeFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view's layout tag against home_footer_view before it creates the
    // binding, and the result is cast to this type.
    return (HomeFooterViewBinding)bind(component, view, R.layout.home_footer_view);
  }
}
