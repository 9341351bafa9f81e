/*
 * Exposes the single LandLayoutVideo view of the content_video_fragment layout and offers static
 * factories that inflate the layout or wrap a tree that is already inflated. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which hand the
 * layout id to ViewDataBinding so it builds the concrete subclass and fills courseVideo through
 * the constructor here.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.LandLayoutVideo;

public abstract class ContentVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LandLayoutVideo courseVideo;

  /**
   * The video view is fixed at construction and cannot be replaced later.
   */
  protected ContentVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LandLayoutVideo courseVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseVideo = courseVideo;
  }

  @NonNull
  public static ContentVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentVideoFragmentBinding>inflateInternal(inflater, R.layout.content_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContentVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until the
    // caller sets them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentVideoFragmentBinding>inflateInternal(inflater, R.layout.content_video_fragment, null, false, component);
  }

  @NonNull
  public static ContentVideoFragmentBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; it must come from content_video_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from content_video_fragment.
    return (ContentVideoFragmentBinding)bind(component, view, R.layout.content_video_fragment);
  }
}
