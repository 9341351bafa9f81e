/*
 * Exposes a session list layout's LinearLayout named container and its included common recycler
 * section as public final fields. It provides static factories that inflate
 * R.layout.session_list_fragment or bind an existing view of it. The constructor registers the
 * recycler include as contained, so rebinding of the included section is driven through this
 * binding. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that do the work.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class SessionListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  /**
   * Receives the views already located by the concrete binding; _localFieldCount reserves its
   * observed-field slots.
   */
  protected SessionListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FragmentCommonRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    // Without this registration, the recycler binding would schedule its rebinds on its own rather
    // than through this binding.
    setContainedBinding(this.recycler);
  }

  @NonNull
  public static SessionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SessionListFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated views;
    // root may be null.
    return ViewDataBinding.<SessionListFragmentBinding>inflateInternal(inflater, R.layout.session_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SessionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return SessionListFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<SessionListFragmentBinding>inflateInternal(inflater, R.layout.session_list_fragment, null, false, component);
  }

  public static SessionListFragmentBinding bind(@NonNull View view) {
    return SessionListFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from session_list_fragment; the result is cast to this type.
    return (SessionListFragmentBinding)bind(component, view, R.layout.session_list_fragment);
  }
}
