/*
 * Declares the typed view handles for content_audio_fragment and the factory methods that produce
 * them. Two members are nested bindings for the audio progress and audio control includes; the
 * other three are plain views. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the inflation. bind wraps a view that is
 * already inflated.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class ContentAudioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BookMediaAudioControlBinding audioControl;

  @NonNull
  public final BookMediaAudioProgressBinding audioProgress;

  @NonNull
  public final RelativeLayout audioRl;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView hoverImg;

  protected ContentAudioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookMediaAudioControlBinding audioControl, BookMediaAudioProgressBinding audioProgress,
      RelativeLayout audioRl, ImageView bgImg, ImageView hoverImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioControl = audioControl;
    // Links each included binding to this one, so the child's rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.audioControl);
    this.audioProgress = audioProgress;
    setContainedBinding(this.audioProgress);
    this.audioRl = audioRl;
    this.bgImg = bgImg;
    this.hoverImg = hoverImg;
  }

  @NonNull
  public static ContentAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentAudioFragmentBinding>inflateInternal(inflater, R.layout.content_audio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentAudioFragmentBinding>inflateInternal(inflater, R.layout.content_audio_fragment, null, false, component);
  }

  public static ContentAudioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAudioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a content_audio_fragment layout; bind resolves the
    // binding from that layout id.
    return (ContentAudioFragmentBinding)bind(component, view, R.layout.content_audio_fragment);
  }
}
