/*
 * Declares the typed view holder for the bought_info layout. Thirteen view fields and the nested
 * teacher-info binding are filled once by the constructor from values the concrete subclass
 * supplies. Static inflate and bind helpers create or attach an instance for R.layout.bought_info.
 * The non-deprecated helpers forward to the deprecated overloads with DataBindingUtil's default
 * component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Abstract, so instances come from the subclass constructor that maps views out of the inflated
 * tree; callers get them through inflate or bind.
 */
public abstract class BoughtInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final CircleImageView teacherImage;

  /**
   * Binding for the included teacher_web_view_info layout, registered as a contained binding in
   * the constructor.
   */
  @NonNull
  public final TeacherWebViewInfoBinding teacherInfo;

  @NonNull
  public final LinearLayout teacherLl;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final RelativeLayout teacherRl;

  @NonNull
  public final TextView teacherTitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  protected BoughtInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, RelativeLayout closeRl, ImageView infoIv, LinearLayout infoLl,
      RelativeLayout infoRl, ImageView logoIv, CircleImageView teacherImage,
      TeacherWebViewInfoBinding teacherInfo, LinearLayout teacherLl, TextView teacherNameTv,
      RelativeLayout teacherRl, TextView teacherTitleTv, TextView timeTv, TextView titleTv) {
    // _localFieldCount is passed through to size the base class's tracking of observed fields; the
    // subclass passes 1 for the nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.closeRl = closeRl;
    this.infoIv = infoIv;
    this.infoLl = infoLl;
    this.infoRl = infoRl;
    this.logoIv = logoIv;
    this.teacherImage = teacherImage;
    this.teacherInfo = teacherInfo;
    // Links the nested binding to this one as a child; teacherInfo must already be assigned, as it
    // is on the line above.
    setContainedBinding(this.teacherInfo);
    this.teacherLl = teacherLl;
    this.teacherNameTv = teacherNameTv;
    this.teacherRl = teacherRl;
    this.teacherTitleTv = teacherTitleTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static BoughtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoughtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoughtInfoBinding>inflateInternal(inflater, R.layout.bought_info, root, attachToRoot, component);
  }

  @NonNull
  public static BoughtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoughtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<BoughtInfoBinding>inflateInternal(inflater, R.layout.bought_info, null, false, component);
  }

  public static BoughtInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoughtInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated bought_info layout; the base bind picks the binding
    // class by that layout id.
    return (BoughtInfoBinding)bind(component, view, R.layout.bought_info);
  }
}
