/*
 * Holds the search bar layout's backLl, searchEditText and searchTv views as public final fields,
 * and offers static inflate and bind factories for R.layout.search_bar. The overloads without a
 * component forward DataBindingUtil's default component, and the deprecated overloads do the work
 * through the ViewDataBinding helpers. The search screen binding keeps one of these in its
 * searchBar field.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView searchTv;

  /**
   * This layout has no includes, so the constructor only stores the three views it is given.
   */
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLl, EditText searchEditText, TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.searchEditText = searchEditText;
    this.searchTv = searchTv;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SearchBarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated views;
    // root may be null.
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return SearchBarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.search_bar, null, false, component);
  }

  public static SearchBarBinding bind(@NonNull View view) {
    return SearchBarBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_bar; the result is cast to this type.
    return (SearchBarBinding)bind(component, view, R.layout.search_bar);
  }
}
