/*
 * Declares the typed handles for content_expand_header, a header with a state image and a title
 * text, and the static ways to obtain them. Inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated variants, which inflate
 * R.layout.content_expand_header. bind wraps a view that is already inflated.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class ContentExpandHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView titleTv;

  /**
   * This layout has no nested bindings, so unlike the audio and detail bindings it registers no
   * contained bindings.
   */
  protected ContentExpandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stateIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateIv = stateIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ContentExpandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentExpandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentExpandHeaderBinding>inflateInternal(inflater, R.layout.content_expand_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContentExpandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentExpandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentExpandHeaderBinding>inflateInternal(inflater, R.layout.content_expand_header, null, false, component);
  }

  public static ContentExpandHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentExpandHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a content_expand_header layout for the cast to hold.
    return (ContentExpandHeaderBinding)bind(component, view, R.layout.content_expand_header);
  }
}
