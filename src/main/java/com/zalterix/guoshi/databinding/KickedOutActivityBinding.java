/*
 * Holds typed references to the two views of the kicked_out_activity layout, a button and a text
 * view. It also offers static factories that yield a binding either by inflating that layout or by
 * attaching to a view that is already inflated. The overloads without a component argument fill in
 * the default binding component and call the overloads that take one, which pass the work to
 * ViewDataBinding.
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

@SuppressWarnings("unchecked")
public abstract class KickedOutActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button clickBt;

  @NonNull
  public final TextView infoTv;

  /**
   * The subclass resolves the views before this runs, so each field is set exactly once and stays
   * final. The local field count goes to ViewDataBinding, which sizes its observer slots from it.
   */
  protected KickedOutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clickBt, TextView infoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickBt = clickBt;
    this.infoTv = infoTv;
  }

  @NonNull
  public static KickedOutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static KickedOutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the data binding mapper pick the concrete class that is returned
    // here.
    return ViewDataBinding.<KickedOutActivityBinding>inflateInternal(inflater, R.layout.kicked_out_activity, root, attachToRoot, component);
  }

  @NonNull
  public static KickedOutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static KickedOutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // must add it to a view group.
    return ViewDataBinding.<KickedOutActivityBinding>inflateInternal(inflater, R.layout.kicked_out_activity, null, false, component);
  }

  public static KickedOutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static KickedOutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated kicked_out_activity layout, because the lookup is
    // keyed by that layout id.
    return (KickedOutActivityBinding)bind(component, view, R.layout.kicked_out_activity);
  }
}
