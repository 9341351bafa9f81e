/*
 * Gives typed access to the views of the card_detail1_activity layout and provides static
 * factories that create or attach that access. The inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal. bind wraps a view tree that was already inflated from that
 * layout. Either way a concrete subclass finds the views and hands each one to this class's
 * constructor. Two fields, cardBottom and toolbar, hold bindings of included layouts rather than
 * plain views, and they are registered as contained bindings so they rebind together with this
 * one.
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
import androidx.viewpager.widget.ViewPager;

import com.zalterix.guoshi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class CardDetail1ActivityBinding extends ViewDataBinding {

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
   * Binding of the included transparent toolbar layout; the toolbar's own views are reached
   * through this object, not directly from here.
   */
  @NonNull
  public final YxtToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView view1;

  /**
   * Paging view found by the view_pager id; it is the only paging container in this layout.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout weekLl;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the base class's table
   * of observed fields, and the subclass passes 2, one for each included binding.
   */
  protected CardDetail1ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardDetailBottomBinding cardBottom, TextView cardDataTv, TextView cardEnglishWeekTv,
      TextView cardWeekTv, FrameLayout container, TagFlowLayout flowLayout, TextView titleTv,
      YxtToolbarTransparentBinding toolbar, TextView view1, ViewPager viewPager,
      LinearLayout weekLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottom = cardBottom;
    // Registering cardBottom as a contained binding links it to this parent, so its rebind
    // requests are routed through this binding instead of running separately.
    setContainedBinding(this.cardBottom);
    this.cardDataTv = cardDataTv;
    this.cardEnglishWeekTv = cardEnglishWeekTv;
    this.cardWeekTv = cardWeekTv;
    this.container = container;
    this.flowLayout = flowLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    // Same registration for the toolbar binding; both includes must be registered after their
    // fields are assigned, since the call reads the field.
    setContainedBinding(this.toolbar);
    this.view1 = view1;
    this.viewPager = viewPager;
    this.weekLl = weekLl;
  }

  @NonNull
  public static CardDetail1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent configured through DataBindingUtil, which stays null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetail1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDetail1ActivityBinding>inflateInternal(inflater, R.layout.card_detail1_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetail1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is attached nowhere; the caller has to add
    // getRoot() to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetail1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false also means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<CardDetail1ActivityBinding>inflateInternal(inflater, R.layout.card_detail1_activity, null, false, component);
  }

  public static CardDetail1ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetail1ActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from card_detail1_activity and
    // narrows the result to this type.
    return (CardDetail1ActivityBinding)bind(component, view, R.layout.card_detail1_activity);
  }
}
