/*
 * Gives typed access to the night_talk_list_activity layout through static factories only, since
 * the layout exposes no named views. Every inflate and bind overload ends in a ViewDataBinding
 * helper called with R.layout.night_talk_list_activity. Overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for night_talk_list_activity. Night talk list screen: only its root so far. A
 * LinearLayout root.
 */
public abstract class NightTalkListActivityBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0 because nothing in this layout
   * is observed.
   */
  protected NightTalkListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NightTalkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. When attachToRoot is false, root only supplies
    // layout parameters for the new root view and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightTalkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NightTalkListActivityBinding>inflateInternal(inflater, R.layout.night_talk_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NightTalkListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightTalkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root LinearLayout gets no layout parameters until it is
    // added to a container.
    return ViewDataBinding.<NightTalkListActivityBinding>inflateInternal(inflater, R.layout.night_talk_list_activity, null, false, component);
  }

  public static NightTalkListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NightTalkListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the view bind as night_talk_list_activity, and the result is cast down
    // to this type.
    return (NightTalkListActivityBinding)bind(component, view, R.layout.night_talk_list_activity);
  }
}
