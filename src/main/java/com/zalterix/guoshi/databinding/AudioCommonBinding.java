/*
 * Exposes the nine views of the audio_common layout as final fields. Callers can inflate the
 * layout with or without a parent, optionally with a binding component, or bind an existing view.
 * The overloads that take a component do the work through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind keyed on R.layout.audio_common; the others only add DataBindingUtil's
 * default component. The fields are set once in the constructor and stay fixed for the binding's
 * lifetime.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for audio_common, the audio bar: start/end buttons, the progress with current and
 * total time, the speed and timer labels and the fullscreen button.
 */
public abstract class AudioCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView end;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView total;

  /**
   * The view arguments arrive in alphabetical order of the field names, not in layout order, so a
   * subclass must pass each view in exactly that position; swapping two views of the same type,
   * such as start and end, would still compile but wire the wrong control.
   */
  protected AudioCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView current, ImageView end, ImageView fullscreen, LinearLayout layoutBottom, SeekBar
      progress, TextView speedTv, ImageView start, TextView timerTv, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.current = current;
    this.end = end;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.progress = progress;
    this.speedTv = speedTv;
    this.start = start;
    this.timerTv = timerTv;
    this.total = total;
  }

  @NonNull
  public static AudioCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new hierarchy and
    // receives no child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioCommonBinding>inflateInternal(inflater, R.layout.audio_common, root, attachToRoot, component);
  }

  @NonNull
  public static AudioCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioCommonBinding>inflateInternal(inflater, R.layout.audio_common, null, false, component);
  }

  public static AudioCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was inflated from a different layout.
    return (AudioCommonBinding)bind(component, view, R.layout.audio_common);
  }
}
