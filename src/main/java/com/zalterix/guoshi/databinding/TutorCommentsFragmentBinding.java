/*
 * Gives typed access to the views of tutor_comments_fragment. These are a tutor header with photo,
 * name and title, an info text, two recycler views for images and videos, a no-comments text, the
 * comments container and a plain view. The class declares no bindable variables, so it is purely a
 * view holder whose final fields are set once by the subclass constructor. Every static factory
 * resolves to ViewDataBinding's inflateInternal or bind with the tutor_comments_fragment layout
 * id, using the default binding component unless one is passed.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.image.CircleImageView;

public abstract class TutorCommentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentsLl;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView noCommentsTv;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final RelativeLayout teacherRl;

  @NonNull
  public final TextView teacherTitleTv;

  @NonNull
  public final RelativeLayout tutorRl;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments come in field-name order, not layout order. The subclass maps its slots to this
   * order.
   */
  protected TutorCommentsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentsLl, RecyclerView imageRecyclerView, TextView infoTv,
      TextView noCommentsTv, CircleImageView teacherImage, TextView teacherNameTv,
      RelativeLayout teacherRl, TextView teacherTitleTv, RelativeLayout tutorRl,
      RecyclerView videoRecyclerView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsLl = commentsLl;
    this.imageRecyclerView = imageRecyclerView;
    this.infoTv = infoTv;
    this.noCommentsTv = noCommentsTv;
    this.teacherImage = teacherImage;
    this.teacherNameTv = teacherNameTv;
    this.teacherRl = teacherRl;
    this.teacherTitleTv = teacherTitleTv;
    this.tutorRl = tutorRl;
    this.videoRecyclerView = videoRecyclerView;
    this.view = view;
  }

  @NonNull
  public static TutorCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot true the fragment's views are added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorCommentsFragmentBinding>inflateInternal(inflater, R.layout.tutor_comments_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TutorCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the hierarchy is returned detached, with no parent layout parameters.
    return ViewDataBinding.<TutorCommentsFragmentBinding>inflateInternal(inflater, R.layout.tutor_comments_fragment, null, false, component);
  }

  public static TutorCommentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorCommentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tutor_comments_fragment.
    return (TutorCommentsFragmentBinding)bind(component, view, R.layout.tutor_comments_fragment);
  }
}
