/*
 * Gives a list row built from the night_talk_item layout typed fields for its views, plus one
 * bindable variable. The views are the root LinearLayout, a TagFlowLayout, an ImageView and two
 * TextViews. The variable holds a NightListResult.DataBean.RecordsBean. The subclass implements
 * the abstract setItemViewModel, and getItemViewModel reads the value back; the generic
 * setVariable path in the subclass reaches the same setter. The static inflate and bind methods
 * pass this layout id to the base ViewDataBinding helpers and use DataBindingUtil's default
 * component where none is given.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.night.NightListResult;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for night_talk_item. Night talk row (NightTalkListAdapter). A LinearLayout root
 * (container) holding the views flowLayout, image, timeTv, titleTv, plus the item set through
 * setItemViewModel.
 */
public abstract class NightTalkItemBinding extends ViewDataBinding {
  /**
   * container is the root view itself, not a child; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected NightListResult.DataBean.RecordsBean mItemViewModel;

  /**
   * The parameters follow alphabetical order of the field names, so the subclass reads its slots
   * out of order to match.
   */
  protected NightTalkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TagFlowLayout flowLayout, ImageView image, TextView timeTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowLayout = flowLayout;
    this.image = image;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * The subclass supplies the body, which stores the value in mItemViewModel.
   */
  public abstract void setItemViewModel(@Nullable NightListResult.DataBean.RecordsBean itemViewModel);

  @Nullable
  public NightListResult.DataBean.RecordsBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static NightTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // To get a row for a list, pass the list as root with attachToRoot false, so the row gets
    // layout params without being added to the list.
    return ViewDataBinding.<NightTalkItemBinding>inflateInternal(inflater, R.layout.night_talk_item, root, attachToRoot, component);
  }

  @NonNull
  public static NightTalkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NightTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the row root are ignored until the row is placed
    // in a container.
    return ViewDataBinding.<NightTalkItemBinding>inflateInternal(inflater, R.layout.night_talk_item, null, false, component);
  }

  public static NightTalkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NightTalkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the returned object is this type's subclass and
    // the cast succeeds.
    return (NightTalkItemBinding)bind(component, view, R.layout.night_talk_item);
  }
}
