/*
 * Gives typed access to the card_detail_bottom layout, which has three icon-and-row pairs:
 * catalog, collection and share. Unlike the activity layouts it contains no included bindings, so
 * the constructor only stores six views and registers nothing as contained. The inflate overloads
 * pass card_detail_bottom to ViewDataBinding.inflateInternal, and bind wraps a tree already
 * inflated from it. The activity bindings reach this layout through their cardBottom field.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class CardDetailBottomBinding extends ViewDataBinding {

  /**
   * Icon inside the catalog row catalogLl.
   */
  @NonNull
  public final ImageView catalogIv;

  /**
   * 纲要
   */

  @NonNull
  public final LinearLayout catalogLl;

  /**
   * Icon inside the collection row collectionLl.
   */
  @NonNull
  public final ImageView collectionIv;

  /**
   * 收藏
   */

  @NonNull
  public final LinearLayout collectionLl;

  /**
   * Icon inside the share row shareLl.
   */
  @NonNull
  public final ImageView shareIv;

  /**
   * 分享
   */

  @NonNull
  public final LinearLayout shareLl;

  /**
   * Parameter order is icon then row for each pair, alphabetically; a subclass must pass its views
   * in exactly this order.
   */
  protected CardDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView catalogIv, LinearLayout catalogLl, ImageView collectionIv, LinearLayout collectionLl,
      ImageView shareIv, LinearLayout shareLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogIv = catalogIv;
    this.catalogLl = catalogLl;
    this.collectionIv = collectionIv;
    this.collectionLl = collectionLl;
    this.shareIv = shareIv;
    this.shareLl = shareLl;
  }

  @NonNull
  public static CardDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDetailBottomBinding>inflateInternal(inflater, R.layout.card_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself; in the activity layouts
    // the include is mapped by the parent binding instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root.
    return ViewDataBinding.<CardDetailBottomBinding>inflateInternal(inflater, R.layout.card_detail_bottom, null, false, component);
  }

  public static CardDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from card_detail_bottom and narrows it to
    // this type.
    return (CardDetailBottomBinding)bind(component, view, R.layout.card_detail_bottom);
  }
}
