/*
 * Holds typed references to the eight views of the content_info layout and offers static ways to
 * obtain them, either by inflating that layout or by wrapping a view tree that is already
 * inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which hands the
 * layout id to the ViewDataBinding helpers that construct the concrete subclass. That subclass
 * passes the found views up to the constructor here, which sets each final field once, so callers
 * can keep the references for the life of the binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

public abstract class ContentInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final LinearLayout teacherRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView underLinePriceTv;

  @NonNull
  public final TextView unit;

  /**
   * Called by a subclass with views it has already located. The argument order must match the
   * assignments below: two LinearLayouts and five TextViews share types, so a swapped pair would
   * compile yet point fields at the wrong views.
   */
  protected ContentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceLl, TextView priceTv, RecyclerView recyclerView, TextView subTitleTv,
      LinearLayout teacherRl, TextView titleTv, TextView underLinePriceTv, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.subTitleTv = subTitleTv;
    this.teacherRl = teacherRl;
    this.titleTv = titleTv;
    this.underLinePriceTv = underLinePriceTv;
    this.unit = unit;
  }

  @NonNull
  public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the helper which layout to inflate and which binding class to build for
    // it.
    return ViewDataBinding.<ContentInfoBinding>inflateInternal(inflater, R.layout.content_info, root, attachToRoot, component);
  }

  @NonNull
  public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is inflated without a parent's layout
    // parameters and the caller must supply them when adding the view.
    return ViewDataBinding.<ContentInfoBinding>inflateInternal(inflater, R.layout.content_info, null, false, component);
  }

  @NonNull
  public static ContentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from content_info; the cast relies on the layout id matching
    // that tree.
    return (ContentInfoBinding)bind(component, view, R.layout.content_info);
  }
}
