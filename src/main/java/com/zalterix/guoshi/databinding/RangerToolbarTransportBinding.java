/*
 * Exposes the views of ranger_toolbar_transport: the root RelativeLayout as toolbar, plus the left
 * and right click areas (leftRl, rightRl), each holding an icon (leftIv, rightIv). It creates the
 * binding by inflating that layout or by binding a view already inflated from it. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.ranger_toolbar_transport, and the
 * undeprecated ones supply DataBindingUtil's default component. A subclass looks the views up and
 * passes them to the protected constructor.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for ranger_toolbar_transport. See-through title bar over a video (included by
 * bought_detail, content_detail and night_talk_detail screens). A RelativeLayout root (toolbar)
 * holding the views leftIv, leftRl, rightIv, rightRl.
 */
public abstract class RangerToolbarTransportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final RelativeLayout leftRl;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rightRl;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Parameters are in field-name order, so a subclass must pass its cast slots in this order
   * whatever their slot numbers.
   */
  protected RangerToolbarTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIv, RelativeLayout leftRl, ImageView rightIv,
      RelativeLayout rightRl, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIv = leftIv;
    this.leftRl = leftRl;
    this.rightIv = rightIv;
    this.rightRl = rightRl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RangerToolbarTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params from the parent but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RangerToolbarTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<RangerToolbarTransportBinding>inflateInternal(inflater, R.layout.ranger_toolbar_transport, root, attachToRoot, component);
  }

  @NonNull
  public static RangerToolbarTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RangerToolbarTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes produce no layout params until a parent
    // assigns some.
    return ViewDataBinding.<RangerToolbarTransportBinding>inflateInternal(inflater, R.layout.ranger_toolbar_transport, null, false, component);
  }

  public static RangerToolbarTransportBinding bind(@NonNull View view) {
    // For a view already inflated from ranger_toolbar_transport, such as one placed by an include
    // in another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RangerToolbarTransportBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, so the view must come from
    // ranger_toolbar_transport.
    return (RangerToolbarTransportBinding)bind(component, view, R.layout.ranger_toolbar_transport);
  }
}
