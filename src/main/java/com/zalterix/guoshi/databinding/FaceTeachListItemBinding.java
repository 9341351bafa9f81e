/*
 * Holds typed references to the views of the face_teach_list_item layout plus one bindable item
 * model, and offers static factories that inflate that layout or attach to an existing view of it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those hand the layout id to ViewDataBinding, which returns the concrete binding.
 * The concrete subclass fills the view fields once through the protected constructor and
 * implements setItemViewModel, and callers then read views through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.view.widget.image.CircleImageView;

public abstract class FaceTeachListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backPlayLl;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button enterBt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageFr;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView positionIv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final LinearLayout stateLl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final RelativeLayout teacherRl;

  @NonNull
  public final TextView teacherTitleTv;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Item model for this row, null until setItemViewModel stores one; getItemViewModel returns it
   * as stored.
   */
  @Bindable
  protected VideoListResult.DataBean.MaterialBeansBean mItemViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. The rest are
   * stored as given, so their order must match the subclass call exactly.
   */
  protected FaceTeachListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backPlayLl, ConstraintLayout container, Button enterBt, ImageView image,
      FrameLayout imageFr, View lineView, ImageView positionIv, TextView positionTv,
      ImageView stateIv, LinearLayout stateLl, TextView stateTv, CircleImageView teacherImage,
      TextView teacherNameTv, RelativeLayout teacherRl, TextView teacherTitleTv, ImageView timeIv,
      TextView timeTv, LinearLayout titleLl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPlayLl = backPlayLl;
    this.container = container;
    this.enterBt = enterBt;
    this.image = image;
    this.imageFr = imageFr;
    this.lineView = lineView;
    this.positionIv = positionIv;
    this.positionTv = positionTv;
    this.stateIv = stateIv;
    this.stateLl = stateLl;
    this.stateTv = stateTv;
    this.teacherImage = teacherImage;
    this.teacherNameTv = teacherNameTv;
    this.teacherRl = teacherRl;
    this.teacherTitleTv = teacherTitleTv;
    this.timeIv = timeIv;
    this.timeTv = timeTv;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  /**
   * The subclass decides what storing a model triggers; the implementation in
   * FaceTeachListItemBindingImpl only stores it.
   */
  public abstract void setItemViewModel(@Nullable VideoListResult.DataBean.MaterialBeansBean ItemViewModel);

  @Nullable
  public VideoListResult.DataBean.MaterialBeansBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FaceTeachListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceTeachListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding class that matches the inflated
    // root.
    return ViewDataBinding.<FaceTeachListItemBinding>inflateInternal(inflater, R.layout.face_teach_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FaceTeachListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceTeachListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller gets a detached root and must add it to
    // a hierarchy.
    return ViewDataBinding.<FaceTeachListItemBinding>inflateInternal(inflater, R.layout.face_teach_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated face_teach_list_item view instead of inflating a new one.
   */
  public static FaceTeachListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceTeachListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is a root of face_teach_list_item, which is the layout id
    // passed to the lookup.
    return (FaceTeachListItemBinding)bind(component, view, R.layout.face_teach_list_item);
  }
}
