/*
 * Typed handle on the main_toolbar view tree. The constructor stores the title text, the notice
 * and switch-student rows and the read-state image that the concrete subclass supplies. It holds
 * no nested bindings or variables, so the class is just a set of view references plus the static
 * inflate and bind paths. Those paths all pass R.layout.main_toolbar to ViewDataBinding and cast
 * the result.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for main_toolbar. Title bar of the study tabs (included by study_fragment,
 * study_fragment1, students_fragment as mainToolbar). A RelativeLayout root holding the views
 * hasReadImg, noticeRl, switchStudentRl, titleTv.
 */
public abstract class MainToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hasReadImg;

  @NonNull
  public final RelativeLayout noticeRl;

  @NonNull
  public final RelativeLayout switchStudentRl;

  @NonNull
  public final TextView titleTv;

  protected MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hasReadImg, RelativeLayout noticeRl, RelativeLayout switchStudentRl,
      TextView titleTv) {
    // The base class keeps the root view and the local field count; the subclass passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.hasReadImg = hasReadImg;
    this.noticeRl = noticeRl;
    this.switchStudentRl = switchStudentRl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<MainToolbarBinding>inflateInternal(inflater, R.layout.main_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflater does not apply the root's layout_ attributes.
    return ViewDataBinding.<MainToolbarBinding>inflateInternal(inflater, R.layout.main_toolbar, null, false, component);
  }

  public static MainToolbarBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from main_toolbar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view's layout to be main_toolbar.
    return (MainToolbarBinding)bind(component, view, R.layout.main_toolbar);
  }
}
