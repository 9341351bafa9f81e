/*
 * Typed handle on the main_activity view tree. The constructor stores the page frame, the radio
 * group with its five tab buttons and the nested main_video_info binding, all supplied by the
 * concrete subclass. The nested binding is made contained, so its rebinds are scheduled through
 * this binding. All static inflate and bind methods pass R.layout.main_activity to ViewDataBinding
 * and cast the result.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for main_activity. Main tab host (MainActivity): a LinearLayout root holding the page
 * container mainFl, the included continue-watching card mainVideoInfo (main_video_info) and the
 * bottom tab bar mainRg with its five tab buttons.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton courseRb;

  @NonNull
  public final RadioButton homeRb;

  @NonNull
  public final FrameLayout mainFl;

  /**
   * A RadioGroup keeps at most one of its direct RadioButton children checked at a time.
   */
  @NonNull
  public final RadioGroup mainRg;

  /**
   * A binding, not a view; the card's own widgets are reached through its fields.
   */
  @NonNull
  public final MainVideoInfoBinding mainVideoInfo;

  @NonNull
  public final RadioButton personalRb;

  @NonNull
  public final RadioButton studentsRb;

  @NonNull
  public final RadioButton studyRb;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton courseRb, RadioButton homeRb, FrameLayout mainFl, RadioGroup mainRg,
      MainVideoInfoBinding mainVideoInfo, RadioButton personalRb, RadioButton studentsRb,
      RadioButton studyRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRb = courseRb;
    this.homeRb = homeRb;
    this.mainFl = mainFl;
    this.mainRg = mainRg;
    this.mainVideoInfo = mainVideoInfo;
    // Registered straight after assignment, so the card's rebind requests go through this binding;
    // the remaining fields do not depend on it.
    setContainedBinding(this.mainVideoInfo);
    this.personalRb = personalRb;
    this.studentsRb = studentsRb;
    this.studyRb = studyRb;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only takes its layout params
    // from it.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the root itself.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is main_activity.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
