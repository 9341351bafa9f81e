/*
 * Exposes typed references to four views of the book_recent_list_item layout plus a bindable slot
 * for one list entry, and offers static factories to inflate that layout or bind an existing view.
 * The setter for the entry is abstract, so the concrete subclass decides what storing it triggers;
 * getItemViewModel only reads the protected field that setter writes. Overloads without a
 * component argument pass DataBindingUtil's default component on to
 * ViewDataBinding.inflateInternal or the base bind method.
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

public abstract class BookRecentListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected BookListResult.DataBean.ListBean mItemViewModel;

  protected BookRecentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView currentTv, ImageView image, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.currentTv = currentTv;
    this.image = image;
    this.titleTv = titleTv;
  }

  /**
   * Implementations must assign mItemViewModel, or getItemViewModel keeps returning the old entry.
   */
  public abstract void setItemViewModel(@Nullable BookListResult.DataBean.ListBean itemViewModel);

  @Nullable
  public BookListResult.DataBean.ListBean getItemViewModel() {
    // Returns null until an entry has been set, or after null was set.
    return mItemViewModel;
  }

  @NonNull
  public static BookRecentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookRecentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<BookRecentListItemBinding>inflateInternal(inflater, R.layout.book_recent_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookRecentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookRecentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<BookRecentListItemBinding>inflateInternal(inflater, R.layout.book_recent_list_item, null, false, component);
  }

  public static BookRecentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookRecentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from book_recent_list_item.
    return (BookRecentListItemBinding)bind(component, view, R.layout.book_recent_list_item);
  }
}
