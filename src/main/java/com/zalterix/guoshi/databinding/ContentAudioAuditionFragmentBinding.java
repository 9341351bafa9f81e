/*
 * Exposes the content_audio_audition_fragment layout as three fields: the included audio layout's
 * own binding, a background ImageView and the root FrameLayout. The inflate methods build the
 * layout and its binding, and bind wraps a view tree that is already inflated; the shorter forms
 * pass the default component. The constructor registers the audio binding as a contained child, so
 * its rebinds are scheduled through this binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class ContentAudioAuditionFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; the audio widgets are reached through
   * its fields.
   */
  @NonNull
  public final AudioCommonBinding audio;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FrameLayout container;

  protected ContentAudioAuditionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioCommonBinding audio, ImageView bgIv, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    // The registration must come right after the assignment, so that the audio binding reports its
    // rebind requests to this binding.
    setContainedBinding(this.audio);
    this.bgIv = bgIv;
    this.container = container;
  }

  @NonNull
  public static ContentAudioAuditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudioAuditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_audio_audition_fragment and returns the binding created for
    // it.
    return ViewDataBinding.<ContentAudioAuditionFragmentBinding>inflateInternal(inflater, R.layout.content_audio_audition_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAudioAuditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudioAuditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<ContentAudioAuditionFragmentBinding>inflateInternal(inflater, R.layout.content_audio_audition_fragment, null, false, component);
  }

  /**
   * view should be the root of an inflated content_audio_audition_fragment layout.
   */
  public static ContentAudioAuditionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAudioAuditionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ContentAudioAuditionFragmentBinding)bind(component, view, R.layout.content_audio_audition_fragment);
  }
}
