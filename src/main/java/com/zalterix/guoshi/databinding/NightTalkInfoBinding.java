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

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.image.CircleImageView;

/**
 * Binding for night_talk_info, used as an include by the detail activity; it exposes only views
 * and has no variables.
 */
public abstract class NightTalkInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final LinearLayout teacherLl;

  @NonNull
  public final RelativeLayout teacherRl;

  @NonNull
  public final TextView titleTv;

  protected NightTalkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image, TextView nameTv, TextView subTitleTv, LinearLayout teacherLl,
      RelativeLayout teacherRl, TextView titleTv) {
    // This layout contains no includes, so no contained bindings are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameTv = nameTv;
    this.subTitleTv = subTitleTv;
    this.teacherLl = teacherLl;
    this.teacherRl = teacherRl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static NightTalkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NightTalkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the binding type to night_talk_info.
    return ViewDataBinding.<NightTalkInfoBinding>inflateInternal(inflater, R.layout.night_talk_info, root, attachToRoot, component);
  }

  @NonNull
  public static NightTalkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NightTalkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root returned is unattached.
    return ViewDataBinding.<NightTalkInfoBinding>inflateInternal(inflater, R.layout.night_talk_info, null, false, component);
  }

  /**
   * For a view already inflated from night_talk_info, as when it is included in another layout.
   */
  public static NightTalkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Use DataBindingUtil#setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  public static NightTalkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from night_talk_info.
    return (NightTalkInfoBinding)bind(component, view, R.layout.night_talk_info);
  }
}
