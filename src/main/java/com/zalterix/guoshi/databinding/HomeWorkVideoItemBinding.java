/*
 * Gives typed access to the home_work_video_item layout through ten public view fields, among them
 * a thumbnail, text labels, a BanSeekBar progress bar and a delete area. The constructor only
 * stores the views the subclass found. The inflate overloads replace a missing binding component
 * with the default one and inflate through ViewDataBinding, while bind wraps a view already
 * inflated from this layout. No variables are declared, so callers update these views directly.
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
import com.zalterix.guoshi.view.widget.BanSeekBar;

public abstract class HomeWorkVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final BanSeekBar progress;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Each parameter is stored in the field of the same name, so the subclass must pass the views in
   * exactly this order.
   */
  protected HomeWorkVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView deleteIv, RelativeLayout deleteRl, TextView endTimeTv,
      ImageView imageIv, TextView infoTv, TextView lengthTv, BanSeekBar progress,
      LinearLayout selectLl, TextView startTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteIv = deleteIv;
    this.deleteRl = deleteRl;
    this.endTimeTv = endTimeTv;
    this.imageIv = imageIv;
    this.infoTv = infoTv;
    this.lengthTv = lengthTv;
    this.progress = progress;
    this.selectLl = selectLl;
    this.startTimeTv = startTimeTv;
  }

  @NonNull
  public static HomeWorkVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWorkVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<HomeWorkVideoItemBinding>inflateInternal(inflater, R.layout.home_work_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWorkVideoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWorkVideoItemBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without a parent's layout parameters.
    return ViewDataBinding.<HomeWorkVideoItemBinding>inflateInternal(inflater, R.layout.home_work_video_item, null, false, component);
  }

  public static HomeWorkVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view of this layout, using the given component,
   * instead of inflating a new one.
   */
  @Deprecated
  public static HomeWorkVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWorkVideoItemBinding)bind(component, view, R.layout.home_work_video_item);
  }
}
