/*
 * Declares the binding type for the study_info_show_ll layout: six view references, filled in by a
 * subclass constructor, plus static factories. The factories either inflate that layout or attach
 * to a view that is already inflated. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class StudyInfoShowLlBinding extends ViewDataBinding {
    @NonNull
    public final View circleView1;
    @NonNull
    public final View circleView2;
    @NonNull
    public final View circleView3;
    @NonNull
    public final TextView selectTv;
    @NonNull
    public final TextView studyTimeTv;
    @NonNull
    public final TextView studyTv;
  /**
   * Each view is stored exactly as given. _localFieldCount goes to ViewDataBinding, which sizes
   * its per-field listener slots from it.
   */
  protected StudyInfoShowLlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View circleView1, View circleView2, View circleView3, TextView selectTv,
        TextView studyTimeTv, TextView studyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView1 = circleView1;
    this.circleView2 = circleView2;
    this.circleView3 = circleView3;
    this.selectTv = selectTv;
    this.studyTimeTv = studyTimeTv;
    this.studyTv = studyTv;
  }
  /**
   * root supplies the layout parameters and, when attachToRoot is true, also becomes the parent of
   * the inflated view.
   */
  @NonNull
  public static StudyInfoShowLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StudyInfoShowLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.study_info_show_ll and returns the binding built for that
    // view.
    return ViewDataBinding.<StudyInfoShowLlBinding>inflateInternal(inflater, R.layout.study_info_show_ll, root, attachToRoot, component);
  }
  @NonNull
  public static StudyInfoShowLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StudyInfoShowLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view comes back unattached.
    return ViewDataBinding.<StudyInfoShowLlBinding>inflateInternal(inflater, R.layout.study_info_show_ll, null, false, component);
  }
  public static StudyInfoShowLlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static StudyInfoShowLlBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for study_info_show_ll and builds it over the given view,
    // instead of inflating a new one.
    return (StudyInfoShowLlBinding)bind(component, view, R.layout.study_info_show_ll);
  }
}
