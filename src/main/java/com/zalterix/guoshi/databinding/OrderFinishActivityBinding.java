/*
 * Exposes the order_finish_activity screen as typed fields: seven views found by id and one
 * included toolbar held as a nested binding. The subclass maps the views and passes them through
 * the protected constructor. The constructor registers the toolbar as contained, so its rebind
 * requests are forwarded to this binding. Static factories inflate or bind with
 * R.layout.order_finish_activity through ViewDataBinding helpers, using DataBindingUtil's default
 * component when none is given.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

/**
 * Binding for order_finish_activity. Payment result (OrderFinishActivity): the paid order, its two
 * actions and the recommended courses. A LinearLayout root holding the views orderDetailTv,
 * payMoneyTv, payNumberTv, payTimeTv, recommendLl, recyclerView, startStudyTv and the included
 * toolbar (yxt_toolbar_transparent).
 */
public abstract class OrderFinishActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderDetailTv;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final TextView payNumberTv;

  @NonNull
  public final TextView payTimeTv;

  /**
   * Found by R.id.recommend_ll, slot 7 in the subclass's map.
   */
  @NonNull
  public final LinearLayout recommendLl;

  /**
   * Found by R.id.recyclerView, slot 8. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startStudyTv;

  /**
   * Binding of the included yxt_toolbar_transparent layout, not a view. The toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final YxtToolbarTransparentBinding toolbar;

  /**
   * Parameters are in name order. The subclass fills them from slots 5, 2, 3, 4, 7, 8, 6 and 1
   * respectively.
   */
  protected OrderFinishActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderDetailTv, TextView payMoneyTv, TextView payNumberTv, TextView payTimeTv,
      LinearLayout recommendLl, RecyclerView recyclerView, TextView startStudyTv,
      YxtToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetailTv = orderDetailTv;
    this.payMoneyTv = payMoneyTv;
    this.payNumberTv = payNumberTv;
    this.payTimeTv = payTimeTv;
    this.recommendLl = recommendLl;
    this.recyclerView = recyclerView;
    this.startStudyTv = startStudyTv;
    this.toolbar = toolbar;
    // Registering the toolbar as contained sends its rebind requests through this binding, so both
    // are rebound in one pass.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static OrderFinishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFinishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters of the new screen root.
    return ViewDataBinding.<OrderFinishActivityBinding>inflateInternal(inflater, R.layout.order_finish_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFinishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFinishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<OrderFinishActivityBinding>inflateInternal(inflater, R.layout.order_finish_activity, null, false, component);
  }

  public static OrderFinishActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFinishActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the bind to order_finish_activity, and the result is cast to this type.
    return (OrderFinishActivityBinding)bind(component, view, R.layout.order_finish_activity);
  }
}
