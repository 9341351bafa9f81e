package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

/**
 * Binding for night_list_activity; each public field is a view from that layout, and recycler
 * wraps the included fragment_common_recycler layout as its own binding.
 */
public abstract class NightListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flidLl;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout leftRl;

  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final RecyclerView typeRecyclerView;

  protected NightListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, LinearLayout container, FrameLayout flidLl, FrameLayout frame,
      RelativeLayout leftRl, FragmentCommonRecyclerBinding recycler, RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.container = container;
    this.flidLl = flidLl;
    this.frame = frame;
    this.leftRl = leftRl;
    this.recycler = recycler;
    // Registering the included binding lets this parent forward rebinds, lifecycle owner and
    // pending-binding checks to it; without it the include would not refresh with the parent.
    setContainedBinding(this.recycler);
    this.typeRecyclerView = typeRecyclerView;
  }

  /**
   * Uses the default component set through DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static NightListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NightListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to night_list_activity; inflating any other layout here
    // would not produce this binding type.
    return ViewDataBinding.<NightListActivityBinding>inflateInternal(inflater, R.layout.night_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NightListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NightListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<NightListActivityBinding>inflateInternal(inflater, R.layout.night_list_activity, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from night_list_activity.
   */
  public static NightListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  public static NightListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout matches night_list_activity.
    return (NightListActivityBinding)bind(component, view, R.layout.night_list_activity);
  }
}
