/*
 * Holds typed references to the nine views of the media_audio layout, including a SeekBarWithText
 * and two LinearLayout containers with their image buttons. It also offers static ways to obtain
 * an instance, either by inflating the layout or by attaching to a view already inflated from it.
 * Overloads without a component argument add DataBindingUtil's default component and forward to
 * the overload that takes one. That overload asks ViewDataBinding for the concrete subclass, which
 * fills the final fields through the protected constructor.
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

/**
 * This binding can also be nested in another binding through an include, in which case the outer
 * binding holds it as a field and drives its passes.
 */
public abstract class MediaAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioLeftIv;

  @NonNull
  public final ImageView audioNextIv;

  @NonNull
  public final ImageView audioPauseIv;

  @NonNull
  public final LinearLayout audioPauseLl;

  @NonNull
  public final LinearLayout audioPlayLl;

  @NonNull
  public final ImageView audioRightIv;

  @NonNull
  public final ImageView audioStartIv;

  @NonNull
  public final ImageView audioTopIv;

  @NonNull
  public final SeekBarWithText seekbar;

  /**
   * The views are stored in parameter order, so the subclass must pass them in exactly this order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected MediaAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioLeftIv, ImageView audioNextIv, ImageView audioPauseIv, LinearLayout audioPauseLl,
      LinearLayout audioPlayLl, ImageView audioRightIv, ImageView audioStartIv, ImageView audioTopIv,
      SeekBarWithText seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLeftIv = audioLeftIv;
    this.audioNextIv = audioNextIv;
    this.audioPauseIv = audioPauseIv;
    this.audioPauseLl = audioPauseLl;
    this.audioPlayLl = audioPlayLl;
    this.audioRightIv = audioRightIv;
    this.audioStartIv = audioStartIv;
    this.audioTopIv = audioTopIv;
    this.seekbar = seekbar;
  }

  @NonNull
  public static MediaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the LayoutInflater rule: root gives layout parameters, and the new view is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id chooses which concrete binding class ViewDataBinding builds and
    // returns.
    return ViewDataBinding.<MediaAudioBinding>inflateInternal(inflater, R.layout.media_audio, root, attachToRoot, component);
  }

  @NonNull
  public static MediaAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<MediaAudioBinding>inflateInternal(inflater, R.layout.media_audio, null, false, component);
  }

  public static MediaAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing media_audio view tree instead of inflating a new one, casting the result
    // to this type.
    return (MediaAudioBinding)bind(component, view, R.layout.media_audio);
  }
}
