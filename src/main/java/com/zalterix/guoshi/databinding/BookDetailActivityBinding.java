/*
 * Exposes the views of book_detail_activity together with three nested bindings for its included
 * layouts: audio control, audio progress and the bottom card. Subclasses pass all of these in
 * through the constructor. The constructor links each nested binding to this one, so that requests
 * to rebind them go through this binding. The static inflate and bind overloads create or find the
 * binding for this layout, using the default component when none is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalterix.guoshi.R;

public abstract class BookDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of the included book_media_audio_control layout, not a plain view.
   */
  @NonNull
  public final BookMediaAudioControlBinding audioControl;

  @NonNull
  public final BookMediaAudioProgressBinding audioProgress;

  @NonNull
  public final RelativeLayout audioRl;

  @NonNull
  public final ImageView bgImg;

  /**
   * Binding of the included card_detail_bottom layout.
   */
  @NonNull
  public final CardDetailBottomBinding bookBottom;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ImageView hoverImg;

  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final SlidingTabLayout stTitleLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  protected BookDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BookMediaAudioControlBinding audioControl,
      BookMediaAudioProgressBinding audioProgress, RelativeLayout audioRl, ImageView bgImg,
      CardDetailBottomBinding bookBottom, CoordinatorLayout container, Toolbar detailToolbar,
      ImageView hoverImg, NestedScrollView itemDetailContainer, SlidingTabLayout stTitleLayout,
      CollapsingToolbarLayout toolbarLayout, TextView toolbarTitle, ViewPager viewpager) {
    // _localFieldCount sets how many observable slots this binding tracks; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.audioControl = audioControl;
    // Makes this binding the container of the nested one, so its rebind requests go to this
    // binding.
    setContainedBinding(this.audioControl);
    this.audioProgress = audioProgress;
    setContainedBinding(this.audioProgress);
    this.audioRl = audioRl;
    this.bgImg = bgImg;
    this.bookBottom = bookBottom;
    // The third nested binding is linked the same way; the fields that follow are plain views.
    setContainedBinding(this.bookBottom);
    this.container = container;
    this.detailToolbar = detailToolbar;
    this.hoverImg = hoverImg;
    this.itemDetailContainer = itemDetailContainer;
    this.stTitleLayout = stTitleLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static BookDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates book_detail_activity, including its three included layouts, through the binding
    // library; attachToRoot decides whether the tree joins root.
    return ViewDataBinding.<BookDetailActivityBinding>inflateInternal(inflater, R.layout.book_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BookDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is not attached and its root gets no parent layout parameters.
    return ViewDataBinding.<BookDetailActivityBinding>inflateInternal(inflater, R.layout.book_detail_activity, null, false, component);
  }

  public static BookDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding on a view inflated from book_detail_activity, cast to this
    // type.
    return (BookDetailActivityBinding)bind(component, view, R.layout.book_detail_activity);
  }
}
