/*
 * Holds typed references to seven views of the study_common_info layout, which has no included
 * layouts and no variables. The static factories inflate the layout or bind an existing root,
 * using the default binding component unless one is passed, and cast the library result to this
 * type. The concrete subclass then passes the located views to the protected constructor, which
 * stores them.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

public abstract class StudyCommonInfoBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView infoAddTv;

  public final LinearLayout noInfoLl;

  public final RecyclerView recyclerView;

  public final ImageView titleRightIv;

  public final RelativeLayout titleRl;

  public final TextView titleTv;

  protected StudyCommonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView infoAddTv, LinearLayout noInfoLl, RecyclerView recyclerView,
      ImageView titleRightIv, RelativeLayout titleRl, TextView titleTv) {
    // No contained binding is registered, because every field here is a plain view.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoAddTv = infoAddTv;
    this.noInfoLl = noInfoLl;
    this.recyclerView = recyclerView;
    this.titleRightIv = titleRightIv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  public static StudyCommonInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // With attachToParent true the inflated root is added to viewGroup; with false, viewGroup only
    // supplies layout params.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCommonInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent, Object dataBindingComponent) {
    return (StudyCommonInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_common_info, viewGroup, attachToParent, dataBindingComponent);
  }

  public static StudyCommonInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCommonInfoBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    // A null parent means the root's layout attributes are not resolved against any parent.
    return (StudyCommonInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_common_info, null, false, dataBindingComponent);
  }

  public static StudyCommonInfoBinding bind(View viewRoot) {
    return bind(viewRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCommonInfoBinding bind(View viewRoot, Object dataBindingComponent) {
    // viewRoot should be the root inflated from study_common_info, or the cast to this type cannot
    // hold.
    return (StudyCommonInfoBinding) bind(dataBindingComponent, viewRoot, R.layout.study_common_info);
  }
}
