/*
 * Holds typed references to the thirteen views of the video_list_item layout and offers static
 * factories that inflate that layout or attach to an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give
 * ViewDataBinding the layout id. A concrete subclass locates each view and passes it to the
 * protected constructor. The item is kept in mItemViewModel, set through the subclass's
 * setItemViewModel and read by getItemViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.video.VideoListResult;

/**
 * Binding for video_list_item. Lesson row of a camp video course (VideoStudyListAdapter): timeline,
 * lesson card and its materials / tutor panel. A LinearLayout root (container) holding the views
 * closeRightRl, detailTv, infoTv, lineBottomIv, lineStateIv, lineTopIv, linearBgLl, teacherTv,
 * titleTv, unlockLeftRl, unlockRightRl, videoStateIv, plus the item set through setItemViewModel.
 */
public abstract class VideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout closeRightRl;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView lineBottomIv;

  @NonNull
  public final ImageView lineStateIv;

  @NonNull
  public final ImageView lineTopIv;

  @NonNull
  public final LinearLayout linearBgLl;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout unlockLeftRl;

  @NonNull
  public final RelativeLayout unlockRightRl;

  @NonNull
  public final ImageView videoStateIv;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected VideoListResult.DataBean.MaterialBeansBean mItemViewModel;

  /**
   * Parameters follow this signature's order, not the layout's slot numbers. Several parameters
   * share the types TextView, ImageView or RelativeLayout, so a swap still compiles but ties a
   * field to the wrong view, for example titleTv to the view meant for infoTv.
   */
  protected VideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout closeRightRl, LinearLayout container, TextView detailTv, TextView infoTv,
      ImageView lineBottomIv, ImageView lineStateIv, ImageView lineTopIv, LinearLayout linearBgLl,
      TextView teacherTv, TextView titleTv, RelativeLayout unlockLeftRl,
      RelativeLayout unlockRightRl, ImageView videoStateIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeRightRl = closeRightRl;
    this.container = container;
    this.detailTv = detailTv;
    this.infoTv = infoTv;
    this.lineBottomIv = lineBottomIv;
    this.lineStateIv = lineStateIv;
    this.lineTopIv = lineTopIv;
    this.linearBgLl = linearBgLl;
    this.teacherTv = teacherTv;
    this.titleTv = titleTv;
    this.unlockLeftRl = unlockLeftRl;
    this.unlockRightRl = unlockRightRl;
    this.videoStateIv = videoStateIv;
  }

  /**
   * Subclasses keep the value in mItemViewModel; passing null stores null.
   */
  public abstract void setItemViewModel(@Nullable VideoListResult.DataBean.MaterialBeansBean itemViewModel);

  @Nullable
  public VideoListResult.DataBean.MaterialBeansBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the row to
   * a parent itself.
   */
  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads do the actual inflation; the component argument goes straight to
   * ViewDataBinding.inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are ignored until the view is
   * attached.
   */
  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, null, false, component);
  }

  /**
   * The view must have been inflated from video_list_item, because the overload below binds it
   * against that layout id.
   */
  public static VideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view, the component and the layout id to ViewDataBinding, then casts the returned
   * binding to this type.
   */
  @Deprecated
  public static VideoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoListItemBinding)bind(component, view, R.layout.video_list_item);
  }
}
