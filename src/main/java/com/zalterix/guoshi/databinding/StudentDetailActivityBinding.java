/*
 * Exposes the views of the student_detail_activity layout as typed final fields, plus static
 * factories that either inflate that layout or attach to a view that was already inflated. Each
 * overload without a component forwards to its component-taking sibling with
 * DataBindingUtil.getDefaultComponent(). The component-taking forms hand
 * R.layout.student_detail_activity to ViewDataBinding, which picks the concrete binding by that
 * layout id. The constructor stores the views it is given and ties the included toolbar binding to
 * this one.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class StudentDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView bgCircle;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView cerNameTv;

  @NonNull
  public final LinearLayout cityLl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView constellationTv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView info11Tv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final YxtToolbarTransparentBinding toolbar;

  /**
   * Subclasses pass views they have already located, in this parameter order. The first three
   * arguments go unchanged to the ViewDataBinding constructor.
   */
  protected StudentDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView bgCircle, ImageView bgImg, TextView birthdayTv, TextView cerNameTv,
      LinearLayout cityLl, TextView cityTv, TextView constellationTv, RelativeLayout container,
      FrameLayout frame, TextView homeTv, CircleImageView image, TextView info11Tv,
      LinearLayout infoLl, TextView infoTv, LinearLayout nameLl, TextView nameTv,
      TextView phoneTv, ImageView sexIv, YxtToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCircle = bgCircle;
    this.bgImg = bgImg;
    this.birthdayTv = birthdayTv;
    this.cerNameTv = cerNameTv;
    this.cityLl = cityLl;
    this.cityTv = cityTv;
    this.constellationTv = constellationTv;
    this.container = container;
    this.frame = frame;
    this.homeTv = homeTv;
    this.image = image;
    this.info11Tv = info11Tv;
    this.infoLl = infoLl;
    this.infoTv = infoTv;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.sexIv = sexIv;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static StudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false a non-null root only supplies layout
    // parameters, and the returned binding's root view is not added to it.
    return ViewDataBinding.<StudentDetailActivityBinding>inflateInternal(inflater, R.layout.student_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent and no layout parameters
    // from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached view tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<StudentDetailActivityBinding>inflateInternal(inflater, R.layout.student_detail_activity, null, false, component);
  }

  public static StudentDetailActivityBinding bind(@NonNull View view) {
    // Attaches to a view the caller has already inflated from this layout instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it, so the view must
    // come from student_detail_activity.
    return (StudentDetailActivityBinding)bind(component, view, R.layout.student_detail_activity);
  }
}
