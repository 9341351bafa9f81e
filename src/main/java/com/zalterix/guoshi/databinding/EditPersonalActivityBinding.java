/*
 * Declares the typed view holder for edit_personal_activity, a LinearLayout root holding a toolbar
 * binding and a series of row views. Most prefixes (birthday, city, company, constellation, home,
 * info, nickName, position, realName, sex) each have a RelativeLayout, an ImageView and a
 * TextView. photo has only a RelativeLayout and an ImageView, and image is a separate
 * CircleImageView. The static inflate overloads build the tree from
 * R.layout.edit_personal_activity, and bind wraps an existing tree. Both go through
 * ViewDataBinding helpers that construct the concrete subclass for that layout. The constructor
 * stores each reference and then links the toolbar as a contained binding.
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

public abstract class EditPersonalActivityBinding extends ViewDataBinding {
  /**
   * The birthday fields show the per-prefix set of RelativeLayout, ImageView and TextView that
   * repeats for most prefixes below.
   */
  @NonNull
  public final ImageView birthdayIv;

  @NonNull
  public final RelativeLayout birthdayRl;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final ImageView cityIv;

  @NonNull
  public final RelativeLayout cityRl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView companyIv;

  @NonNull
  public final RelativeLayout companyRl;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final ImageView constellationIv;

  @NonNull
  public final RelativeLayout constellationRl;

  @NonNull
  public final TextView constellationTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final RelativeLayout homeRl;

  @NonNull
  public final TextView homeTv;

  /**
   * Typed as CircleImageView from the app's widget package, so changing that widget's class in the
   * layout means changing this field and its constructor parameter too.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView nickNameIv;

  @NonNull
  public final RelativeLayout nickNameRl;

  @NonNull
  public final TextView nickNameTv;

  /**
   * photoRl and photoIv have no matching TextView, unlike most other prefixes.
   */
  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final RelativeLayout photoRl;

  @NonNull
  public final ImageView positionIv;

  @NonNull
  public final RelativeLayout positionRl;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final ImageView realNameIv;

  @NonNull
  public final RelativeLayout realNameRl;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final RelativeLayout sexRl;

  @NonNull
  public final TextView sexTv;

  /**
   * Held as a binding rather than a view because the toolbar layout is included and carries its
   * own binding object.
   */
  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * Thirty-four views plus the toolbar arrive in alphabetical field order. Callers must keep
   * exactly this order, since swapping neighbouring parameters of the same type would compile
   * without error.
   */
  protected EditPersonalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView birthdayIv, RelativeLayout birthdayRl, TextView birthdayTv, ImageView cityIv,
      RelativeLayout cityRl, TextView cityTv, ImageView companyIv, RelativeLayout companyRl,
      TextView companyTv, ImageView constellationIv, RelativeLayout constellationRl,
      TextView constellationTv, LinearLayout container, ImageView homeIv, RelativeLayout homeRl,
      TextView homeTv, CircleImageView image, ImageView infoIv, RelativeLayout infoRl,
      TextView infoTv, ImageView nickNameIv, RelativeLayout nickNameRl, TextView nickNameTv,
      ImageView photoIv, RelativeLayout photoRl, ImageView positionIv, RelativeLayout positionRl,
      TextView positionTv, ImageView realNameIv, RelativeLayout realNameRl, TextView realNameTv,
      ImageView sexIv, RelativeLayout sexRl, TextView sexTv, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayIv = birthdayIv;
    this.birthdayRl = birthdayRl;
    this.birthdayTv = birthdayTv;
    this.cityIv = cityIv;
    this.cityRl = cityRl;
    this.cityTv = cityTv;
    this.companyIv = companyIv;
    this.companyRl = companyRl;
    this.companyTv = companyTv;
    this.constellationIv = constellationIv;
    this.constellationRl = constellationRl;
    this.constellationTv = constellationTv;
    this.container = container;
    this.homeIv = homeIv;
    this.homeRl = homeRl;
    this.homeTv = homeTv;
    this.image = image;
    this.infoIv = infoIv;
    this.infoRl = infoRl;
    this.infoTv = infoTv;
    this.nickNameIv = nickNameIv;
    this.nickNameRl = nickNameRl;
    this.nickNameTv = nickNameTv;
    this.photoIv = photoIv;
    this.photoRl = photoRl;
    this.positionIv = positionIv;
    this.positionRl = positionRl;
    this.positionTv = positionTv;
    this.realNameIv = realNameIv;
    this.realNameRl = realNameRl;
    this.realNameTv = realNameTv;
    this.sexIv = sexIv;
    this.sexRl = sexRl;
    this.sexTv = sexTv;
    this.toolbar = toolbar;
    // Runs last, after the toolbar field is set, linking the included binding to this one so its
    // rebinds go through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static EditPersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is whatever was set globally and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and its binding together; with attachToRoot true the tree is added to
    // root, with false root only lends layout parameters.
    return ViewDataBinding.<EditPersonalActivityBinding>inflateInternal(inflater, R.layout.edit_personal_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditPersonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached until the caller adds it.
    return ViewDataBinding.<EditPersonalActivityBinding>inflateInternal(inflater, R.layout.edit_personal_activity, null, false, component);
  }

  public static EditPersonalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPersonalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an edit_personal_activity tree for the cast and the field
    // lookups to match.
    return (EditPersonalActivityBinding)bind(component, view, R.layout.edit_personal_activity);
  }
}
