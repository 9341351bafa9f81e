/*
 * Exposes the views of the search screen layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Two of
 * the fields hold the bindings of included layouts: a search bar and a common recycler section.
 * The constructor registers both as contained bindings, so their rebinds are driven through this
 * binding. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call the ViewDataBinding helpers with R.layout.search_activity.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TagFlowLayout hotFlowLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final LinearLayout recordLl;

  @NonNull
  public final FragmentCommonRecyclerBinding recycler;

  @NonNull
  public final SearchBarBinding searchBar;

  /**
   * Receives the views already located by the concrete binding and stores them; _localFieldCount
   * reserves slots for the observed fields the concrete binding reports in onFieldChange.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView deleteIv, TagFlowLayout flowLayout,
      TagFlowLayout hotFlowLayout, ImageView image1, LinearLayout recordLl,
      FragmentCommonRecyclerBinding recycler, SearchBarBinding searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteIv = deleteIv;
    this.flowLayout = flowLayout;
    this.hotFlowLayout = hotFlowLayout;
    this.image1 = image1;
    this.recordLl = recordLl;
    this.recycler = recycler;
    // A contained binding forwards its requestRebind to this binding, so the search screen decides
    // when the recycler's bindings run; the same holds for the search bar below.
    setContainedBinding(this.recycler);
    this.searchBar = searchBar;
    setContainedBinding(this.searchBar);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SearchActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated views;
    // root may be null.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return SearchActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return SearchActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_activity; the result is cast to this type.
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
