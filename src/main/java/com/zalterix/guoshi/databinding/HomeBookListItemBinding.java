/*
 * Gives typed handles for the book row layout: six final views and one bindable item field. Static
 * factories inflate R.layout.home_book_list_item or bind to a view already inflated from it. The
 * views are assigned once in the constructor, whose parameters run in alphabetical order by field
 * name; the subclass must pass its slots in that same order. The subclass stores the item through
 * setItemViewModel, and getItemViewModel reads it back.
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
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for home_book_list_item. Book row on the home page (HomeBookListAdapter). A LinearLayout
 * root (container) holding the views flowLayout, image, subTitleTv, timeTv, titleTv, plus the item
 * set through setItemViewModel.
 */
public abstract class HomeBookListItemBinding extends ViewDataBinding {
  /**
   * The same object as the binding's root (slot 0 in the implementation), so its layout params
   * come from the parent given to inflate, if any.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A TagFlowLayout; nothing in this binding fills it with tags or an adapter.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Last in the parameter list because of alphabetical order, although the implementation maps it
   * to slot 2.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Written only through setItemViewModel; no view reads it.
   */
  @Bindable
  protected BookListResult.DataBean.ListBean mItemViewModel;

  protected HomeBookListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TagFlowLayout flowLayout, ImageView image, TextView subTitleTv,
      TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowLayout = flowLayout;
    this.image = image;
    this.subTitleTv = subTitleTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * The implementation only stores the value. setVariable with id 1 also lands here, after casting
   * its argument.
   */
  public abstract void setItemViewModel(@Nullable BookListResult.DataBean.ListBean itemViewModel);

  @Nullable
  public BookListResult.DataBean.ListBean getItemViewModel() {
    // Returns null until setItemViewModel runs, and afterwards whatever was last passed, including
    // null.
    return mItemViewModel;
  }

  @NonNull
  public static HomeBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the row; a list adapter would typically pass its parent with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBookListItemBinding>inflateInternal(inflater, R.layout.home_book_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the row's layout_ attributes cannot be resolved against
    // a parent here.
    return ViewDataBinding.<HomeBookListItemBinding>inflateInternal(inflater, R.layout.home_book_list_item, null, false, component);
  }

  public static HomeBookListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBookListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if view was inflated from R.layout.home_book_list_item.
    return (HomeBookListItemBinding)bind(component, view, R.layout.home_book_list_item);
  }
}
