/*
 * Gives typed access to five views of the book_media_audio_progress layout and static factories
 * that either inflate that layout or bind a view already inflated from it. Overloads without a
 * component argument supply DataBindingUtil's default component and then reach
 * ViewDataBinding.inflateInternal or the base bind method. The protected constructor stores the
 * views it is handed, so instances come from these factories through a concrete subclass.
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
import com.zalterix.guoshi.view.widget.SeekBarWithText;

public abstract class BookMediaAudioProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioLeftIv;

  @NonNull
  public final LinearLayout audioLeftLl;

  @NonNull
  public final ImageView audioRightIv;

  @NonNull
  public final LinearLayout audioRightLl;

  @NonNull
  public final SeekBarWithText seekbar;

  protected BookMediaAudioProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioLeftIv, LinearLayout audioLeftLl, ImageView audioRightIv,
      LinearLayout audioRightLl, SeekBarWithText seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLeftIv = audioLeftIv;
    this.audioLeftLl = audioLeftLl;
    this.audioRightIv = audioRightIv;
    this.audioRightLl = audioRightLl;
    this.seekbar = seekbar;
  }

  @NonNull
  public static BookMediaAudioProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, which may itself
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookMediaAudioProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for the new tree; when attachToRoot is true the inflated view is
    // added to root.
    return ViewDataBinding.<BookMediaAudioProgressBinding>inflateInternal(inflater, R.layout.book_media_audio_progress, root, attachToRoot, component);
  }

  @NonNull
  public static BookMediaAudioProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookMediaAudioProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached.
    return ViewDataBinding.<BookMediaAudioProgressBinding>inflateInternal(inflater, R.layout.book_media_audio_progress, null, false, component);
  }

  public static BookMediaAudioProgressBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookMediaAudioProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from book_media_audio_progress.
    return (BookMediaAudioProgressBinding)bind(component, view, R.layout.book_media_audio_progress);
  }
}
