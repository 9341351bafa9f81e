/*
 * Holds typed references to the views of the teacher_web_view_info layout: a teacher header
 * (photo, name, title), a web view, and a no-result panel with an image and a text. Callers get an
 * instance through the static inflate or bind factories. Each factory hands off to
 * ViewDataBinding's inflateInternal or bind with this layout's resource id, and the concrete
 * subclass then fills the final fields once in the constructor. The class declares no bindable
 * variables, so it works only as a view holder.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.ExtendedWebView;
import com.zalterix.guoshi.view.widget.image.CircleImageView;

public abstract class TeacherWebViewInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout noResultRl;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final RelativeLayout teacherRl;

  @NonNull
  public final TextView teacherTitleTv;

  @NonNull
  public final ExtendedWebView webView;

  /**
   * Receives views the subclass has already located and stores each in a final field, so these
   * references stay fixed for the binding's lifetime.
   */
  protected TeacherWebViewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout noResultRl, TextView noResultTv, ImageView resultImg,
      CircleImageView teacherImage, TextView teacherNameTv, RelativeLayout teacherRl,
      TextView teacherTitleTv, ExtendedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultRl = noResultRl;
    this.noResultTv = noResultTv;
    this.resultImg = resultImg;
    this.teacherImage = teacherImage;
    this.teacherNameTv = teacherNameTv;
    this.teacherRl = teacherRl;
    this.teacherTitleTv = teacherTitleTv;
    this.webView = webView;
  }

  @NonNull
  public static TeacherWebViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the new hierarchy is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherWebViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here or in the two-argument form, so the layout id appears only in
    // these calls and in bind.
    return ViewDataBinding.<TeacherWebViewInfoBinding>inflateInternal(inflater, R.layout.teacher_web_view_info, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherWebViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherWebViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and
    // stays detached until the caller adds it.
    return ViewDataBinding.<TeacherWebViewInfoBinding>inflateInternal(inflater, R.layout.teacher_web_view_info, null, false, component);
  }

  public static TeacherWebViewInfoBinding bind(@NonNull View view) {
    // For a view that is already inflated; unlike inflate, no new hierarchy is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherWebViewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from teacher_web_view_info.
    return (TeacherWebViewInfoBinding)bind(component, view, R.layout.teacher_web_view_info);
  }
}
