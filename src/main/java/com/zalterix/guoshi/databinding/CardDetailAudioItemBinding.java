/*
 * Gives typed access to the views of the card_detail_audio_item layout: background and cover
 * images, a BanSeekBar with current and total progress labels, and an included audio control
 * layout. inflate creates the tree from the layout id through ViewDataBinding.inflateInternal, and
 * bind wraps an existing tree. Both route through a subclass that supplies the views to the
 * constructor. The audio control is a nested binding, registered as contained so its updates
 * follow this binding.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.BanSeekBar;

/**
 * The root is a FrameLayout, exposed here as audioFl.
 */
public abstract class CardDetailAudioItemBinding extends ViewDataBinding {

  /**
   * 播放控制区域
   */

  @NonNull
  public final CardMediaAudioControlBinding audioControl;

  /**
   * Root view of the layout, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final FrameLayout audioFl;

  @NonNull
  public final ImageView bgImg;

  /**
   * 当前进度
   */

  @NonNull
  public final TextView currentProgressTv;

  /**
   * Second image view of the layout, separate from the background bgImg.
   */
  @NonNull
  public final ImageView image;

  /**
   * 播放进度条
   */

  @NonNull
  public final BanSeekBar progress;

  /**
   * 总进度
   */

  @NonNull
  public final TextView totalProgressTv;

  /**
   * Views arrive already located; _localFieldCount is 1 in the subclass, covering the single
   * included audioControl binding.
   */
  protected CardDetailAudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardMediaAudioControlBinding audioControl, FrameLayout audioFl, ImageView bgImg,
      TextView currentProgressTv, ImageView image, BanSeekBar progress, TextView totalProgressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioControl = audioControl;
    // Linking audioControl as a contained binding routes its rebind requests through this parent.
    setContainedBinding(this.audioControl);
    this.audioFl = audioFl;
    this.bgImg = bgImg;
    this.currentProgressTv = currentProgressTv;
    this.image = image;
    this.progress = progress;
    this.totalProgressTv = totalProgressTv;
  }

  @NonNull
  public static CardDetailAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDetailAudioItemBinding>inflateInternal(inflater, R.layout.card_detail_audio_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetailAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout params are applied to the root.
    return ViewDataBinding.<CardDetailAudioItemBinding>inflateInternal(inflater, R.layout.card_detail_audio_item, null, false, component);
  }

  public static CardDetailAudioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailAudioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from card_detail_audio_item, narrowed to this type.
    return (CardDetailAudioItemBinding)bind(component, view, R.layout.card_detail_audio_item);
  }
}
