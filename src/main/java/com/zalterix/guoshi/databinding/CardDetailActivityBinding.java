/*
 * Gives typed access to the views of the card_detail_activity layout, whose top area is a Banner
 * instead of a paging view. The static inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Both paths end in a
 * subclass constructor that supplies every view to this class. cardBottom and toolbar are bindings
 * of included layouts, and they are registered as contained bindings so they are driven by this
 * binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zalterix.guoshi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class CardDetailActivityBinding extends ViewDataBinding {

  /**
   * Banner view from the com.youth.banner library, found through the banner id.
   */
  @NonNull
  public final Banner banner;

  /**
   * 底部
   */

  @NonNull
  public final CardDetailBottomBinding cardBottom;

  @NonNull
  public final TextView cardDataTv;

  @NonNull
  public final TextView cardEnglishWeekTv;

  @NonNull
  public final TextView cardWeekTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Binding of the included transparent toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final YxtToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView view1;

  @NonNull
  public final LinearLayout weekLl;

  /**
   * Parameter order follows the fields alphabetically, starting with banner; the subclass must
   * pass its array slots in exactly this order.
   */
  protected CardDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardDetailBottomBinding cardBottom, TextView cardDataTv,
      TextView cardEnglishWeekTv, TextView cardWeekTv, FrameLayout container,
      TagFlowLayout flowLayout, TextView titleTv, YxtToolbarTransparentBinding toolbar,
      TextView view1, LinearLayout weekLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardBottom = cardBottom;
    // Links the bottom include to this binding so its rebind requests pass through the parent.
    setContainedBinding(this.cardBottom);
    this.cardDataTv = cardDataTv;
    this.cardEnglishWeekTv = cardEnglishWeekTv;
    this.cardWeekTv = cardWeekTv;
    this.container = container;
    this.flowLayout = flowLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    // Same link for the toolbar include.
    setContainedBinding(this.toolbar);
    this.view1 = view1;
    this.weekLl = weekLl;
  }

  @NonNull
  public static CardDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDetailActivityBinding>inflateInternal(inflater, R.layout.card_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() wherever the layout belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root.
    return ViewDataBinding.<CardDetailActivityBinding>inflateInternal(inflater, R.layout.card_detail_activity, null, false, component);
  }

  public static CardDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from card_detail_activity and casts it to
    // this type.
    return (CardDetailActivityBinding)bind(component, view, R.layout.card_detail_activity);
  }
}
