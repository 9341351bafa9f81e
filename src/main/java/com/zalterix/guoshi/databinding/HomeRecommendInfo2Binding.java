/*
 * Gives typed access to a home section that lists courses in a RecyclerView under a title. The
 * static inflate and bind factories resolve R.layout.home_recommend_info2 through ViewDataBinding
 * and return a binding whose final fields point at the section's views. The binding declares no
 * variables, so any title text or list content is set by callers through those view fields. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and reach the same
 * base-class call.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

/**
 * Binding for home_recommend_info2. Home section shown as a three-row grid (included by
 * home_fragment1 as recommend2, 4 and 6). A LinearLayout root (container) holding the views infoLl,
 * recyclerView, titleTv.
 */
public abstract class HomeRecommendInfo2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout infoLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives the mapped views from the generated subclass and keeps them in final fields for the
   * binding's lifetime. _localFieldCount is forwarded to the base class.
   */
  protected HomeRecommendInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout infoLl, RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoLl = infoLl;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot false, root provides only layout parameters and the section is not added to
   * it.
   */
  @NonNull
  public static HomeRecommendInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommendInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this fixed layout id.
    return ViewDataBinding.<HomeRecommendInfo2Binding>inflateInternal(inflater, R.layout.home_recommend_info2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecommendInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply until the section is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommendInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRecommendInfo2Binding>inflateInternal(inflater, R.layout.home_recommend_info2, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, passing the default component.
   */
  public static HomeRecommendInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommendInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // If the base bind returns another binding class, this cast throws ClassCastException. A null
    // result stays null.
    return (HomeRecommendInfo2Binding)bind(component, view, R.layout.home_recommend_info2);
  }
}
