/*
 * Gives typed access to the single text view of the face_arranges_item layout, built either by
 * inflating that layout or by binding an already inflated view. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the component-taking
 * overloads. Those overloads hand the layout id to the ViewDataBinding base class, which builds
 * the concrete binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for face_arranges_item. One session time of a face-to-face course
 * (FaceArrangesListAdapter, LiveTimeListAdapter). A LinearLayout root holding the view faceTimeTv.
 */
public abstract class FaceArrangesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView faceTimeTv;

  /**
   * Takes the view the subclass already located, so the field is final and set exactly once; the
   * local field count goes to the base class for its change observers.
   */
  protected FaceArrangesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faceTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceTimeTv = faceTimeTv;
  }

  @NonNull
  public static FaceArrangesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceArrangesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceArrangesItemBinding>inflateInternal(inflater, R.layout.face_arranges_item, root, attachToRoot, component);
  }

  @NonNull
  public static FaceArrangesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceArrangesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FaceArrangesItemBinding>inflateInternal(inflater, R.layout.face_arranges_item, null, false, component);
  }

  public static FaceArrangesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceArrangesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast assumes the
    // view was inflated from face_arranges_item.
    return (FaceArrangesItemBinding)bind(component, view, R.layout.face_arranges_item);
  }
}
