/*
 * Gives typed access to the four text views and the nested toolbar binding of the
 * face_code_activity layout, built by inflating that layout or by binding to an inflated view. The
 * short inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * component-taking versions, which pass the layout id to the ViewDataBinding base class. The
 * toolbar is a binding of its own and is registered with this one during construction.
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

/**
 * Binding for face_code_activity (FaceCodeActivity): the included toolbar, the lesson title, time
 * and address, and the check-in code. A LinearLayout root.
 */
public abstract class FaceCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * The subclass passes the views it found by slot; this parameter order, not the order in the
   * layout, decides which slot lands in which field.
   */
  protected FaceCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView codeTv, TextView timeTv, TextView titleTv,
      YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.codeTv = codeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's containing binding, so the toolbar's rebind requests are
    // routed through this one.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FaceCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceCodeActivityBinding>inflateInternal(inflater, R.layout.face_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FaceCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // window or container.
    return ViewDataBinding.<FaceCodeActivityBinding>inflateInternal(inflater, R.layout.face_code_activity, null, false, component);
  }

  public static FaceCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from face_code_activity, whose layout id selects the
    // matching binding.
    return (FaceCodeActivityBinding)bind(component, view, R.layout.face_code_activity);
  }
}
