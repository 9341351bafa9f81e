/*
 * Holds typed references to every view of the media_info_activity layout. This covers a video
 * player, background images, a tab strip with a ViewPager, coupon and price areas, and a purchase
 * button. Two of the fields are not views but nested bindings for included layouts: mediaAudio and
 * toolbar. The constructor registers both as contained bindings so that they follow this binding's
 * lifecycle. Static overloads either inflate the layout or attach to an existing view; those
 * without a component argument add DataBindingUtil's default component and forward to the overload
 * that takes one.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.LandLayoutVideo;

/**
 * Callers get instances only through the static inflate or bind methods, because the class is
 * abstract and its constructor is protected.
 */
public abstract class MediaInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout audioRl;

  @NonNull
  public final FrameLayout bgFr;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout continueStudyLl;

  @NonNull
  public final LinearLayout couponCloseLl;

  @NonNull
  public final ImageView couponIv;

  @NonNull
  public final RelativeLayout couponRl;

  @NonNull
  public final LandLayoutVideo courseVideo;

  @NonNull
  public final Button enterBt;

  @NonNull
  public final ImageView hoverImg;

  @NonNull
  public final LinearLayout infoLl;

  /**
   * The binding of the included media_audio layout, through which its own views such as the seek
   * bar are reached.
   */
  @NonNull
  public final MediaAudioBinding mediaAudio;

  @NonNull
  public final RelativeLayout noPayRl;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final SlidingTabLayout stTitleLayout;

  @NonNull
  public final TextView testTv;

  /**
   * The binding of the included toolbar layout, reached the same way as mediaAudio.
   */
  @NonNull
  public final YxtToolbarTransparent1Binding toolbar;

  @NonNull
  public final TextView underLinePriceTv;

  @NonNull
  public final TextView unit;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass passes 23 objects in exactly this parameter order, each stored unchanged, so
   * reordering the parameters would put views into the wrong fields.
   */
  protected MediaInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout audioRl, FrameLayout bgFr, ImageView bgImg, ImageView bgIv,
      RelativeLayout container, LinearLayout continueStudyLl, LinearLayout couponCloseLl,
      ImageView couponIv, RelativeLayout couponRl, LandLayoutVideo courseVideo, Button enterBt,
      ImageView hoverImg, LinearLayout infoLl, MediaAudioBinding mediaAudio,
      RelativeLayout noPayRl, LinearLayout priceLl, TextView priceTv,
      SlidingTabLayout stTitleLayout, TextView testTv, YxtToolbarTransparent1Binding toolbar,
      TextView underLinePriceTv, TextView unit, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRl = audioRl;
    this.bgFr = bgFr;
    this.bgImg = bgImg;
    this.bgIv = bgIv;
    this.container = container;
    this.continueStudyLl = continueStudyLl;
    this.couponCloseLl = couponCloseLl;
    this.couponIv = couponIv;
    this.couponRl = couponRl;
    this.courseVideo = courseVideo;
    this.enterBt = enterBt;
    this.hoverImg = hoverImg;
    this.infoLl = infoLl;
    this.mediaAudio = mediaAudio;
    // Registers the nested binding with this one right after the field is set, so the two included
    // bindings take part in this binding's passes.
    setContainedBinding(this.mediaAudio);
    this.noPayRl = noPayRl;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.stTitleLayout = stTitleLayout;
    this.testTv = testTv;
    this.toolbar = toolbar;
    // Same registration for the toolbar; without it the included binding would not be tied to this
    // one.
    setContainedBinding(this.toolbar);
    this.underLinePriceTv = underLinePriceTv;
    this.unit = unit;
    this.viewpager = viewpager;
  }

  @NonNull
  public static MediaInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root gives layout parameters, and the view is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which concrete binding class ViewDataBinding builds.
    return ViewDataBinding.<MediaInfoActivityBinding>inflateInternal(inflater, R.layout.media_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MediaInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<MediaInfoActivityBinding>inflateInternal(inflater, R.layout.media_info_activity, null, false, component);
  }

  public static MediaInfoActivityBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from media_info_activity, e.g. one set as an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is media_info_activity, so that ViewDataBinding returns
    // this binding type.
    return (MediaInfoActivityBinding)bind(component, view, R.layout.media_info_activity);
  }
}
