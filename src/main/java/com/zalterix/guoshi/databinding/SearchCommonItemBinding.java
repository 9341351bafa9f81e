/*
 * Describes one item row layout with ten views, among them image, title, type, teacher and price
 * views, as public final fields. It also holds a bindable itemViewModel, a RecordsBean from
 * HomeModelTypeContentResult. Subclasses supply setItemViewModel, while getItemViewModel reads the
 * shared protected field directly. Static factories inflate R.layout.search_common_item or bind to
 * an existing view of it, and the overloads without a component pass DataBindingUtil's default to
 * the deprecated ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.home.HomeModelTypeContentResult;

public abstract class SearchCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noPriceTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unit;

  /**
   * Written by the subclass setter and read by getItemViewModel; it may be null, since both
   * accessors allow null.
   */
  @Bindable
  protected HomeModelTypeContentResult.DataBean.RecordsBean mItemViewModel;

  /**
   * Only stores the ten views; the item starts as null until the setter is called.
   */
  protected SearchCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView image, TextView noPriceTv, LinearLayout priceLl,
      TextView priceTv, ImageView teacherImage, TextView teacherNameTv, TextView titleTv,
      TextView typeTv, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.noPriceTv = noPriceTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.teacherImage = teacherImage;
    this.teacherNameTv = teacherNameTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.unit = unit;
  }

  /**
   * Abstract so that the concrete binding decides what setting the item triggers; the value is
   * kept in mItemViewModel.
   */
  public abstract void setItemViewModel(
      @Nullable HomeModelTypeContentResult.DataBean.RecordsBean itemViewModel);

  /**
   * Returns the item last set, or null if none has been.
   */
  @Nullable
  public HomeModelTypeContentResult.DataBean.RecordsBean getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static SearchCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SearchCommonItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated row.
    return ViewDataBinding.<SearchCommonItemBinding>inflateInternal(inflater, R.layout.search_common_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return SearchCommonItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SearchCommonItemBinding>inflateInternal(inflater, R.layout.search_common_item, null, false, component);
  }

  public static SearchCommonItemBinding bind(@NonNull View view) {
    return SearchCommonItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_common_item; the result is cast to this type.
    return (SearchCommonItemBinding)bind(component, view, R.layout.search_common_item);
  }
}
