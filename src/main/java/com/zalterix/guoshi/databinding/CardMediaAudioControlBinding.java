/*
 * Holds the four audio controls of card_media_audio_control as final fields: rewind and forward
 * labels plus separate play and pause images. Instances come from inflating that layout or from
 * binding an existing view of it, all through ViewDataBinding keyed on
 * R.layout.card_media_audio_control. Some overloads only add DataBindingUtil's default component.
 * The binding only exposes the views and attaches no listeners or state to them.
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

/**
 * Binding for card_media_audio_control. Audio controls of a card detail item: back 15 s, play or
 * pause, forward 15 s. A LinearLayout root.
 */
public abstract class CardMediaAudioControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioForwardTv;

  @NonNull
  public final ImageView audioPauseIv;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioRewindTv;

  /**
   * Parameters follow alphabetical field order, so the two ImageViews, audioPauseIv then
   * audioPlayIv, and the two TextViews must be passed exactly in that order; a swap still
   * compiles.
   */
  protected CardMediaAudioControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audioForwardTv, ImageView audioPauseIv, ImageView audioPlayIv,
      TextView audioRewindTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioForwardTv = audioForwardTv;
    this.audioPauseIv = audioPauseIv;
    this.audioPlayIv = audioPlayIv;
    this.audioRewindTv = audioRewindTv;
  }

  @NonNull
  public static CardMediaAudioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaAudioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form lets a caller supply a component for this one inflation instead of the default.
    return ViewDataBinding.<CardMediaAudioControlBinding>inflateInternal(inflater, R.layout.card_media_audio_control, root, attachToRoot, component);
  }

  @NonNull
  public static CardMediaAudioControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMediaAudioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardMediaAudioControlBinding>inflateInternal(inflater, R.layout.card_media_audio_control, null, false, component);
  }

  public static CardMediaAudioControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMediaAudioControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardMediaAudioControlBinding)bind(component, view, R.layout.card_media_audio_control);
  }
}
