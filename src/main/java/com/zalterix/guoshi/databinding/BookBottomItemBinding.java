/*
 * Exposes the views of one book_bottom_item row and holds a bindable item of type
 * BookListResult.DataBean.ListBean. Subclasses store the item through setItemViewModel, and
 * getItemViewModel reads it back. The static inflate and bind overloads create or find the binding
 * for this layout, using the default component when none is given.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class BookBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookTime;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only by the subclass's setItemViewModel; null until that setter runs.
   */
  @Bindable
  protected BookListResult.DataBean.ListBean mItemViewModel;

  protected BookBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookTime, ConstraintLayout container, TagFlowLayout flowLayout, TextView timeTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookTime = bookTime;
    this.container = container;
    this.flowLayout = flowLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * Each subclass decides what storing the item triggers; the shown one only keeps it.
   */
  public abstract void setItemViewModel(@Nullable BookListResult.DataBean.ListBean itemViewModel);

  @Nullable
  public BookListResult.DataBean.ListBean getItemViewModel() {
    // Returns the last item set, or null if none has been set.
    return mItemViewModel;
  }

  @NonNull
  public static BookBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates book_bottom_item through the binding library; attachToRoot decides whether the row
    // is added to root at once, which item lists usually leave false.
    return ViewDataBinding.<BookBottomItemBinding>inflateInternal(inflater, R.layout.book_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return ViewDataBinding.<BookBottomItemBinding>inflateInternal(inflater, R.layout.book_bottom_item, null, false, component);
  }

  public static BookBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding on a view inflated from book_bottom_item, cast to this type.
    return (BookBottomItemBinding)bind(component, view, R.layout.book_bottom_item);
  }
}
