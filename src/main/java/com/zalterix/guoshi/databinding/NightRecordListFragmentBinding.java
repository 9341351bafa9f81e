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
 * Binding for night_record_list_fragment; its only exposed field wraps the included
 * fragment_common_sticky_header_recycler layout.
 */
public abstract class NightRecordListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonStickyHeaderRecyclerBinding recycler;

  protected NightRecordListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentCommonStickyHeaderRecyclerBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Registering the include makes rebinds and lifecycle changes on this binding reach it as
    // well.
    setContainedBinding(this.recycler);
  }

  @NonNull
  public static NightRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NightRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by night_record_list_fragment; another layout id would not yield this
    // class.
    return ViewDataBinding.<NightRecordListFragmentBinding>inflateInternal(inflater, R.layout.night_record_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NightRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NightRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the root is
    // left unattached.
    return ViewDataBinding.<NightRecordListFragmentBinding>inflateInternal(inflater, R.layout.night_record_list_fragment, null, false, component);
  }

  /**
   * For a view already inflated from night_record_list_fragment.
   */
  public static NightRecordListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  public static NightRecordListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from this same layout.
    return (NightRecordListFragmentBinding)bind(component, view, R.layout.night_record_list_fragment);
  }
}
