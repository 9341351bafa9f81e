/*
 * Declares typed references to the views of the card_detail_item layout and to the binding of an
 * included audio layout. The views are front and back web views, an image, a custom video view, a
 * scroll container, a list and a flip control. All the static inflate and bind methods funnel into
 * the library's inflateInternal or bind with R.layout.card_detail_item. They use the default
 * binding component unless one is passed. A concrete subclass supplies the view lookup and the
 * binding pass.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.CardLandLayoutVideo;

public abstract class CardDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardBackCourseLl;

  @NonNull
  public final FrameLayout cardFlipFl;

  @NonNull
  public final TextView cardFlipTv;

  @NonNull
  public final CardLandLayoutVideo courseVideo;

  @NonNull
  public final LinearLayout flipBackLl;

  @NonNull
  public final LinearLayout flipFrontLl;

  @NonNull
  public final WebView flipWebView;

  @NonNull
  public final LinearLayout frontWebLl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView itemDetailContainer;

  @NonNull
  public final RecyclerView itemRecyclerView;

  /**
   * This is the binding of the included card_detail_audio_item layout, not a plain view; that
   * layout's own views are reached through it.
   */
  @NonNull
  public final CardDetailAudioItemBinding video;

  @NonNull
  public final WebView webView;

  protected CardDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardBackCourseLl, FrameLayout cardFlipFl, TextView cardFlipTv,
      CardLandLayoutVideo courseVideo, LinearLayout flipBackLl, LinearLayout flipFrontLl,
      WebView flipWebView, LinearLayout frontWebLl, ImageView image, ScrollView itemDetailContainer,
      RecyclerView itemRecyclerView, CardDetailAudioItemBinding video, WebView webView) {
    // The local field count tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackCourseLl = cardBackCourseLl;
    this.cardFlipFl = cardFlipFl;
    this.cardFlipTv = cardFlipTv;
    this.courseVideo = courseVideo;
    this.flipBackLl = flipBackLl;
    this.flipFrontLl = flipFrontLl;
    this.flipWebView = flipWebView;
    this.frontWebLl = frontWebLl;
    this.image = image;
    this.itemDetailContainer = itemDetailContainer;
    this.itemRecyclerView = itemRecyclerView;
    this.video = video;
    // Links the included binding to this one so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.video);
    this.webView = webView;
  }

  @NonNull
  public static CardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes the component as an untyped Object; the other overloads pass
    // the default component.
    return ViewDataBinding.<CardDetailItemBinding>inflateInternal(inflater, R.layout.card_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardDetailItemBinding>inflateInternal(inflater, R.layout.card_detail_item, null, false, component);
  }

  public static CardDetailItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, which is what the cast to
    // this type relies on.
    return (CardDetailItemBinding)bind(component, view, R.layout.card_detail_item);
  }
}
