/*
 * Holds final, typed references to the views of the media_live_info_activity layout and provides
 * the static methods that produce an instance. The inflate overloads build the view tree from the
 * layout resource. The bind overloads attach to a tree that already exists. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * calls the ViewDataBinding helper with R.layout.media_live_info_activity. Fields are set only
 * through the protected constructor, so a subclass must locate every view first and pass them all
 * in. Two of the fields are bindings of included layouts and are linked to this binding as they
 * are assigned.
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
 * Abstract, so a subclass finds the views and drives rebinding while callers rely only on these
 * fields and the static methods.
 */
public abstract class MediaLiveInfoActivityBinding extends ViewDataBinding {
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
  public final TextView dayTv;
  @NonNull
  public final Button enterBt;
  @NonNull
  public final LinearLayout faceLookLl;
  @NonNull
  public final LinearLayout havePayEndLl;
  @NonNull
  public final RelativeLayout havePayNoStartLl;
  @NonNull
  public final LinearLayout havePayingLl;
  @NonNull
  public final TextView hourTv;
  @NonNull
  public final ImageView hoverImg;
  @NonNull
  public final LinearLayout infoLl;
  @NonNull
  public final TextView liveDetailEndTv;
  @NonNull
  public final TextView liveDetailPlayTv;
  /**
   * This field is the binding of the included media_audio layout, not a view, and its views are
   * reached through its own fields.
   */
  @NonNull
  public final MediaAudioBinding mediaAudio;
  @NonNull
  public final TextView minuteTv;
  @NonNull
  public final RelativeLayout noPayRl;
  @NonNull
  public final LinearLayout priceLl;
  @NonNull
  public final TextView priceTv;
  @NonNull
  public final TextView secondTv;
  @NonNull
  public final SlidingTabLayout stTitleLayout;
  @NonNull
  public final TextView testTv;
  /**
   * Like mediaAudio, this is the binding of an included layout, here yxt_toolbar_transparent1, and
   * it is rebound under this binding.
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
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount tells
   * the base class how many observable slots to track, and the subclass passes 2, one per nested
   * binding.
   */
  protected MediaLiveInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout audioRl, FrameLayout bgFr, ImageView bgImg, ImageView bgIv,
      RelativeLayout container, LinearLayout continueStudyLl, LinearLayout couponCloseLl,
      ImageView couponIv, RelativeLayout couponRl, LandLayoutVideo courseVideo, TextView dayTv,
      Button enterBt, LinearLayout faceLookLl, LinearLayout havePayEndLl,
      RelativeLayout havePayNoStartLl, LinearLayout havePayingLl, TextView hourTv,
      ImageView hoverImg, LinearLayout infoLl, TextView liveDetailEndTv, TextView liveDetailPlayTv,
      MediaAudioBinding mediaAudio, TextView minuteTv, RelativeLayout noPayRl, LinearLayout priceLl,
      TextView priceTv, TextView secondTv, SlidingTabLayout stTitleLayout, TextView testTv,
      YxtToolbarTransparent1Binding toolbar, TextView underLinePriceTv, TextView unit,
      ViewPager viewpager) {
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
    this.dayTv = dayTv;
    this.enterBt = enterBt;
    this.faceLookLl = faceLookLl;
    this.havePayEndLl = havePayEndLl;
    this.havePayNoStartLl = havePayNoStartLl;
    this.havePayingLl = havePayingLl;
    this.hourTv = hourTv;
    this.hoverImg = hoverImg;
    this.infoLl = infoLl;
    this.liveDetailEndTv = liveDetailEndTv;
    this.liveDetailPlayTv = liveDetailPlayTv;
    this.mediaAudio = mediaAudio;
    // This registers the nested binding as contained by this one, so its rebinds are run from this
    // binding rather than scheduled separately; toolbar gets the same call below.
    setContainedBinding(this.mediaAudio);
    this.minuteTv = minuteTv;
    this.noPayRl = noPayRl;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.secondTv = secondTv;
    this.stTitleLayout = stTitleLayout;
    this.testTv = testTv;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.underLinePriceTv = underLinePriceTv;
    this.unit = unit;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it, which suits adapters and fragments.
   */
  @NonNull
  public static MediaLiveInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLiveInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout, typed
    // as this class.
    return ViewDataBinding.<MediaLiveInfoActivityBinding>inflateInternal(inflater, R.layout.media_live_info_activity, root, attachToRoot, component);
  }

  /**
   * With no parent, root-level layout_ attributes produce no LayoutParams, so this suits
   * setContentView or a caller that attaches the view itself.
   */
  @NonNull
  public static MediaLiveInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLiveInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaLiveInfoActivityBinding>inflateInternal(inflater, R.layout.media_live_info_activity, null, false, component);
  }

  public static MediaLiveInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaLiveInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This delegates to the base-class bind with this layout's id and casts the result to this
    // type.
    return (MediaLiveInfoActivityBinding)bind(component, view, R.layout.media_live_info_activity);
  }
}
