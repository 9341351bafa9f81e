/*
 * Gives typed handles for the night talk section: the LinearLayout root as container, a
 * RelativeLayout, and a RecyclerView, all final and assigned once in the constructor. Static
 * factories inflate R.layout.home_night_talk_info or bind to a view already inflated from it. The
 * layout declares no variables, so the binding is a pure view lookup. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

/**
 * Binding for home_night_talk_info. Night talk section of the home page (included by home_fragment1
 * as nightTalk). A LinearLayout root (container) holding the views infoLl, recyclerView.
 */
public abstract class HomeNightTalkInfoBinding extends ViewDataBinding {
  /**
   * The same object as the binding's root, slot 0 in the implementation.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Filled from slot 1 in the implementation.
   */
  @NonNull
  public final RelativeLayout infoLl;

  /**
   * The binding sets no adapter or layout manager on this view; it only hands it out.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected HomeNightTalkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout infoLl, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoLl = infoLl;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeNightTalkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNightTalkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params to the section; with attachToRoot true the section is also added to
    // root.
    return ViewDataBinding.<HomeNightTalkInfoBinding>inflateInternal(inflater, R.layout.home_night_talk_info, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNightTalkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNightTalkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the section root's layout_ attributes are not resolved against a parent
    // here.
    return ViewDataBinding.<HomeNightTalkInfoBinding>inflateInternal(inflater, R.layout.home_night_talk_info, null, false, component);
  }

  public static HomeNightTalkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNightTalkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if view was inflated from R.layout.home_night_talk_info.
    return (HomeNightTalkInfoBinding)bind(component, view, R.layout.home_night_talk_info);
  }
}
